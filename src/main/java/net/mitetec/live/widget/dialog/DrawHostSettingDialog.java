/*
 * Shows a bottom sheet where a host edits a draw wheel's title and prize list, then saves it for a
 * room. setTurntable supplies the data, onCreate builds the list from it, and clicks on rows, the
 * title and the buttons edit the shared awards list that the adapter displays. Text edits go
 * through an input dialog that calls back into updateAward. Saving copies the title and awards
 * into the turntable, sends it through the model, and on success tells the listener and closes.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.draw.TurntableAward;
import net.mitetec.live.entity.chatroom.draw.TurntableResp;
import net.mitetec.live.model_contract.model.ChatroomDrawWheelModel;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.TurntableAwardAdapter;

/**
 * The awards list always keeps between two and twenty rows when changed through this dialog's
 * buttons.
 */
public class DrawHostSettingDialog extends Dialog {

  @BindView(2131298243)
  LinearLayout layoutRoot;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(2131297989)
  SuperRecyclerView mRcyView;

  private Activity activity;
  private int roomId;
  private TurntableResp turntable;
  private RxErrorHandler errorHandler;
  private ChatroomDrawWheelModel wheelModel;
  /**
   * Same list object passed to the adapter, so changes here show after notifyDataSetChanged.
   */
  private List<TurntableAward> awards;
  private TurntableAwardAdapter adapter;
  private OnSaveListener saveListener;

  /**
   * roomId is only used to fill in a new turntable when setTurntable gets null.
   */
  public DrawHostSettingDialog(Activity activity, int roomId) {
    super(activity, 2131886311);
    this.activity = activity;
    this.roomId = roomId;
    AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
    this.errorHandler = appComponent.rxErrorHandler();
    this.wheelModel = new ChatroomDrawWheelModel(appComponent.repositoryManager());
  }

  public void setSaveListener(OnSaveListener saveListener) {
    this.saveListener = saveListener;
  }

  /**
   * Must be called before the dialog is first shown, since initViews reads turntable. Null creates
   * an empty host-type turntable for this room.
   */
  public void setTurntable(TurntableResp turntable) {
    if (turntable == null) {
      this.turntable = new TurntableResp();
      this.turntable.setRoomId(this.roomId);
      this.turntable.setType(TurntableResp.TYPE_HOST);
    } else {
      this.turntable = turntable;
    }
  }

  /**
   * ButterKnife.bind must come after setContentView so the bound fields exist before initViews
   * uses them.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View contentView = View.inflate(activity, 2131493160, null);
    setContentView(contentView);
    ButterKnife.bind(this, contentView);
    DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);
    // 设置软键盘不盖住输入框
    getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams
            .SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    initViews();
  }

  /**
   * Copies the turntable's awards into a new list rather than editing the turntable's own list
   * until save.
   */
  private void initViews() {
    tvTitle.setText(turntable.getTheme());
    tvTitle.setOnClickListener(this::onTitleClick);
    RecyclerSetup.setupLinear(mRcyView, activity, false, 1);
    // 初始化默认的至少两个
    awards = new ArrayList<>();
    List<TurntableAward> awardList = turntable.getAwards();
    if (awardList != null && awardList.size() > 0) {
      for (TurntableAward award : awardList) {
        // contains uses TurntableAward's equals, so entries equal under it appear once.
        if (!awards.contains(award)) {
          awards.add(award);
        }
      }
    } else {
      // With no saved awards the list starts with two blank rows, the minimum.
      awards.add(new TurntableAward(""));
      awards.add(new TurntableAward(""));
    }
    adapter = new TurntableAwardAdapter(activity, awards);
    mRcyView.setAdapter(adapter);
    adapter.setOnItemChildClickListener(this::onItemChildClick);
  }

  /**
   * Position -1 tells updateAward that the edited text is the title, not a row.
   */
  private void onTitleClick(View view) {
    showInputDialog(-1, tvTitle.getText().toString());
  }

  private void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
    int id = view.getId();
    // Only a delete view with no tag removes a row. Example: with 3 rows one is removed leaving 2;
    // with 2 rows a toast formatted with 2 is shown instead.
    if (id == 2131296963 && view.getTag() == null) {
      if (awards.size() > 2) {
        awards.remove(position);
        adapter.notifyDataSetChanged();
      } else {
        ToastUtils.showToastText(activity,
            CommonUtils.getFormattedIntStringRes(activity, 2131820996, 2));
      }
    } else if (id == R.id.tv_title) {
      showInputDialog(position, awards.get(position).getAwardText());
    }
  }

  /**
   * Empty text from the input dialog is ignored, so a title or award cannot be cleared this way.
   */
  private void updateAward(int position, String title) {
    if (TextUtils.isEmpty(title)) {
      return;
    }
    if (position == -1) {
      // 编辑标题
      tvTitle.setText(title);
    } else {
      awards.get(position).setAwardText(title);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * The save view is made unclickable while the request is in flight to stop duplicate saves.
   */
  private void submit(View view) {
    view.setClickable(false);
    wheelModel.saveTurntable(turntable)
        .compose(RxUtils.rxSchedulerIoToMain())
        .doFinally(() -> {
          view.setClickable(true);
        })
        .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
          @Override public void onNext(BaseMessageWrapper baseMessage) {
            // Only a successful reply notifies the listener and closes; otherwise the server's
            // error text is shown and the dialog stays open.
            if (baseMessage.getSuccess()) {
              if (saveListener != null) {
                saveListener.onSaved(turntable);
              }
              ToastUtils.showLongToast(activity, 2131821376);
              dismiss();
            } else {
              ToastUtils.showLongToastText(activity, baseMessage.getErrorMessage());
            }
          }
        });
  }

  private void showInputDialog(int position, String initText) {
    InputDialog dialog = new InputDialog(activity);
    dialog.setInitialText(initText);
    dialog.setConfirmListener((text) -> {
      updateAward(position, text);
    });
    dialog.show();
  }

  /**
   * One handler for the close, add-row and save views, told apart by id.
   */
  @OnClick({ 2131296401, 2131296921, 2131296484 }) void onViewClick(View view) {
    int id = view.getId();
    if (id == 2131296401) {
      dismiss();
    } else if (id == 2131296921) {
      // Example: with 19 rows a blank 20th is added; at 20 a toast formatted with 20 is shown.
      if (awards.size() < 20) {
        awards.add(new TurntableAward(""));
        adapter.notifyDataSetChanged();
        mRcyView.smoothScrollToPosition(awards.size());
      } else {
        ToastUtils.showToastText(activity,
            CommonUtils.getFormattedIntStringRes(activity, 2131820987, 20));
      }
    } else if (id == 2131296484) {
      // Title and awards are written into turntable only here, just before the save request.
      turntable.setTheme(tvTitle.getText().toString());
      turntable.setAwards(awards);
      submit(view);
    }
  }

  /**
   * Window setup runs before super.show; on the first show onCreate then applies its own
   * configuration.
   */
  @Override public void show() {
    DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM,
        true);
    super.show();
  }

  /**
   * Receives the turntable that was just saved successfully.
   */
  public interface OnSaveListener {
    void onSaved(TurntableResp response);
  }
}
