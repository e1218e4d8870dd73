// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.model.BaseUiConversation): a list row's conversation.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation c) { mCore = c; }
}
