// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.inputpanel.InputPanel): text input with a send
// button, and the app's input-bar buttons (voice, album, camera, video call, gift) when its resources name them.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class InputPanel extends LinearLayout {
    private final EditText editText;
    private final Button sendButton;
    private final java.util.List<View> buttons = new java.util.ArrayList<>();
    private final Conversation.ConversationType type;
    private final String targetId;
    private boolean voiceMode;

    public InputPanel(Context context, Conversation.ConversationType type, String targetId) {
        super(context);
        this.type = type; this.targetId = targetId;
        editText = new EditText(context);
        sendButton = new Button(context);
        sendButton.setOnClickListener(v -> sendEvent());
        int id = context.getResources().getIdentifier("input_panel_send_btn", "id", context.getPackageName());
        if (id != 0) sendButton.setId(id);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(sendButton);
        buttons.add(sendButton);
        for (String name : new String[]{"input_panel_voice_toggle", "iv_chat_alblum", "iv_chat_camera", "iv_chat_video_chat", "iv_chat_gift"}) {
            int b = context.getResources().getIdentifier(name, "id", context.getPackageName());
            if (b == 0) continue;
            // Each id found gets a blank ImageView, with no image or layout taken from resources.
            View v = new android.widget.ImageView(context);
            v.setId(b);
            addView(v);
            buttons.add(v);
        }
    }

    public EditText getEditText() { return editText; }

    /** Sends the typed text as a TextMessage to the conversation and clears the box. */
    public void sendEvent() {
        String text = editText.getText().toString();
        if (text.trim().isEmpty()) return;
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
        editText.setText("");
    }

    public boolean isVoiceInputMode() { return voiceMode; }

    /**
     * Only flips the flag; no voice-record button replaces the text box, unlike the SDK panel.
     */
    public void voiceToggleEvent() { voiceMode = !voiceMode; }

    public void setChildViewClick(View.OnClickListener l) { for (View b : buttons) b.setOnClickListener(l); }
}
