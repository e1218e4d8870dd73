/*
 * Drives one chat screen: it turns EventBus events and view actions into model requests, then
 * pushes the results back to the chat view, the IM layer and dialogs. setTargetIds has to store
 * the conversation target first, because most paths read targetId and several parse it as an int.
 * Every request is bound to the view's lifecycle and reports errors through errorHandler. Order
 * actions that succeed call loadUserDetail, which stores userDetail, redraws the view with
 * orderDetail and caches the detail. toggleFollow depends on that stored userDetail, and the gift
 * dialog's callbacks go either to single-user rewards or to family rewards.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.ChatMessage;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.ChatApiModel;
import net.mitetec.live.contract.ChatView;
import net.mitetec.live.entity.PrivateChatResp;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.message.ChatOrderDetailResp;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.im.message.ApplyJoinClubMessage;
import net.mitetec.live.im.message.ResellerMessage;
import net.mitetec.live.im.message.SystemInviteMessage;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.model_contract.model.ChatModel;
import net.mitetec.live.ui.message.ChatFragment;
import net.mitetec.live.ui.mine.RealNameAttestationActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.ChatUserInfoDialog;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.MessageChatGiftDialog;
import net.mitetec.live.widget.dialog.PrivateChatMoneyTipDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * mModel and mRootView come from the base presenter, typed here as the chat API model and the chat
 * view.
 */
public class ChatPresenter extends BasePresenter<ChatApiModel, ChatView> {
    /**
     * Passed to every ErrorHandleSubscriber and to the gift dialog; onDestroy sets it to null, so
     * no request may start after destruction.
     */
    RxErrorHandler errorHandler;
    /**
     * Released and set to null in onDestroy when it is set.
     */
    PictureSelectorLoadEngine imageLoadEngine;

    /**
     * Read once from the fragment at construction, so the fragment must already be attached; it is
     * the context for every toast, dialog and string lookup.
     */
    private Activity activity;
    /**
     * Private chat paths parse this with Integer.parseInt, so it must be numeric there, while
     * sendGiftToUsers expects an "FM_" prefix that it strips.
     */
    private String targetId;
    /**
     * Only handed to the gift dialog as its conversation type.
     */
    private String extraId;
    /**
     * Stays null until loadUserDetail succeeds; toggleFollow changes its followed flag in place.
     */
    private AppUserInfoDetail userDetail;
    /**
     * Sent to the view with userDetail in each showUserInfo call.
     */
    private ChatOrderDetailResp orderDetail;

    /**
     * The cast throws ClassCastException if the fragment is not a ChatFragment.
     */
    public ChatPresenter(ChatModel model, Fragment fragment) {
        super(model, (ChatFragment) fragment);

        activity = fragment.getActivity();
    }

    @Subscriber(tag = "tag_send_text_to_private")
    public void onEventSendTextToPrivate(ChatMessage message) {
        // Returns when no target is set, which also keeps the equals call below from running on
        // null.
        if (TextUtils.isEmpty(targetId)) return;
        // The same ChatMessage object reaches every subscriber, so blanking its target after the
        // match means no later receiver matches it again.
        if (targetId.equals(message.getTargetId())) {
            // reset to blank
            message.setTargetId("");
            // Type 1 lets checkPrivateChat send the server-returned content as text unless the
            // server asks for a real-name or payment step first.
            checkPrivateChat(1, targetId, message.getMsg());
        }
    }

    @Subscriber(tag = "tag_chat_show_gift_dialog")
    public void onEventShowGiftDialog(String tagText) {
        // When the current user is null, the teen check is skipped and the dialog opens.
        MyUserInfo userInfo = CacheCenter.getCurrentUser();
        if (userInfo != null && userInfo.isTeenType()) {
            ToastUtils.showToast(activity, 2131821057);
            return;
        }

        showGiftDialog();
    }

    @Subscriber(tag = "tag_order_state_change")
    public void onEventOrderStateChange(String orderNo) {
        // The order number is not read; the current target's detail is reloaded instead, so
        // targetId must be numeric.
        loadUserDetail(Integer.parseInt(this.targetId));
    }

