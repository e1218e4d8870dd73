/*
 * Gives a ChatRoomGroupActivity its Gson instance by assigning the gson field.
 */
package net.mitetec.live.ui.chatroom;

import com.google.gson.Gson;

public final class ChatRoomGroupActivity_MembersInjector {

    public static void injectGson(ChatRoomGroupActivity target, Gson gson){
        target.gson = gson;
    }

}
