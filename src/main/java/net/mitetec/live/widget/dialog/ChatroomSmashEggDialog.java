/*
 * Dialog declaring view fields and three click-handler groups that
 * ChatroomSmashEggDialog_ViewBinding connects to its layout.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ChatroomSmashEggDialog extends Dialog {
  @BindView(2131298823) TextView tvConsume;
  @BindView(2131299602) TextView tvSmash;
  @BindView(2131296811) GifImageView gifImageView;
  /**
   * The three model image views are also the click targets of onModelClick, and the list order
   * matches the id order here.
   */
  @BindViews({2131297171, 2131297198, 2131297030})
  List<ImageView> ivModels;
  /**
   * The three count labels are likewise the click targets of onModelCount, in this id order.
   */
  @BindViews({2131299099, 2131299100, 2131299104})
  List<TextView> tvCounts;
  @BindViews({2131299675, 2131299738, 2131299276})
  List<TextView> priceList;

  @OnClick({ 2131297419, 2131297060, 2131299602 })
  void onViewClick(View view) {
    throw null;
  }

  @OnClick({ 2131297171, 2131297198, 2131297030 })
  void onModelClick(View view) {
    throw null;
  }

  @OnClick({ 2131299099, 2131299100, 2131299104 })
  void onModelCount(View view) {
    throw null;
  }

  protected ChatroomSmashEggDialog() {
    super(null);
  }
}
