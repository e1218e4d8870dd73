/*
 * Source-only annotation listing a chat room connection's three states as ints 0 to 2.
 */
package net.mitetec.live.app.live;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IChatRoomConnectState {
    int DISCONNECTED = 0;
    int CONNECTING = 1;
    int CONNECTED = 2;
}
