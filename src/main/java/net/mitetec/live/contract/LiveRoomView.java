/*
 * The view contract for a chat room screen. It hands callers UI objects (an AnimView, a Handler,
 * two SVGAImageViews and the seat avatar views) and takes updates for the background, banners,
 * counts, lock, messages and seats. Seat calls identify a seat by an int position, and
 * getSeatCount reports how many seats the view holds.
 */
package net.mitetec.live.contract;

import android.net.Uri;
import android.os.Handler;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.mvp.IView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import java.util.List;

import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.SeatValue;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.im.message.ChatroomVipCardMessage;

public interface LiveRoomView extends IView {
    void changeBackground(String url);

    void clearSeatHeartCount(int position);

    AnimView getAnimView();

    Handler getHandler();

    JoinChatroomInfo getJoinChatroomInfo();

    int getSeatCount();

    List<SimpleDraweeView> getSeatAvatars();

    SVGAImageView getSvgaGiftView();

    SVGAImageView getSvgaView();

    /**
     * Returns a boolean for the seat at the given position, unlike the other seat calls, which
     * return nothing.
     */
    boolean takeSeatAt(int position);

    void onSwitchHeartbeatScore(boolean enabled);

    void setHeartbeatScoreVisible(boolean visible);

    void setLockEnabled(boolean enabled);

    void setFollowed(boolean followed);

    void setRoomUserCount(int count);

    void setOnlineCount(int count);

    void setRoomListLoadMoreEnabled(boolean enabled);

    /**
     * Gets the background as a Uri together with separate image and animation url strings.
     */
    void showBackgroundImage(Uri uri, String imageUrl, String animUrl);

    void showBanners(List<ListAdvBean> banners);

    void updateGamesEntry();

    void showWelcomeAnimation(String url);

    void showRoomTag(int tag);

    void showTip(String tip);

    void showVipCard(ChatroomVipCardMessage chatroomVipCardMessage);

    void updateLockViews();

    void updateMessageViews();

    void updateScreenshot();

    /**
     * This call and updateSeatAvatar both take one ChatRoomSeatInfo with its position. updateSeats
     * takes the whole list, and updateSeatStatus takes only a position and an int status.
     */
    void updateSeatAt(ChatRoomSeatInfo chatRoomSeatInfo, int position);

    void updateSeatAvatar(ChatRoomSeatInfo chatRoomSeatInfo, int position);

    void updateSeatStatus(int position, int status);

    /**
     * Takes a list of SeatValue objects rather than one value per position.
     */
    void updateSeatValues(List<SeatValue> seatValues);

    void updateSeats(List<ChatRoomSeatInfo> seats);

    void kickOutSeatUser(ChatRoomSeatInfo chatRoomSeatInfo);
}
