/*
 * Centered dialog listing the current chatroom PK's history page by page, with two bonus figures.
 * Each load reads the PK id from ChatroomService and fetches one page of ten records through
 * ChatroomPKModel. The rows are appended to the histories list shown by the adapter, or replace it
 * on refresh, and load-more is enabled only when the page was full. When the request ends, whether
 * it succeeded or failed, the empty placeholder and bonus texts are refreshed. Refresh, load-more
 * and a tap on the empty placeholder all go through loadChickenData.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.service.ChatroomApi;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKChickenDataList;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;
import net.mitetec.live.model_contract.model.ChatroomPKModel;
import net.mitetec.live.ui.adapter.chatroom.ChickenPkHistoryAdapter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 吃鸡数据
 */
public class EatChickenDataDialog extends Dialog {

    @BindView(2131298962)
    TextView tvAnchorBonus;

    @BindView(2131298950)
    TextView tvAllBonus;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private Activity activity;

    private ChatroomPKChickenDataList pkData;
    /**
     * Shared with ChickenPkHistoryAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<ChatroomPKChickenDataList.ChickenPkHistory> histories = new ArrayList<>();
    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh and advanced only when a
     * response arrives.
     */
    private int pageIndex = 1;

    private ChickenPkHistoryAdapter adapter;

    private ChatroomPKModel model;
    private RxErrorHandler errorHandler;

    /**
     * The error handler and model come from the activity's app component, so this dialog needs no
     * setters before it is shown.
     */
    public EatChickenDataDialog(Activity context) {
        super(context, 2131886843);
        activity = context;
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        errorHandler = appComponent.rxErrorHandler();
        model = new ChatroomPKModel(appComponent.repositoryManager());
    }

  /**
   * Used as the doFinally action, which is why it declares throws Exception. It runs after both
   * success and error, so the loading indicators stop either way.
   */
  private void onLoadFinished() throws Exception {
      boolean empty = histories.isEmpty();
      showEmptyState(empty);
      updateBonusText();
  }

  /**
   * Does nothing until the views are bound. It ends both the refresh and load-more indicators and,
   * when the list is empty, shows the placeholder with its text and color.
   */
  private void showEmptyState(boolean empty) {
      if (mRcyView != null) {
          mRcyView.completeRefresh();
          mRcyView.completeLoadMore();
          rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
          if (empty) {
              tvEmpty.setText(2131820770);
              tvEmpty.setTextColor(activity.getResources().getColor(2131100451));
          }
      }
  }

  /**
   * Skipped while no response is kept or the views are unbound. Each text is the number followed
   * by the same string resource.
   */
  private void updateBonusText() {
      if (pkData != null && tvAnchorBonus != null && tvAllBonus != null) {
          tvAnchorBonus.setText(pkData.getGold()
                  + activity.getString(2131820883));
          tvAllBonus.setText(pkData.getTotalGold()
                  + activity.getString(2131820883));
      }
  }

    public void setLoadMoreEnabled(boolean enabled) {
        if (mRcyView != null) {
          mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    public void loadChickenData(boolean isRefresh) {
        ChatroomPKResp pkResp = ChatroomService.getInstance().getChatroomPKResp();
        // Without a PK response or model nothing is requested, and the spinners are completed at once.
        if (pkResp != null && model != null) {
          // A refresh restarts at page 1. A load-more reuses the pageIndex left by the last
          // response.
          if (isRefresh) pageIndex = 1;
          model.getChickenDataPage(ChatroomApi.getRoomId(), pkResp.getPkId(), pageIndex, 10)
            .compose(RxUtils.rxSchedulerIoToMain())
            .doFinally(this::onLoadFinished) // 加载结束后更新空状态和奖金
            .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ChatroomPKChickenDataList>>(errorHandler) {
              @Override
              public void onNext(BaseMessageWrapper<ChatroomPKChickenDataList> msgWrapper) {
                pkData = msgWrapper.getData();
                // Example: the first refresh requests page 1 and leaves pageIndex at 2, so the
                // next load-more asks for page 2 with size 10.
                pageIndex++;

                // Old rows are cleared only once new data has arrived, so the list keeps its rows
                // while a refresh is in progress.
                if (isRefresh) histories.clear();

                boolean hasMore = false;
                if (pkData != null && pkData.getPkHistoryList() != null) {
                  List<ChatroomPKChickenDataList.ChickenPkHistory> hist = pkData
                          .getPkHistoryList().getList();
                  // A full page suggests more rows exist. Ten rows enable load-more, while seven
                  // rows or a missing list disable it.
                  hasMore = hist.size() >= 10;
                  histories.addAll(hist);
                }

                setLoadMoreEnabled(hasMore);
                adapter.notifyDataSetChanged();
              }
            });
        } else {
          showEmptyState(histories.isEmpty());
        }
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = View.inflate(activity, 2131493168, null);
    setContentView(view);
    ButterKnife.bind(this, view);

    RecyclerSetup.setupLinear(mRcyView, activity, true, 1);
    mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
      @Override
      public void onLoadMore() {
        loadChickenData(false);
      }

      @Override
      public void onRefresh() {
        loadChickenData(true);
      }
    });
    // The adapter must exist before the first load, because that load's onNext calls
    // notifyDataSetChanged on it.
    adapter = new ChickenPkHistoryAdapter(activity, histories);
    mRcyView.setAdapter(adapter);

    loadChickenData(true);
  }

  /**
   * Each tap matches at most one branch. Taps on ll_content match neither and do nothing.
   */
  @OnClick({R.id.rl_root, R.id.rl_empty, R.id.ll_content})
  void onViewClick(View view) {
    if (view.getId() == R.id.rl_root) {
      dismiss();
    }
    if (view.getId() == R.id.rl_empty) {
      loadChickenData(true);
    }
  }


    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365,
                Gravity.CENTER, true);
        // 32 dp, converted to pixels for this device, is applied as left and right padding on the
        // window's decor view.
        int margin = DeviceUtils.dpToPixel(activity, 32);
        getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        super.show();
    }
}
