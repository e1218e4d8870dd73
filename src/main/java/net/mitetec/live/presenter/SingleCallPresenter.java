/*
 * Runs a one-to-one call screen. initCall stores the conversation, hands it to SingleCallService
 * and creates the SVGA and video gift players from the view. acceptCall, endCall, sendGift and
 * loadGiftResource all read that conversation or those players, so initCall must run first.
 * Accepting, refusing or hanging up sends a request with the room code and numeric target id, then
 * signals the peer through ImManager. Gifts picked in the dialog go to the server and then, only
 * on success, out as a private IM gift message. onDestroy releases both players.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.service.SingleCallService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.contract.CallModel;
import net.mitetec.live.contract.ChatApiModel;
import net.mitetec.live.contract.LiveVideoView;
import net.mitetec.live.entity.call.ReqConversationResp;
import net.mitetec.live.entity.chatroom.GiftInfo;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.ChatModel;
import net.mitetec.live.model_contract.model.SingleCallModel;
import net.mitetec.live.svga.SvgaLoader;
import net.mitetec.live.svga.SvgaPlayer;
import net.mitetec.live.ui.call.SingleCallActivity;
import net.mitetec.live.ui.call.adapter.CallChatAdapter;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.utils.vap.PlayerUtils;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.MessageChatGiftDialog;

public class SingleCallPresenter extends BasePresenter<CallModel, LiveVideoView> {

    @Inject
    RxErrorHandler errorHandler;
    private Activity activity;
    /**
     * Set by initCall; acceptCall later fills in the price, order, channel, token and heartbeat
     * fields on this same object.
     */
    private ReqConversationResp conversation;
    /**
     * Created once in initCall from the view's SVGA view and released in onDestroy.
     */
    private SvgaPlayer svgaPlayer;
    /**
     * Plays video gift effects; it is built from the view's handler and animation view.
     */
    private PlayerUtils playerUtils;
    private RxPermissions rxPermissions;
    private CallChatAdapter messageAdapter;

    /**
     * The activity must be both a SingleCallActivity and a FragmentActivity, or one of the casts
     * throws ClassCastException.
     */
    public SingleCallPresenter(SingleCallModel model, Activity activity) {
        super(model, (SingleCallActivity) activity);
        rxPermissions = new RxPermissions((FragmentActivity) activity);
        this.activity = activity;
    }

    /**
     * Routes a dialog selection to the current conversation's target, so a gift can only be sent
     * once initCall has set the conversation.
     */
    private void sendGiftFromDialog(boolean daily, SysChatGift gift, int total) {
        sendGift(daily,gift,total,conversation.getTargetId());
    }


    /**
     * daily selects sendChatGift over sendChatBagGift. targetId goes to the server as an int
     * through CommonUtils.toInt, but to the IM layer as the original string.
     */
    public void sendGift(boolean daily, SysChatGift gift, int total, String targetId) {
        // A new ChatModel is built on every send from the application component's repository
        // manager, so this presenter keeps no chat model.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        ChatApiModel chatModel = new ChatModel(appComponent.repositoryManager());
        (daily ? chatModel.sendChatGift(2, gift.getId(), gift.getGold(), total, CommonUtils.parseIntSafe(targetId))
                : chatModel.sendChatBagGift(2, gift.getId(), gift.getGold(), total, CommonUtils.parseIntSafe(targetId)))
                .compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {
                        // On a server success the user sees a toast and the peer receives the IM
                        // gift message. On failure only the server's error text is shown and no IM
                        // message goes out.
                        if (messageWrapper.getSuccess()) {
                            ToastUtils.showToast(activity, R.string.string_send_success);
                            ImManager.getInstance().sendPrivateGift(targetId, gift, total);
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Needs initCall first. The button stays unclickable until the request ends, so repeated taps
     * cannot send a second refusal or hang-up.
     */
    public void endCall(View button, boolean refuse) {

        button.setClickable(false);
        // The server takes the target id as an int, while the IM calls below use the original
        // string.
        int targetId = CommonUtils.parseIntSafe(conversation.getTargetId());


        (refuse ? mModel.refuseConversation(3, conversation.getRoomCode(), targetId)
                : mModel.hangUpConversation(3, conversation.getRoomCode(), targetId))
                .retryWhen(new RetryWithDelay(3, 1000)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> button.setClickable(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {

                    // onNext runs after the server replies, whatever the result. RetryWithDelay(3,
                    // 1000) resubscribes up to three times, one second apart. If every attempt
                    // errors, onNext never runs, so the screen stays open and the error handler
                    // reports the failure.
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // A failed refusal or hang-up still notifies the peer and leaves the call;
                        // the server's message is shown first.
                        if (!wrapper.getSuccess()) {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                        // Code 2 tells the peer the call ended. acceptCall sends code 3 for a call
                        // that was picked up.
                        ImManager.getInstance().sendSingleCall(conversation.getTargetId(), 2, conversation.getRoomCode());
                        mRootView.exitVideoChat();
                    }
                });
    }



    /**
     * Each player is null-checked before release and then cleared, so a repeated call does not
     * release it twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (svgaPlayer != null) {
            svgaPlayer.release();
        }
        svgaPlayer = null;
        if (playerUtils!=null){
            playerUtils.release();
        }
        playerUtils=null;
        // SvgaLoader is a singleton, so pending gift animations are dropped here and do not play
        // on a later screen.
        SvgaLoader.getInstance().clearQueue();
        this.errorHandler = null;
    }

    /**
     * Built lazily once, over SingleCallService's call message list. Every caller gets the same
     * adapter over that list.
     */
    public CallChatAdapter getMessageAdapter() {
        if (messageAdapter == null) {
            messageAdapter = new CallChatAdapter(activity, SingleCallService.getInstance().getCallMsgData());
        }
        return messageAdapter;
    }

    public ReqConversationResp getConversation() {

        return conversation;

    }

    /**
     * Both players are created only if null, so calling this again swaps the conversation but
     * keeps the existing players.
     */
    public void initCall(ReqConversationResp conversation) {
        this.conversation = conversation;
        SingleCallService.getInstance().initData(conversation);


        if (svgaPlayer==null){
            svgaPlayer = new SvgaPlayer(activity, mRootView.getSvgaView(), 0, 0);
        }
        if (playerUtils==null){
            playerUtils = new PlayerUtils(mRootView.getHandler(),mRootView.getAnimView());
        }

    }

    /**
     * Chooses a source in this order: the cached local video, the cached large image (only when no
     * video URL is given), the remote video, then the remote image. For example, with no cached
     * files and both URLs set, the remote video plays and imageUrl is ignored. With neither cached
     * files nor URLs, nothing plays.
     */
    public void loadGiftResource(int giftId, String videoUrl, String imageUrl) {
        GiftInfo giftInfo = LitePalUtil.getGiftInfoById(giftId);
        if (giftInfo != null) {
            if (!TextUtils.isEmpty(giftInfo.getVideoLocalPath())) {
                File videoFile = new File(giftInfo.getVideoLocalPath());
                if (videoFile.exists()) {

                    playerUtils.addVideoLocalPath(giftInfo.getVideoLocalPath());
                    return;
                }
            }
            // A cached image is used only when the caller has no video URL. If a URL exists but no
            // local video was found, the remote video is preferred over the local image.
            if (TextUtils.isEmpty(videoUrl)) {
                if (!TextUtils.isEmpty(giftInfo.getImageBigPath())) {
                    File smallImageFile = new File(giftInfo.getImageBigPath());
                    if (smallImageFile.exists()) {
                        svgaPlayer.enqueue(giftInfo.getImageBigPath());
                        return;
                    }
                }
            }
        }
        //本地不存在资源文件，请求线上链接，请求线上资源文件
        if (!TextUtils.isEmpty(videoUrl)) {
            // Also reached when no GiftInfo exists for giftId.
            playerUtils.addVideoUrlPath(videoUrl);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            svgaPlayer.enqueue(ImageUrlConfig.getGlobalUrl(imageUrl));
        }
    }

    /**
     * Disables the pick button until the request finishes. Unlike endCall, this request is not
     * retried.
     */
    public void acceptCall(View pickView) {

        pickView.setClickable(false);

        int targetId = CommonUtils.parseIntSafe(conversation.getTargetId());

        mModel.acceptConversation(3, conversation.getRoomCode(), targetId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> pickView.setClickable(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ReqConversationResp>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<ReqConversationResp> chatRoomInfoResp) {
                        if (chatRoomInfoResp.getSuccess()) {
                            ReqConversationResp resp = chatRoomInfoResp.getData();
                            // Copies the server's session fields into the stored conversation
                            // instead of replacing it, so the room code and target id set by
                            // initCall are kept.
                            conversation.setPrice(resp.getPrice());
                            conversation.setOrderNo(resp.getOrderNo());
                            conversation.setAgoraChannel(resp.getAgoraChannel());
                            conversation.setCustomToken(resp.getCustomToken());
                            conversation.setHeartBeatSeconds(resp.getHeartBeatSeconds());
                            // Only after a successful accept is the peer told with code 3 and the
                            // service marked as connected.
                            ImManager.getInstance().sendSingleCall(conversation.getTargetId(), 3, conversation.getRoomCode());
                            SingleCallService.getInstance().setConnectedCall(true);
                        } else {
                            mRootView.showMessage(chatRoomInfoResp.getErrorMessage());
                        }

                    }
                });
    }


    /**
     * Asks for camera and audio permissions through the shared RxPermissions instance.
     */
    public void requestPermissions() {
        PermissionUtil.cameraAndAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // When the user has chosen never to be asked again, only a settings dialog can
                // grant the permissions; 10101 is passed to it as the request code.
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtils.showLongToast(activity, R.string.permission_denied);
            }

            @Override
            public void onRequestPermissionSuccess() {
                // The engine joins only once the conversation has a non-empty channel. Otherwise a
                // grant does nothing here.
                if (conversation != null && !TextUtils.isEmpty(conversation.getAgoraChannel())) {
                    SingleCallService.getInstance().initEngineAndJoinChannel();
                }

            }
        }, rxPermissions, errorHandler);
    }
    /**
     * Each open builds a fresh dialog and ChatModel and passes on the view as lifecycle provider
     * and the shared error handler.
     */
    public void showGiftDialog() {

        // Ignores rapid repeat taps so two dialogs cannot stack up.
        if (ClickUtils.isFastClick()) {
            return;
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        ChatApiModel chatModel = new ChatModel(appComponent.repositoryManager());
        MessageChatGiftDialog giftDialog = new MessageChatGiftDialog(activity);
        giftDialog.setChatApi(chatModel);
        giftDialog.setLifecycleProvider(mRootView);
        giftDialog.setErrorHandler(errorHandler);
        // The selection listener sends through sendGiftFromDialog, which always targets the
        // current conversation.
        giftDialog.setGiftSelectListener((isDaily, gift, total) -> {
            sendGiftFromDialog(isDaily, gift, total);
        });
        giftDialog.show();
    }
}
