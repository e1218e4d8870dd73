/*
 * Extends the messaging kit's conversation screen so that, in private chats, sending text, opening
 * voice input and picking media first call chatModel.fetchPrivateChat. The local action runs only
 * when the server answers with action 0. Other answers show a real-name dialog, a paid-chat tip
 * dialog or an error toast. Clicks reach onClick because onResume installs the fragment as the
 * input panel's child click listener. onActivityCreated builds the error handler and model that
 * every server call needs. Media chosen in the picker comes back through onActivityResult and is
 * sent per item as image or video messages.
 */
package net.mitetec.live.im.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.di.component.AppComponent;

import io.rong.callkit.R;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.manager.SendMediaManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.InputStream;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.ChatOTOMsg;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.PrivateChatResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.ui.adapter.ChatMessageAdapter;
import net.mitetec.live.model_contract.model.ChatModel;
import net.mitetec.live.ui.mine.RealNameAttestationActivity;
import net.mitetec.live.widget.dialog.PrivateChatMoneyTipDialog;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.usercache.UserConfigCache;

import org.simple.eventbus.EventBus;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Conversation screen where private-chat text, voice and media actions first go through
 * chatModel.fetchPrivateChat and run only on the server's answer. Other conversation types skip that
 * check.
 */
public class ChatConversationFragment extends ConversationFragment {

    /**
     * Created in onActivityCreated; sendChatRequest dereferences it, so server checks assume that
     * callback has already run.
     */
    private ChatModel chatModel;

    /**
     * Looked up lazily in onResume. Until then setVideoButtonVisible has nothing to act on.
     */
    private View videoChatButton;

    /**
     * Defaults to false and gates only the album and camera buttons in private chats. When it is
     * false those buttons show a toast instead of contacting the server.
     */
    private boolean callAllowed;

    /**
     * Built once in onResolveAdapter and reused. It is kept so onDestroy can unregister it from
     * the EventBus.
     */
    private ChatMessageAdapter messageAdapter = null;

    /**
     * Shared by the permission requests and the fetchPrivateChat subscriber. It is assigned in
     * onActivityCreated.
     */
    private RxErrorHandler errorHandler;

