/*
 * Refund request screen for one order. It reads the order number from the launch intent and fills
 * a flow layout with one selectable chip for each fixed reason, with the first one preselected. On
 * submit it sends the order number, the trimmed free-text message and a one-based reason number to
 * the presenter.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.OrderApplyRefundPresenter;
import net.mitetec.live.widget.FlowLayout;

/**
 * 订单申请退款
 */
public class OrderApplyRefundActivity extends BaseActivity<OrderApplyRefundPresenter> implements IView {

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  @BindView(R.id.ivShare)
  ImageView ivShare;

  @BindView(R.id.editText)
  EditText editText;

  @BindView(R.id.flowLayout)
  FlowLayout flowLayout;

  private String orderNo;

  /**
   * Order matters here: a reason's position in this array, plus one, is the number sent with the
   * request.
   */
  private String[] reasons = new String[]{"还未履约", "迟到早退", "沟通问题"};
  /**
   * Starts at 0, matching the chip that buildReasons preselects; a tap replaces it with that
   * chip's tag.
   */
  private int selectedIndex;
  /**
   * Holds the chips in the same order as the reasons array, so selectReason can walk every chip.
   */
  private List<TextView> reasonViews = new ArrayList<>();

  private void buildReasons() {
    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The tag is the Integer index set while building, so the cast recovers the reason's
        // position.
        selectedIndex = (int) v.getTag();
        selectReason(v);
      }
    };

    reasonViews.clear();
    // Clearing both the chip list and the layout first lets buildReasons run again without
    // doubling the chips.
    flowLayout.removeAllViews();

    LayoutInflater inflater = LayoutInflater.from(this);
    for (int i = 0; i < reasons.length; i++) {
      // Inflated without a parent; the layout params built below are applied when the item is
      // added to flowLayout.
      View item = inflater.inflate(R.layout.alert_dialog_item, null);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // 10dp converted to pixels and used as the right and bottom margin, which spaces the chips
      // apart.
      int padding = DeviceUtils.dpToPixel(this, 10.0F);
      params.setMargins(0, 0, padding, padding);
      TextView tvContent = item.findViewById(io.rong.callkit.R.id.tv_content);
      tvContent.setText(reasons[i]);
      tvContent.setTag(i);
      tvContent.setOnClickListener(listener);
      reasonViews.add(tvContent);
      // At i == 0, reasonViews holds only this chip, so only it is styled as selected; later chips
      // keep their default look.
      if (i == 0) selectReason(tvContent);
      flowLayout.addView(item, params);
    }
  }

  public static void start(Activity activity, Intent extras, String orderNo) {
    Intent intent = new Intent(activity, OrderApplyRefundActivity.class);
    if (extras != null) {
      intent.putExtras(extras);
    }
    // Written after the caller's extras, so it replaces any "orderNo" already in them.
    intent.putExtra("orderNo", orderNo);
    activity.startActivity(intent);

    ChangePageUtils.changeViewInAnim(activity);
  }

  /**
   * Exactly one chip ends up selected: the given view gets the selected state and white text, and
   * every other chip gets color333 text.
   */
  private void selectReason(View view) {
    for (TextView v : reasonViews) {
      v.setSelected(v == view);
      v.setTextColor(v == view ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color333));
    }
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_order_apply_refund;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    tvTitle.setText("申请退款");

    // Null if the extra is missing; the value is passed to the presenter unchanged.
    orderNo = getIntent().getStringExtra("orderNo");

    buildReasons();
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerAppComponent.builder()
        .appComponent(appComponent)
        .activityModule(new ActivityModule(this))
        .build()
        .visitOrderApplyRefund(this);
  }

  @OnClick({R.id.iv_back, R.id.ivSubmit})
  void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        this.finish();
        break;
      case R.id.ivSubmit:
        // Only trimmed; an empty message is sent as it is, with no check here.
        String message = editText.getText().toString().trim();

        // The presenter gets a one-based reason number; tapping the third chip (index 2) sends 3.
        mPresenter.applyRefund(orderNo, message, selectedIndex + 1);
        break;
    }
  }

}
