/*
 * Lets a chatroom user choose a PK opponent, either from a paged list of followers or by typing a
 * number, then pick a duration and send a launch request. onCreate inflates and binds the layout,
 * installs an adapter over the shared users list and loads the first page; refresh and load-more
 * both go through loadPage, whose results flow into users and then refreshList. Typing validates
 * and highlights a matching follower, while tapping a row fills the input. The start button runs
 * startPk, which checks the target, closes this dialog and opens a minutes picker whose choice
 * sends the request. setRoomInfo has to run before a start, because a roomId of zero makes startPk
 * refuse.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.TabEntity;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;
import net.mitetec.live.entity.chatroom.pk.PKCode;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.ChatroomPKModel;
import net.mitetec.live.model_contract.model.FriendListModel;
import net.mitetec.live.ui.adapter.PkOpponentAdapter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class ChatroomStartNormalPKDialog extends Dialog {
    /**
     * Used for inflation, toasts, string lookups and hiding the soft keyboard, and passed as the
     * host of the minutes picker.
     */
    private Activity activity;

    private ChatroomPKModel pkModel;
    private FriendListModel friendModel;
    private RxErrorHandler errorHandler;

    /**
     * Set only through setRoomInfo; while it is zero or negative, startPk shows a toast instead of
     * launching.
     */
    private int roomId;
    /**
     * Compared with a typed follower's current room type in afterTextChanged, and forwarded to the
     * adapter.
     */
    private int roomType;

    private PkOpponentAdapter adapter;
    private MyUserInfo currentUser;
    /**
     * Shared with the adapter by reference. loadPage changes it in place, and onItemClick and
     * afterTextChanged index into it by adapter position, so the adapter must be told of every
     * change.
     */
    private List<AppUserInfoBasic> users = new ArrayList<>();

    /**
     * Next page number to request. It resets to 1 when loadPage gets true and goes up by one after
     * each delivered response.
     */
    private int page = 1;


    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131296704)
    EditText etInput;
    @BindView(2131296459)
    Button btStartPk;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(2131298827)
    CommonTabLayout inputTab;

    private PkStateListener listener;

    /**
     * Takes the error handler and the repository manager from the activity's app component and
     * builds both models; no request is sent until onCreate.
     */
    public ChatroomStartNormalPKDialog(Activity activity) {
        super(activity, 2131886307);
        this.activity = activity;
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        errorHandler = appComponent.rxErrorHandler();
        friendModel = new FriendListModel(appComponent.repositoryManager());
        pkModel = new ChatroomPKModel(appComponent.repositoryManager());
    }


    /**
     * Tab 0 treats the typed number as a user id and any other tab treats it as a picture code
     * (see startPk). Switching tabs clears the input and swaps its hint, so text typed in one mode
     * is never sent in the other. The listener is attached before setTabData.
     */
    private void setupTabs() {
        ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<com.flyco.tablayout.listener.CustomTabEntity>();
        tabEntities.add(new TabEntity(CommonUtils.getStringRes(activity, 2131820786)));
        tabEntities.add(new TabEntity(CommonUtils.getStringRes(activity, 2131820785)));

        inputTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {
            }

            @Override
            public void onTabSelect(int i) {
                etInput.setText("");
                etInput.setHint(i == 0 ? 2131821852 : 2131821851);
            }
        });

        inputTab.setTabData(tabEntities);
        inputTab.notifyDataSetChanged();
    }


    /**
     * Runs from loadPage's doFinally, after success or error alike, so the loading indicators stop
     * and the empty view matches the users list.
     */
    private void refreshEmptyState() throws Exception {
        refreshList(this.users.isEmpty());
    }

    /**
     * Rows whose view carries no tag are ignored. A tap switches to the id tab, writes the user's
     * display id with the cursor at the end, and then marks the row selected. That selection comes
     * last because setText fires afterTextChanged, which first resets the selection to -1.
     */
    private void onItemClick(View view, Object item, int position) {

        if (view.getTag() == null) return;


        inputTab.setCurrentTab(0);
        AppUserInfoBasic user = this.users.get(position);
        etInput.setText(String.valueOf(adapter.getDisplayId(user)));
        etInput.setSelection(etInput.getText().toString().length());
        adapter.setSelectedPosition(position);
    }


    /**
     * Checks run in this order: empty input is silently ignored; a parsed value of zero or less,
     * or no room, shows a toast; the current user's own code or show code is rejected; and an id
     * equal to a user on a seat with status 1 is rejected. Only then does this dialog close and
     * the duration picker open.
     */
    private void startPk(View mView, String id) {
        if (TextUtils.isEmpty(id)) return;
        int target = CommonUtils.parseIntSafe(id);
        if (this.roomId <= 0 || target <= 0) {
            ToastUtils.showToast(activity, 2131821112);
            return;
        }

        if (currentUser != null) {
            if (currentUser.getUserCode() == target || currentUser.getUserShowCode() == target) {
                ToastUtils.showToast(activity, 2131820645);
                return;
            }
        }

        for (ChatRoomSeatInfo seat : ChatroomService.getSeats()) {
            if (seat.mStatus != 1) continue;
            ChatRoomUser u = seat.mUser;
            if (u == null) continue;
            if (u.userID.equals(id)) {
                ToastUtils.showToast(activity, 2131821854);
                return;
            }
        }


        // The dialog closes and the listener gets true before any request is sent; the same
        // callback fires again when the server accepts.
        dismiss();
        if (listener != null) listener.onResult(true);

        // The picker's first index maps back into this array. Choosing index 2 gives "15", which
        // is sent as 60 * 15 = 900.
        String[] minutes = {"5", "10", "15", "20", "30", "45", "60"};

        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            String minutesValue = minutes[options1];

            // mView is the start button; it stays unclickable until doFinally restores it after
            // success or error.
            mView.setClickable(false);

            // Only one of the two values carries the input. On tab 0 it goes out as the target
            // user id with picture code 0; on any other tab it is the picture code with user id 0.
            // For example, 1234 typed on tab 1 sends user id 0 and picture code 1234.
            int true_target_user_id = inputTab.getCurrentTab() == 0 ? target : 0;
            int target_user_picture_code = inputTab.getCurrentTab() != 0 ? target : 0;


            //发起PK
            pkModel.sendPKByAction(roomId, true_target_user_id, 0, PKCode.ACTION_LAUNCH, 0, 60 * Integer.valueOf(minutesValue), target_user_picture_code)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(() -> mView.setClickable(true))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ChatroomPKResp>>(errorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<ChatroomPKResp> value) {
                            // On success the dialog is dismissed again and the listener told true;
                            // on failure the server's error message is shown as text.
                            if (value.getSuccess()) {
                                ToastUtils.showToast(activity, 2131821120);
                                dismiss();
                                if (listener != null) listener.onResult(true);
                            } else {
                                ToastUtils.showToastText(activity, value.getErrorMessage());
                            }
                        }
                    });
        });
        builder.setCancelText(activity.getString(2131820641));
        builder.setSubmitText(activity.getString(2131821374));
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = builder.build();
        pickerView.setPicker(Arrays.asList(minutes));
        pickerView.setTitleText(CommonUtils.getStringRes(activity, 2131820660));
        pickerView.show();
    }

    /**
     * Both views hide the keyboard first; the start button passes itself so startPk can block
     * further clicks while the request is in flight.
     */
    @OnClick({2131299061, 2131296459})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131299061:
                DeviceUtils.hideSoftInput(activity, etInput);
                dismiss();
                break;
            case 2131296459:
                DeviceUtils.hideSoftInput(activity, etInput);
                startPk(view, etInput.getText().toString().trim());
                break;
        }
    }

    /**
     * Non-blank input enables and highlights the start button, while blank input disables it and
     * leaves the selection as it was. On the id tab, the first follower whose display id equals
     * the trimmed text is selected, with a toast if they are offline, are seated at index 1 in a
     * room of another type, or sit anywhere other than index 1 or the mall host seat. The row is
     * selected even when a toast is shown.
     */
    @OnTextChanged(value = 2131296704, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        if (null == s) return;
        String trim = s.toString().trim();
        boolean result = !TextUtils.isEmpty(trim);
        btStartPk.setClickable(result);
        btStartPk.setSelected(result);

        if (!result) return;


        // Cleared before the search, so an earlier match does not stay highlighted once the text
        // stops matching it.
        adapter.setSelectedPosition(-1);

        // On the picture-code tab, input is not matched against followers.
        if (inputTab.getCurrentTab() != 0) return;

        for (int i = 0; i < this.users.size(); i++) {

            AppUserInfoBasic user = this.users.get(i);

            if (trim.equals(String.valueOf(adapter.getDisplayId(user)))) {

                if (!user.isOnline()) {
                    ToastUtils.showToast(activity, 2131821468);
                } else if (user.getSeatIndex() == 1) { //判断用户是否在1号麦
                    if (user.getCurRoomType() != roomType) {
                        ToastUtils.showToast(activity, 2131821324);
                    }
                } else if (ChatroomTypeData.isMallLive(user.getCurRoomType()) && user.getSeatIndex() == CacheCenter.mallHostSeat + 1) {
                    //商城直播间主持人麦位 可以选择
                } else {
                    ToastUtils.showToast(activity, 2131823513);
                }
                adapter.setSelectedPosition(i);
                break;
            }

        }
    }


    /**
     * Fetches followers ten per page. With true, page restarts at 1 and users is cleared only when
     * the response arrives, so the old rows stay visible during a refresh; with false, the next
     * page is appended. Entries whose user code equals the current user's are dropped.
     */
    public void loadPage(boolean isLoadMore) {

        if (isLoadMore) page = 1;

        friendModel.fetchFollowers(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> refreshEmptyState())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<AppUserInfoBasic>> value) {
                        // page goes up on every delivered response, including one without data.
                        page += 1;
                        if (isLoadMore) users.clear();

                        boolean hasMore;
                        if (value.getData() != null && value.getData().getList() != null) {

                            List<AppUserInfoBasic> temp = value.getData().getList();
                            // Load-more stays on only after a full page, so 10 results keep it
                            // enabled and 7 disable it.
                            hasMore = temp.size() >= 10;

                            if (currentUser != null) {
                                for (AppUserInfoBasic u : temp) {
                                    if (u.getUserCode() != currentUser.getUserCode()) {
                                        users.add(u);
                                    }
                                }
                            } else {
                                users.addAll(temp);
                            }


                        } else {
                            hasMore = false;
                        }

                        updateLoadMoreState(hasMore);
                    }
                });
    }


    /**
     * Does nothing to the views before onCreate has bound mRcyView. Otherwise it stops both the
     * refresh and load-more indicators, shows the empty layout only when isEmpty is true, and then
     * redraws the adapter.
     */
    public void refreshList(boolean isEmpty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }

        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent; ButterKnife.bind has to follow setContentView and
        // come before anything uses mRcyView or inputTab.
        View view = View.inflate(activity, 2131493149, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        RecyclerSetup.setupLinear(mRcyView, activity, true, 1);
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadPage(true);
            }

            @Override
            public void onLoadMore() {
                loadPage(false);
            }
        });

        // The adapter is built once over the same users list, so later loads show up through
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new PkOpponentAdapter(activity, users);
            // The room type is copied here because setRoomInfo can reach the adapter only once it
            // exists.
            adapter.setRoomType(roomType);
            adapter.setOnItemClickListener((view1, object, position) -> ChatroomStartNormalPKDialog.this.onItemClick(view1, object, position));
        }

        mRcyView.setAdapter(adapter);
        // Read before the first loadPage, whose response handler uses it to filter the current
        // user out.
        currentUser = CacheCenter.getCurrentUser();
        loadPage(true);

        setupTabs();
    }

    /**
     * Called with false when a page comes back short or empty, which turns off further load-more
     * requests.
     */
    public void updateLoadMoreState(boolean hasMore) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(hasMore);
        }
    }


    /**
     * Works before or after onCreate: an existing adapter gets the new room type at once;
     * otherwise onCreate passes it on.
     */
    public void setRoomInfo(int roomId, int roomType) {
        this.roomId = roomId;
        this.roomType = roomType;
        if (adapter != null) {
            adapter.setRoomType(roomType);
        }
    }


    public void setOnPkStartListener(PkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);
        // ppp is 16dp in pixels, so the decor view gets 32dp of horizontal padding and 48dp of
        // vertical padding on each side.
        int ppp = DeviceUtils.dpToPixel(activity, 16.0F);
        View decorView = getWindow().getDecorView();
        decorView.setPadding(ppp * 2, ppp * 3, ppp * 2, ppp * 3);
        super.show();
    }


    /**
     * Receives true when the dialog closes for a launch and again when the server accepts; this
     * class never passes false.
     */
    public interface PkStateListener {
        void onResult(boolean isSuccess);
    }


}