    /**
     * Offers video capture only when the kit config allows video in the media selector. Request
     * code 212 must match the check in onActivityResult.
     */
    private void openCamera2() {
        PictureSelector.create(ChatConversationFragment.this)
                .openCamera(RongConfigCenter.conversationConfig().rc_media_selector_contain_video ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
                .loadImageEngine(RongConfigCenter.featureConfig().getKitImageEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .videoDurationLimit(RongIMClient.getInstance().getVideoLimitTime())
                .maxSelectNum(1)   // 可选择图片的数量
                .imageSpanCount(3)
                .forResult(212);
    }

    /**
     * Allows up to 9 items, including GIFs, with no camera tile in the grid. Request code 213 must
     * match the check in onActivityResult.
     */
    private void openGallery2() {
        PictureSelector.create(ChatConversationFragment.this)
                .openGallery(RongConfigCenter.conversationConfig().rc_media_selector_contain_video ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
                .loadImageEngine(RongConfigCenter.featureConfig().getKitImageEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .videoDurationLimit(RongIMClient.getInstance().getVideoLimitTime())
                .maxSelectNum(9)
                .imageSpanCount(3)
                .isGif(true)
                .isCamera(false)
                .forResult(213);
    }

    /**
     * Attached to the current foreground activity rather than this fragment's activity. With no
     * foreground activity the dialog is skipped silently.
     */
    private void showRealNameDialog() {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            return;
        }
        DialogUtils.showConfirmMessageDialog(activity,
                null,
                CommonUtils.getStringRes(getContext(), R.string.chat_notice_realname),
                CommonUtils.getStringRes(activity, R.string.chat_notice_realname_confirm),
                CommonUtils.getStringRes(getContext(), R.string.padlock_cancel),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogConfirm(View view) {
                        // Looked up again at click time, because the foreground activity may have
                        // changed while the dialog was open.
                        Activity activity2 = AppManager.getAppManager().getCurrentActivity();
                        if (activity2 == null) {
                            return;
                        }
                        RealNameAttestationActivity.openIdVerification(activity2, null);
                    }

                    @Override
                    public void onDialogCancel() {

                    }
                }
        );
    }

    /**
     * The camera button goes through PermissionUtil.launchCamera and opens the camera. Every other view goes
     * through PermissionUtil.externalStorage and opens the gallery. Both failure callbacks show the same
     * camera-deny toast.
     */
    private void requestMediaPermission(View v) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The same View that triggered the server check arrives here, so its id still picks
        // between the camera and the gallery.
        if (v.getId() == R.id.iv_chat_camera) {
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> failList) {
                    ToastUtils.showToast(getContext(), R.string.chat_camera_permission_deny);
                }

                @Override
                public void onRequestPermissionFailure(List<String> failList) {
                    ToastUtils.showToast(getContext(), R.string.chat_camera_permission_deny);
                }

                @Override
                public void onRequestPermissionSuccess() {
                    openCamera2();
                }
            }, rxPermissions, errorHandler);
        } else {
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> failList) {
                    ToastUtils.showToast(getContext(), R.string.chat_camera_permission_deny);
                }

                @Override
                public void onRequestPermissionFailure(List<String> failList) {
                    ToastUtils.showToast(getContext(), R.string.chat_camera_permission_deny);
                }

                @Override
                public void onRequestPermissionSuccess() {
                    openGallery2();
                }
            }, rxPermissions, errorHandler);
        }

    }

    /**
     * Action 1 is text, 2 is media and 3 is voice, as onClick passes them. The clicked view is
     * disabled for the whole request and re-enabled in doFinally, on success or error, which
     * blocks double taps. Example: tapping send with "hi" to target "42" disables the button,
     * calls fetchPrivateChat(1, 42, "hi"), and sends only when the reply's data action is 0.
     */
    public void sendChatRequest(int action, View v, String content, RongExtension rongExtension) {
        // Empty text is dropped before the view is disabled, so the button stays clickable.
        if (action == 1 && TextUtils.isEmpty(content)) {
            return;
        }
        v.setClickable(false);
        String targetId = rongExtension.getTargetId();
        int targetUserId = CommonUtils.parseIntSafe(targetId);
        // A target id that parseIntSafe yields as negative ends the screen after a toast, since no
        // private-chat request can be built for it.
        if (targetUserId < 0) {
            ToastUtils.showToast(getContext(), 2131821467);
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        chatModel.fetchPrivateChat(action, targetUserId, content)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    v.setClickable(true);
                })
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PrivateChatResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PrivateChatResp> stringBaseMessageWrapper) {
                        if (stringBaseMessageWrapper.getSuccess()) {
                            // A success flag with no payload is reported as a data error with a
                            // ":01" suffix, and nothing is sent.
                            if (stringBaseMessageWrapper.getData() == null) {
                                String errPrex = CommonUtils.getStringRes(getActivity(), R.string.data_error);
                                ToastUtils.showToastText(getActivity(), errPrex + ":01");
                                return;
                            }
                            PrivateChatResp data = stringBaseMessageWrapper.getData();
                            if (data.getAction() == 0) {
                                if (action == 1) {
                                    // The text sent is the content the server returned, not the
                                    // raw input, so any server-side change to the text is what
                                    // reaches the peer.
                                    getRongExtension().getInputPanel().getEditText().setText(stringBaseMessageWrapper.getData().getContent());
                                    getRongExtension().getInputPanel().sendEvent();
                                } else if (action == 3) {
                                    // Voice mode is switched only after the server allows it;
                                    // onClick lets switching back out of voice mode skip the
                                    // server.
                                    rongExtension.getInputPanel().voiceToggleEvent();
                                } else if (action == 2) {
                                    // Passing v keeps the camera-versus-gallery choice tied to the
                                    // button that was tapped.
                                    requestMediaPermission(v);
                                }
                            } else if (data.getAction() == 1) {
                                showRealNameDialog();
                            } else if (data.getAction() == 2) {
                                // Built on getActivity(), so it shows on this fragment's own
                                // activity with the server's tip text and amount.
                                PrivateChatMoneyTipDialog dialog = new PrivateChatMoneyTipDialog(getActivity());
                                dialog.setTipText(data.getTips());
                                dialog.setAmount(data.getAmount());
                                dialog.show();
                            } else {
                                // Any data action other than 0, 1 or 2 is treated as a refusal and
                                // shows the wrapper's error message.
                                ToastUtils.showToastText(getActivity(), stringBaseMessageWrapper.getErrorMessage());
                            }
                        } else {
                            ToastUtils.showToastText(getActivity(), stringBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Set from outside the fragment; the only reader is isCallAllowed in the media branch of
     * onClick.
     */
    public void setCallAllowed(boolean allowed) {
        callAllowed = allowed;
    }

    public void setVideoButtonVisible(boolean visible) {
        if (videoChatButton != null) {
            videoChatButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            UserConfigCache cache = new UserConfigCache(getContext());
            if (!TextUtils.isEmpty(cache.getChatBackground())) {
                // The stored background is a URI string read through the content resolver. Any
                // failure is caught below, so the window keeps its default background and setup
                // continues.
                try (InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(cache.getChatBackground()))) {
                    getActivity().getWindow().getDecorView().setBackground(Drawable.createFromStream(in, null));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());
        // These two are set after the background attempt, so a bad background URI cannot stop them
        // from being created.
        errorHandler = appComponent.rxErrorHandler();
        chatModel = new ChatModel(appComponent.repositoryManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from openCamera2 (212) and openGallery2 (213) are handled here; the base
        // class gets every result first.
        if (requestCode == 212 || requestCode == 213) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    String targetId = getRongExtension().getTargetId();
                    Conversation.ConversationType conversationType = getRongExtension().getConversationType();

                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images != null && images.size() > 0) {

                        // Taken from the first item and applied to every image in the batch.
                        boolean isCompress = images.get(0).isOriginal();
                        // Items whose MIME type starts with neither "image" nor "video" are
                        // skipped without any message.
                        for (LocalMedia image : images) {
                            String mineType = image.getMimeType();
                            Uri uri;
                            if (mineType.startsWith("image")) {
                                SendImageManager.getInstance().sendImage(conversationType, targetId, image, isCompress);
                                if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                                    // Typing status is sent only in private conversations, once
                                    // per item, with the message type matching what was sent.
                                    RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:ImgMsg");
                                }
                            } else if (mineType.startsWith("video")) {
                                uri = Uri.parse(image.getPath());
                                if (TextUtils.isEmpty(uri.getScheme())) {
                                    uri = Uri.parse("file://" + image.getPath());
                                }
                                SendMediaManager.getInstance().sendMedia(IMCenter.getInstance().getContext(), conversationType, targetId, uri, image.getDuration());
                                if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                                    RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:SightMsg");
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base kit handles the click first; the branches below add the server checks on top of
        // its handling.
        super.onClick(v);
        InputPanel panel = getRongExtension().getInputPanel();
        if (v.getId() == R.id.input_panel_send_btn) {
            String content = null;
            try {
                // The trimmed text is used in both branches, so surrounding whitespace is never
                // sent.
                content = panel.getEditText().getText().toString().trim();
            } catch (Exception er) {
                er.printStackTrace();
            }
            if (getRongExtension().getConversationType() == Conversation.ConversationType.PRIVATE) {
                sendChatRequest(1, v, content, getRongExtension());
            } else {
                // Group and other conversation types skip the server and send the trimmed text
                // directly.
                getRongExtension().getInputPanel().getEditText().setText(content);
                getRongExtension().getInputPanel().sendEvent();
            }
        } else if (v.getId() == R.id.input_panel_voice_toggle) {
            // Leaving voice mode never needs the server; only entering it does, in private chats.
            if (panel.isVoiceInputMode()) {
                panel.voiceToggleEvent();
            } else {
                if (getRongExtension().getConversationType() == Conversation.ConversationType.PRIVATE) {
                    sendChatRequest(3, v, "", getRongExtension());
                } else {
                    getRongExtension().getInputPanel().voiceToggleEvent();
                }
            }
        } else if (v.getId() == R.id.iv_chat_alblum || v.getId() == R.id.iv_chat_camera) {
            if (getRongExtension().getConversationType() == Conversation.ConversationType.PRIVATE) {
                // Media in a private chat needs both callAllowed and a server answer of action 0.
                // Other conversation types go straight to the permission request.
                if (isCallAllowed()) {
                    sendChatRequest(2, v, "", getRongExtension());
                } else {
                    ToastUtils.showToast(getContext(), R.string.chat_function_notice_2);
                }
            } else {
                requestMediaPermission(v);
            }
        } else if (v.getId() == R.id.iv_chat_video_chat) {
            // Posted as a ChatOTOMsg under tag_o_to_o_chat; whoever subscribes to that tag starts
            // the call.
            ChatOTOMsg msg = new ChatOTOMsg(1, 3,
                    getRongExtension().getTargetId());
            EventBus.getDefault().post(msg, "tag_o_to_o_chat");
        } else if (v.getId() == R.id.iv_chat_gift) {
            String userId = getRongExtension().getTargetId();
            // Only the target id is posted; the subscriber on tag_chat_show_gift_dialog builds the
            // dialog.
            EventBus.getDefault().post(userId, "tag_chat_show_gift_dialog");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        try {
            // The adapter exists only once onResolveAdapter has run. Unregistering stops EventBus
            // delivery to it after the screen is gone.
            if (messageAdapter != null) {
                messageAdapter.unregister2();
            }
            // Inside the try, so an exception from unregistering or from super.onDestroy is only
            // logged.
            super.onDestroy();
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    @Override
    public void onViewClick(int clickType, UiMessage uiMessage) {
        super.onViewClick(clickType, uiMessage);
    }

    @Override
    protected MessageListAdapter onResolveAdapter() {
        // Returned on every later call, so the kit reuses the instance that onDestroy unregisters.
        if (messageAdapter == null) {
            messageAdapter = new ChatMessageAdapter(new IViewProviderListener<UiMessage>() {
                @Override
                public void onViewClick(int clickType, UiMessage data) {
                    AppLogger.logInfoWithTag("onViewClick", "clickType=" + clickType);
                    // Clicks before the message view model exists are logged and ignored.
                    if (mMessageViewModel != null) {
                        mMessageViewModel.onViewClick(clickType, data);
                    }
                }

                @Override
                public boolean onViewLongClick(int clickType, UiMessage data) {
                    AppLogger.logInfoWithTag("onViewLongClick", "clickType=" + clickType);
                    if (mMessageViewModel != null) {
                        return mMessageViewModel.onViewLongClick(clickType, data);
                    }
                    // With no view model a long press reports not handled, letting the default
                    // long-press handling proceed.
                    return false;
                }
            });
        }

        return messageAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The extension may not exist yet; the next resume tries again.
        if (getRongExtension() == null) {
            return;
        }
        if (videoChatButton == null) {
            videoChatButton = getRongExtension().findViewById(R.id.iv_chat_video_chat);
        }
        InputPanel panel = getRongExtension().getInputPanel();
        if (panel == null) {
            return;
        }
        // Re-installed on every resume so onClick keeps receiving the input panel's button taps.
        panel.setChildViewClick(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Read when the album or camera button is tapped in a private chat; it stays false until
     * setCallAllowed sets it.
     */
    public boolean isCallAllowed() {
        return callAllowed;
    }
}
