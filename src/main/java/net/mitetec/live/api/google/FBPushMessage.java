/*
 * Holds constant key strings used to tag kinds of push messages.
 */
package net.mitetec.live.api.google;

public interface FBPushMessage {
    String KEY_AGORA_LOG = "agora_log";

    String KEY_SINGLE_CALL = "single_call";
}
