/*
 * Lets the user pick one system gift from a grid plus a count, and reports the pair through
 * OnGiftSelectedListener on confirm. Gifts load once in onCreate through ChatroomModel, on the IO
 * scheduler with delivery on the main thread. onGiftsLoaded marks each gift, restores a gift
 * preset through setInitialSelection, and replays a preset count by clicking the matching count
 * button. The count buttons give 10, 100 or 999, and the fourth opens an InputDialog for a custom
 * count capped at 2000. selectedGift, selectedCount and giftId are shared by the click handler,
 * the load callback and the preset setter.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.ui.adapter.GiftCountdownAdapter;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class ChatroomGiftSelectDialog extends Dialog {

    private Activity activity;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    /**
     * The order is 10, 100, 999, then custom; onGiftsLoaded depends on indexes 0 to 3.
     */
    @BindViews({2131299100, 2131299101, 2131299102, 2131299105})
    List<TextView> tvCountList;

    private ChatroomModel chatroomModel;

    private GiftCountdownAdapter giftAdapter;
    /**
     * Passed to the adapter and only ever appended to, so get(position) and indexOf work against
     * the same list.
     */
    private List<SysChatGift> gifts = new ArrayList<>();
    private CompositeDisposable compositeDisposable;
    private OnGiftSelectedListener listener;


    /**
     * A value of 0 or less means no count is chosen, and confirm refuses it.
     */
    private int selectedCount;
    /**
     * Preset gift id from setInitialSelection. It is non-zero only until the gifts load, and it
     * also acts as a one-shot flag in onViewClick.
     */
    private int giftId;
    private SysChatGift selectedGift;

    public ChatroomGiftSelectDialog(Activity activity) {
        super(activity, 2131886843);
        this.activity = activity;
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        chatroomModel = new ChatroomModel(appComponent.repositoryManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493123, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        RecyclerSetup.setupGrid(mRcyView, getContext(), 4, 2, false);
        giftAdapter = new GiftCountdownAdapter(activity, 1, gifts);
        giftAdapter.setTextColor(activity.getResources().getColor(2131099753));
        giftAdapter.setOnItemClickListener((view1, o, position) -> onGiftItemClick(view1, o, position));
        mRcyView.setAdapter(giftAdapter);
        // Turns off change animations so that a re-selected row does not cross-fade. The cast
        // assumes the recycler's animator is a SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRcyView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        loadGifts();
        // Dismissing cancels a gift load that is still pending.
        setOnDismissListener(dialog -> onDismissed(dialog));
    }

    /**
     * Treats the adapter position as a direct index into gifts.
     */
    private void onGiftItemClick(View view, Object o, int position) {
        giftAdapter.setSelectedPosition(position);
        selectedGift = gifts.get(position);
    }

    private void onDismissed(DialogInterface dialog) {
        clearDisposables();
    }

    //监听控件的点击事件
    @OnClick({2131299100, 2131299101
            , 2131299102, 2131299105
            , 2131296401, R.id.tv_confirm})
    void onViewClick(View view) {
        if (view.getId() == 2131296401) {
            dismiss();
        } else if (view.getId() == R.id.tv_confirm) {
            // Confirm needs both a gift and a positive count. If either is missing, its own toast
            // appears and the dialog stays open.
            if (selectedGift == null) {
                ToastUtils.showLongToast(activity, 2131821164);
                return;
            }
            if (selectedCount <= 0) {
                ToastUtils.showLongToast(activity, 2131820779);
                return;
            }
            if (listener != null) {
                listener.onGiftSelected(selectedGift, selectedCount);
            }
            dismiss();
        } else {
            // Highlights the tapped count button and resets the other three, before any count is
            // set.
            int color = activity.getResources().getColor(2131099693);
            for (TextView tv : tvCountList) {
                if (view.getId() == tv.getId()) {
                    tv.setBackground(ResourcesCompat.getDrawable(activity.getResources(),
                            2131231169, null));
                    tv.setTextColor(activity.getResources().getColor(2131099761));
                } else {
                    tv.setTextColor(color);
                    tv.setBackground(null);
                }
            }

            if (view.getId() == 2131299100) {
                selectedCount = 10;
            } else if (view.getId() == 2131299101) {
                selectedCount = 100;
            } else if (view.getId() == 2131299102) {
                selectedCount = 999;
            } else {
                // When onGiftsLoaded replays a custom preset count, giftId is still set, so this
                // branch swallows the synthetic click. It clears giftId and keeps the preset count
                // without opening the input dialog. If no gift id was preset, the replay reaches
                // the code below instead, zeroes the count and opens the input.
                if (giftId > 0) {
                    giftId = 0;
                    return;
                }
                // The count stays zero until the input is confirmed, so cancelling the input
                // leaves no count selected.
                selectedCount = 0;
                InputDialog inputDialog = new InputDialog(activity);
                inputDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputDialog.setHint("1-2000");
                inputDialog.setMaxLength(4);
                inputDialog.setConfirmListener(input -> parseCustomCount(input));
                inputDialog.show();
            }
        }
    }

    /**
     * Empty input and negative values are ignored. Larger values are clamped: with the four-digit
     * limit, "2500" becomes 2000. "0" gives 0, which confirm still rejects.
     */
    private void parseCustomCount(String count) {
        if (TextUtils.isEmpty(count)) {
            return;
        }
        int i = CommonUtils.parseIntSafe(count);
        if (i < 0) {
            return;
        }
        selectedCount = Math.min(i, 2000);
    }

    /**
     * Has an effect only if called before the gifts arrive. A count of 10, 100 or 999 selects the
     * matching button, and any other positive count selects the custom button.
     */
    public void setInitialSelection(int giftId, int count) {
        this.giftId = giftId;
        this.selectedCount = count;
    }

    private void loadGifts() {
        addDisposable(chatroomModel.loadSysGifts().compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(msg -> onGiftsLoaded(msg), throwable -> onGiftsLoadFailed(throwable)));
    }

    private void onGiftsLoadFailed(Throwable throwable) {
        if (mRcyView == null || rlEmpty == null) {
            return;
        }
        ToastUtils.showLongToastText(activity, throwable.getMessage());
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(gifts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each gift is set to get type 1 with naming turned off, and the one whose id matches a
     * positive preset giftId becomes the selected gift.
     */
    private void onGiftsLoaded(BaseMessageWrapper<List<SysChatGift>> msg) throws Exception {
        if (mRcyView == null || rlEmpty == null || gifts == null) {
            return;
        }
        gifts.addAll(msg.getData());
        for (SysChatGift gift : gifts) {
            gift.setGetType(1);
            gift.setSupportNaming(false);
            if (giftId > 0 && gift.getId() == giftId) {
                selectedGift = gift;
            }
        }
        // With a preset match the adapter is given the selected index; otherwise it is just
        // notified of the new rows.
        if (selectedGift != null) {
            giftAdapter.setSelectedPosition(gifts.indexOf(selectedGift));
        } else {
            giftAdapter.notifyDataSetChanged();
        }
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(gifts.isEmpty() ? View.VISIBLE : View.GONE);
        // Reuses onViewClick through performClick so the highlight logic is shared. For example, a
        // preset of 100 clicks index 1, and a preset of 50 clicks index 3.
        if (selectedCount > 0) {
            if (selectedCount == 10) {
                tvCountList.get(0).performClick();
            } else if (selectedCount == 100) {
                tvCountList.get(1).performClick();
            } else if (selectedCount == 999) {
                tvCountList.get(2).performClick();
            } else {
                tvCountList.get(3).performClick();
            }
        }
        // Cleared so that later user taps on the custom button open the input normally.
        giftId = 0;
    }

    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void setOnGiftSelectedListener(OnGiftSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the list dialog, this keeps the container, so addDisposable reuses it.
     */
    protected void clearDisposables() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public interface OnGiftSelectedListener {
        void onGiftSelected(SysChatGift gift, int count);
    }

    @Override
    public void show() {
        // super.show also runs onCreate on the first call, after the window has been configured
        // here.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }
}