    @Subscriber(tag = "tag_user_join_club")
    public void onEventUserJoinClub(ApplyJoinClubMessage message) {
        // Agreeing first asks for a proportion in an input dialog, while rejecting sends the
        // request at once.
        if (message.isAgreeJoinClub()) {
            //
            // Show accept dialog
            //
            String dialogTitle = CommonUtils.getStringRes(activity, 2131821192);
            // The tip ends with the proportion the applicant proposed, e.g. the resource text, a
            // space, then "10".
            String tips = CommonUtils.getStringRes(activity, 2131821184)
                + " " + message.getProportion();
            String buttonText = CommonUtils.getStringRes(activity, 2131820641);
            String inputHint = CommonUtils.getStringRes(activity, 2131820693);

            DialogUtils.showInputDialog(activity, dialogTitle, tips,
                    buttonText, inputHint, new DialogUtils.DialogCallbackAdapter() {
                @Override
                public void onDialogConfirm(View view) {
                    // Nothing is sent unless the confirm callback hands back the EditText.
                    if (view instanceof EditText) {
                        String rate = ((EditText) view).getText().toString().trim();
                        // A blank entry keeps the proposed proportion: with "10" proposed, typing
                        // " 20 " sends "20" and leaving the field empty sends "10".
                        if (!TextUtils.isEmpty(rate)) {
                            message.setProportion(rate);
                        }

                        handleJoinClubApply(message);
                    }
                }
            });
        } else {
            //
            // just reject join request
            //
            handleJoinClubApply(message);
        }
    }

    @Subscriber(tag = "tag_join_club")
    public void onEventJoinClub(SystemInviteMessage message) {
        // The invite's id, club code and user id go to the model; the last argument is the IM
        // message id that gets deleted on success.
        if (message.isJoinClub()) {
            confirmJoinClub(message.getId(), message.getClubCode(), message.getUserId(), message.getMessageId());
        } else {
            refuseJoinClub(message.getId(), message.getClubCode(), message.getUserId(), message.getMessageId());
        }
    }

    @Subscriber(tag = "tag_chat_show_userinfo_dialog")
    public void onEventShowUserInfoDialog(String targetId) {
        // show user info dialog, then handle by onChatItemClick
        ChatUserInfoDialog dialog = new ChatUserInfoDialog(activity,
                CommonUtils.parseIntSafe(targetId));
        // Clicks are handled with the id delivered by the event, not the field targetId.
        dialog.setClickListener(view -> onChatItemClick(targetId, view));
        dialog.show();
    }

    private void onChatItemClick(String targetId, View view) {
        // Only three view ids trigger an action; any other click is ignored.
        if(view.getId() == R.id.takeOrderLayout) {
            // The id is parsed safely here, unlike the Integer.parseInt calls elsewhere.
            removeFamilyMember(CommonUtils.parseIntSafe(targetId));
        } else if(view.getId() == R.id.concernButton) {
            // no action for this button
        } else if (view.getId() == R.id.layoutDetail) {
            UserDetailActivity.start(activity, null, CommonUtils.parseIntSafe(targetId));
        } else if(view.getId() == R.id.sendGiftButton) {
            // The gift dialog opens for the field targetId, not for the targetId argument.
            showGiftDialog();
        }
    }

    @Subscriber(tag = "tag_send_reseller_message")
    public void onEventResellerMessage(ResellerMessage message) {
        // isAgree picks paying or cancelling the order inside handleResellerMessage.
        handleResellerMessage(message.isAgree(), message);
    }

    /**
     * Must run before any event or gift action, since those read both fields.
     */
    public void setTargetIds(String targetId, String extraId) {
        this.targetId = targetId;
        this.extraId = extraId;
    }

