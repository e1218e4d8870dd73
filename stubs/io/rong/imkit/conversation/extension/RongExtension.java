// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtension): the input bar of a conversation.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.widget.LinearLayout;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private final Conversation.ConversationType type;
    private final String targetId;
    private final InputPanel inputPanel;

    public RongExtension(Context context, Conversation.ConversationType type, String targetId) {
        super(context);
        this.type = type; this.targetId = targetId;
        inputPanel = new InputPanel(context, type, targetId);
        addView(inputPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Conversation.ConversationType getConversationType() { return type; }
    public String getTargetId() { return targetId; }
    public InputPanel getInputPanel() { return inputPanel; }
}
