package net.mitetec.live.di.module;

import android.app.Activity;

import net.mitetec.live.ui.chatroom.ChatroomActivity;

/**
 * Supplies the room screen to the room component; the presenter takes it as its view.
 */
public class ChatroomModule {
    private final ChatroomActivity activity;

    public ChatroomModule(ChatroomActivity activity) {
        this.activity = activity;
    }

    public Activity provideActivity() {
        return activity;
    }
}