    /**
     * Unlike the other order methods, this sends no IM notice; on success it only reloads the user
     * detail.
     */
    public void finishTakeOrder(String orderNo, String serviceTime, int userId) {
        mModel.finishTakeOrder(orderNo, serviceTime, userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        // A null wrapper and a failed wrapper both end at the toast.
                        if (baseWrapper != null && baseWrapper.getSuccess()) {
                            AppLogger.logInfo("addTakeOrder==>" + baseWrapper);

                            loadUserDetail(Integer.parseInt(targetId));
                        } else {
                            ToastUtils.showToast(activity, 2131820804);
                        }
                    }
                });
    }

    /**
     * The targetId argument goes to the model, but the notice and the reload use the field,
     * ChatPresenter.this.targetId, because the parameter shadows it.
     */
    public void prepareOrder(String targetId, int status) {
        mModel.addTakeOrder(targetId, status).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        // On failure nothing is shown here; only errors reported to errorHandler
                        // reach the user.
                        if (baseWrapper != null && baseWrapper.getSuccess()) {
                            AppLogger.logInfo("addTakeOrder==>" + baseWrapper);
                            String strMessage = "陪陪正在准备，请稍等";
                            // The fixed notice text is sent before the reload, so it goes out even
                            // if the reload fails.
                            ImManager.getInstance().sendPrivateNotice(ChatPresenter.this.targetId, strMessage);

                            loadUserDetail(Integer.parseInt(ChatPresenter.this.targetId));
                        }
                    }
                });
    }

    /**
     * Same flow as prepareOrder, except a failed response shows a fixed text toast.
     */
    public void startService(String targetId, int status) {
        mModel.chattingTakeOrder(targetId, status).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        // On success a fixed start notice goes to the field target, then the user
                        // detail is reloaded.
                        if (baseWrapper != null && baseWrapper.getSuccess()) {
                            AppLogger.logInfo("addTakeOrder==>" + baseWrapper);
                            String strMessage = "服务开始了哦！~";
                            ImManager.getInstance().sendPrivateNotice(ChatPresenter.this.targetId, strMessage);

                            loadUserDetail(Integer.parseInt(ChatPresenter.this.targetId));
                        } else {
                            ToastUtils.showToastText(activity, "开始服务失败");
                        }
                    }
                });
    }

    /**
     * Same flow for the end of the service: a fixed completion notice, then a reload, or a toast
     * from a string resource on failure.
     */
    public void finishTakeOrderTask(String orderNo, String serviceTime) {
        mModel.finishTakeOrderTask(orderNo, serviceTime).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        if (baseWrapper != null && baseWrapper.getSuccess()) {
                            AppLogger.logInfo("addTakeOrder==>" + baseWrapper);
                            String strMessage = "陪陪已完成服务，请记得为我的服务评分！期待再次为您服务！";
                            ImManager.getInstance().sendPrivateNotice(ChatPresenter.this.targetId, strMessage);

                            loadUserDetail(Integer.parseInt(ChatPresenter.this.targetId));
                        } else {
                            ToastUtils.showToast(activity, 2131820798);
                        }
                    }
                });
    }

    /**
     * Here the notice text comes from a string resource instead of a literal.
     */
    public void cancelAgoraChatOrder(String orderNo) {
        mModel.cancelAgoraChatOrder(orderNo).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        // On success the target gets a notice and the detail is reloaded;
                        // otherwise a toast from a string resource is shown.
                        if (baseWrapper != null && baseWrapper.getSuccess()) {
                            AppLogger.logInfo("finishTakeOrder==>" + baseWrapper);
                            String strMessage = CommonUtils.getStringRes(activity, 2131821404);
                            ImManager.getInstance().sendPrivateNotice(ChatPresenter.this.targetId, strMessage);

                            loadUserDetail(Integer.parseInt(ChatPresenter.this.targetId));
                        } else {
                            ToastUtils.showToast(activity, 2131820804);
                        }
                    }
                });
    }

    /**
     * Shows a toast on success without reloading the user detail; on failure it shows the server's
     * error message.
     */
    public void removeFamilyMember(int userId) {
        mModel.removeFamilyMember(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        if (baseWrapper != null && baseWrapper.getSuccess()) {
                            AppLogger.logInfo("addTakeOrder==>" + baseWrapper);
                            ToastUtils.showToast(activity, 2131821376);
                        } else {
                            ToastUtils.showToastText(activity, baseWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Reloads the detail on success and stays silent on failure.
     */
    public void refuseTakeOrder(String targetId, int status) {
        mModel.refuseTakeOrder(targetId, status).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        if (baseWrapper != null && baseWrapper.getSuccess()) {
                            AppLogger.logInfo("refuseTakeOrder==>" + baseWrapper);

                            loadUserDetail(Integer.parseInt(ChatPresenter.this.targetId));
                        }
                    }
                });
    }

    /**
     * The proportion sent is whatever onEventUserJoinClub left on the message, possibly edited by
     * the user.
     */
    public void handleJoinClubApply(ApplyJoinClubMessage message) {
        mModel.userJoinClub(message.getClubCode(), message.isAgreeJoinClub(),
                message.getApplyUserId(), message.getProportion()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        // Deleting the original request first keeps the chat from showing an
                        // application that was already handled.
                        if (baseWrapper != null && baseWrapper.getSuccess()) {
                            AppLogger.logInfo("userJoinClub==>" + baseWrapper);

                            // delete message
                            ImManager.getInstance().deleteMessages2(new int[]{message.getMessageId()});

                            // send feedback message
                            message.setType(message.isAgreeJoinClub() ? 2 : 3);
                            // getType returns the value just set: 2 when the join was agreed, 3
                            // when it was rejected.
                            ImManager.getInstance().sendClubApply(targetId,
                                    message.getClubCode(), message.getApplyUserId(), message.getType(),
                                    message.getProportion());

                        } else {
                            ToastUtils.showToastText(activity, baseWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * approved picks paidOrder, otherwise cancelOrder, for the same order number.
     */
    public void handleResellerMessage(boolean approved, ResellerMessage resellerMessage) {
        (approved ? mModel.paidOrder(resellerMessage.getOrderNo())
                : mModel.cancelOrder(resellerMessage.getOrderNo()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        if (baseWrapper != null && baseWrapper.getSuccess()) {
                            AppLogger.logInfo("resellerMessage==>" + baseWrapper);

                            // The message is removed from the SYSTEM conversation through RongIM
                            // directly, keyed by targetId, with no result callback.
                            RongIM.getInstance().deleteMessages(Conversation.ConversationType.SYSTEM,
                                    targetId, new int[]{resellerMessage.getMessageId()}, null);
                            ToastUtils.showToast(activity, 2131821376);
                        } else {
                            ToastUtils.showToastText(activity, baseWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * messageId and applyUserId go to the server, while the last argument, message, is the IM
     * message id deleted on success.
     */
    public void confirmJoinClub(int messageId, String code, int applyUserId, int message) {
        mModel.confirmJoinClub(messageId, code, applyUserId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        if (baseWrapper != null && baseWrapper.getSuccess()) {
                            AppLogger.logInfo("confirmJoinClub==>" + baseWrapper);
                            ToastUtils.showToast(activity, 2131821376);

                            // delete message
                            ImManager.getInstance().deleteMessages2(new int[]{message});

                            // send notice
                            String strMessage = CommonUtils.getStringRes(activity, 2131820573);
                            // The notice is the current user's nickname followed by a string
                            // resource, so a logged-in user is required here.
                            String strNotice = CacheCenter.getCurrentUser().getNickname() + strMessage;
                            ImManager.getInstance().sendPrivateNotice(targetId, strNotice);
                        } else {
                            ToastUtils.showToastText(activity, baseWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Mirrors confirmJoinClub with the refuse request and a different notice string; here the
     * toast comes after the notice.
     */
    public void refuseJoinClub(int messageId, String code, int applyUserId, int message) {
        mModel.refuseJoinClub(messageId, code, applyUserId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        if (baseWrapper != null && baseWrapper.getSuccess()) {
                            AppLogger.logInfo("refuseJoinClub==>" + baseWrapper);

                            // delete message
                            ImManager.getInstance().deleteMessages2(new int[]{message});

                            // send notice
                            String strMessage = CommonUtils.getStringRes(activity, 2131821286);
                            // The current user is read without a null check, so this also requires
                            // a logged-in user.
                            String strNotice = CacheCenter.getCurrentUser().getNickname() + strMessage;
                            ImManager.getInstance().sendPrivateNotice(targetId, strNotice);
                            ToastUtils.showToast(activity, 2131821376);
                        } else {
                            ToastUtils.showToastText(activity, baseWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Does nothing until loadUserDetail has filled userDetail.
     */
    public void toggleFollow() {
        if (userDetail == null) return;

        // The old state is captured before the request, so the callback knows which action ran
        // even after userDetail has been flipped.
        final boolean isCancel = userDetail.isFollowed();

        (isCancel ? mModel.unfollowUser(userDetail.getId()) : mModel.followUser(userDetail.getId()))
            .compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FollowSomeoneResp>>(errorHandler) {
                @Override
                public void onNext(BaseMessageWrapper<FollowSomeoneResp> message) {
                    // Only a new follow can send a join notice, and only when the server flags it;
                    // unfollowing just shows a toast.
                    if(message.getSuccess()) {
                        if(!isCancel) { // follow someone
                            // send notice
                            if(message.getData().isNewFollowerNotify()) {
                                // The notice goes to the user code as a String and carries the
                                // server's follower flag.
                                ImManager.getInstance().sendJoinNotice(String.valueOf(userDetail.getUserCode()),
                                        message.getData().isFollower());
                            }
                            ToastUtils.showToast(activity, 2131820838);
                        } else {
                            ToastUtils.showToast(activity, 2131821445);
                        }

                        // refresh user detail
                        userDetail.setFollowed(!isCancel);
                        // The local flag is flipped first, then the cache entry is refreshed and
                        // the new state is broadcast under "tag_user_follow_change" before the
                        // view is redrawn.
                        UserDetailCache.getInstance().refreshUserDetail(userDetail.getUserCode());
                        // send event to refresh
                        EventBus.getDefault().post(userDetail.isFollowed(), "tag_user_follow_change");

                        // update UI
                        mRootView.showUserInfo(userDetail, orderDetail);
                    } else {
                        // On failure userDetail is left unchanged.
                        mRootView.showMessage(message.getErrorMessage());
                    }
                }
            });
    }

    public void showGiftDialog() {
        // A fast repeated click is dropped, so double taps never open two dialogs.
        if (!ClickUtils.isFastClick()) {
            MessageChatGiftDialog mDialog = new MessageChatGiftDialog(activity);
            mDialog.setTargetId(targetId);
            mDialog.setConversationType(extraId);
            // The dialog gets the model, the lifecycle provider and the error handler so it can
            // make its own bound requests.
            mDialog.setChatApi(mModel);
            mDialog.setLifecycleProvider(mRootView);
            mDialog.setErrorHandler(errorHandler);
            // A single gift goes to the field targetId; a group gift goes to the chosen member
            // ids.
            mDialog.setGiftSelectListener((dailyLimit, gift, quantity) -> {
                sendGift(dailyLimit, gift, quantity);
            });
            mDialog.setGroupGiftListener((dailyLimit, gift, quantity, userIds) -> {
                sendGiftWithList(dailyLimit, gift, quantity, userIds);
            });
            mDialog.show();
        }
    }

    /**
     * Uses the field targetId, the partner of this private chat.
     */
    private void sendGift(boolean dailyLimit, SysChatGift gift, int quantity) {
        sendGiftToUser(dailyLimit, gift, quantity, targetId);
    }

    private void sendGiftWithList(boolean dailyLimit, SysChatGift gift, int quantity, List<Integer> userIds) {
        sendGiftToUsers(dailyLimit, gift, quantity, userIds);
    }

    /**
     * dailyLimit picks sendChatGift, otherwise sendChatBagGift; both take the same arguments, with
     * the target parsed safely.
     */
    public void sendGiftToUser(boolean dailyLimit, SysChatGift gift, int quantity, String targetId) {
        (dailyLimit ? mModel.sendChatGift(2, gift.getId(),
                    gift.getGold(), quantity, CommonUtils.parseIntSafe(targetId))
                : mModel.sendChatBagGift(2, gift.getId(),
                    gift.getGold(), quantity, CommonUtils.parseIntSafe(targetId)))
                .compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        // On success the IM layer sends a private gift message with the gift and
                        // quantity to the same targetId string.
                        if (baseWrapper.getSuccess()) {
                            ToastUtils.showToast(activity, 2131821240);
                            ImManager.getInstance().sendPrivateGift(targetId, gift, quantity);
                        } else {
                            ToastUtils.showToastText(activity, baseWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * The family code is the chat's targetId without its "FM_" prefix, e.g. "FM_42" gives 42.
     */
    public void sendGiftToUsers(boolean dailyLimit, SysChatGift gift, int quantity, List<Integer> userIds) {
        (dailyLimit ? mModel.rewardFamilyGift(Integer.parseInt(targetId.replace("FM_", "")), 2, gift.getId(),
                    gift.getGold(), quantity, userIds)
                : mModel.rewardFamilyBagGift(Integer.parseInt(targetId.replace("FM_", "")), 2, gift.getId(),
                    gift.getGold(), quantity, userIds))
                .compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    // After the request, which used the number left once "FM_" is stripped, the IM
                    // group gift goes to targetId with its prefix kept.
                    @Override
                    public void onNext(BaseMessageWrapper baseWrapper) {
                        if (baseWrapper.getSuccess()) {
                            ToastUtils.showToast(activity, 2131821240);
                            ImManager.getInstance().sendGroupGift(targetId, gift, quantity);
                        } else {
                            ToastUtils.showToastText(activity, baseWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Each successful order action ends here, so this is the single place that refreshes the view
     * after a change.
     */
    public void loadUserDetail(int userCode) {
        mModel.fetchUserDetail(userCode)
            .compose(RxUtils.rxSchedulerIoToMain())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoDetail>>(errorHandler) {
                @Override
                public void onNext(BaseMessageWrapper<AppUserInfoDetail> userDetailWrapper) {
                    // On success the stored detail is replaced and shown with orderDetail.
                    if (userDetailWrapper != null && userDetailWrapper.getSuccess()) {
                        AppLogger.logInfo("chatOrderDetail==>" + userDetailWrapper);
                        userDetail = userDetailWrapper.getData();
                        mRootView.showUserInfo(userDetail, orderDetail);
                    } else {
                        // On failure the previous userDetail, possibly null, is shown with no
                        // order detail.
                        mRootView.showUserInfo(userDetail, null);
                    }
                    // cache user data
                    UserDetailCache.getInstance().saveUserDetail(userDetail);
                }
            });
    }

    @Override
    public void onDestroy() {
        // The unread status is cleared for a PRIVATE conversation with targetId, whatever extraId
        // holds.
        super.onDestroy();

        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE,
                targetId, null);

        if(imageLoadEngine != null) {
            imageLoadEngine.release();
            imageLoadEngine = null;
        }

        // Clearing the handler last means subscribers created earlier keep their own reference.
        this.errorHandler = null;
    }

    /**
     * check private chat
     * @param messageType 1 sends the returned content as private text
     * @param orderNo target user id
     * @param payload private message to send
     */
    public void checkPrivateChat(int messageType, String orderNo, String payload) {
        // orderNo is parsed with Integer.parseInt, so a non-numeric value throws before any
        // request is made.
        mModel.fetchPrivateChat(messageType, Integer.parseInt(orderNo), payload)
            .compose(RxUtils.rxSchedulerIoToMain())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PrivateChatResp>>(errorHandler) {
                @Override
                public void onNext(BaseMessageWrapper<PrivateChatResp> chatWrapper) {
                    if(chatWrapper.getSuccess() && chatWrapper.getData() != null) {
                        PrivateChatResp chatResp = chatWrapper.getData();

                        // Action 1 and action 2 both stop the send, e.g. action 2 with messageType
                        // 1 shows only the money tip dialog.
                        if(chatResp.getAction() == 1) {
                            // show dialog for settle real-name process
                            showRealNameDialog();
                        } else if(chatResp.getAction() == 2) {
                            PrivateChatMoneyTipDialog moneyTipDialog =
                                    new PrivateChatMoneyTipDialog(activity);
                            moneyTipDialog.setTipText(chatResp.getTips());
                            moneyTipDialog.setAmount(chatResp.getAmount());
                            moneyTipDialog.show();
                        } else if (messageType == 1) {
                            // send normal message
                            ImManager.getInstance().sendPrivateText(orderNo, chatWrapper.getData().getContent());
                        }
                    } else {
                        // A failed response and a missing data object both show the server error
                        // message.
                        mRootView.showMessage(chatWrapper.getErrorMessage());
                    }
                }
            });

    }

    /**
     * Only the confirm button does something, opening ID verification; cancelling just closes the
     * dialog.
     */
    private void showRealNameDialog() {
        String title = CommonUtils.getStringRes(activity, 2131821165);
        String content = CommonUtils.getStringRes(activity, 2131820641);
        String confirmString = CommonUtils.getStringRes(activity, 2131821484);

        DialogUtils.showConfirmMessageDialog(activity, null, title, content,
                confirmString, new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View v) {
                RealNameAttestationActivity.openIdVerification(activity, null);
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }
}
