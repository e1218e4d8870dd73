/*
 * Turns a media-player reason number into a ResultCode that keeps the same number and adds a fixed
 * description.
 */
package net.mitetec.live.zego.chatroom.musicplay;

import net.mitetec.live.app.live.ResultCode;

public final class ZegoMusicPlayErrorHelper {
    /**
     * These five negative values are the reasons the switch recognises, each with its own message.
     */
    private static final int PLAY_ERROR_FILE = -1;
    private static final int PLAY_ERROR_PATH = -2;
    private static final int PLAY_ERROR_CODEC = -3;
    private static final int PLAY_ERROR_NO_SUPPORT_STREAM = -4;
    private static final int PLAY_ERROR_DEMUX = -5;

    /**
     * 通过MediaPlayer错误信息生成ResultCode
     */
    static ResultCode createResultCodeByMediaPlayerReason(final int reason) {
        String message;
        switch (reason) {
            case PLAY_ERROR_DEMUX:
                message = "文件解析过程中出现错误";
                break;
            case PLAY_ERROR_NO_SUPPORT_STREAM:
                message = "文件中没有可播放的音视频流";
                break;
            case PLAY_ERROR_CODEC:
                message = "文件无法解码";
                break;
            case PLAY_ERROR_PATH:
                message = "路径不存在";
                break;
            case PLAY_ERROR_FILE:
                message = "文件格式不支持";
                break;
            // Zero counts as success, so a ResultCode is still produced when nothing failed.
            case 0:
                message = "播放成功";
                break;
            // Any other value, whether positive or an unlisted negative, gets one generic English
            // message.
            default:
                message = "undefined error";
                break;
        }

        // The reason passes through unchanged as the code; for example, -3 yields a ResultCode
        // with code -3 and the cannot-decode message.
        return new ResultCode(reason, message);
    }
}
