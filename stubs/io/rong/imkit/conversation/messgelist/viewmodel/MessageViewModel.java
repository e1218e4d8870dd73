// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel): message click handling (none).
package io.rong.imkit.conversation.messgelist.viewmodel;

import io.rong.imkit.model.UiMessage;

public class MessageViewModel {
    public void onViewClick(int clickType, UiMessage data) { }

    public boolean onViewLongClick(int clickType, UiMessage data) { return false; }
}
