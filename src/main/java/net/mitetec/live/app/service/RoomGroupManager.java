/*
 * Keeps the room's member list: a copy-on-write list of online users plus one top user, the first
 * member whose role ids pass RoleUtils.isRole120Ids, held apart from that list. addOnLineUsers
 * fills the list once from a server list. userJoin and userLeave update it from IM notifications,
 * and reSortOnSeatUser moves seated users to the front. onDestroy empties both and drops the
 * instance, so the next getInstance starts fresh.
 */
package net.mitetec.live.app.service;

import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandNotificationMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.entity.chatroom.OnlineUsers;
import net.mitetec.live.ui.chatroom.role.RoleUtils;

/**
 * 房间内部的用户组
 *
 */
public class RoomGroupManager {
    
    private CopyOnWriteArrayList<OnlineUsers> onlineUsers;
    
    private OnlineUsers topUser;
    
    private static RoomGroupManager instance;
    
    private RoomGroupManager() {
    
    }
    
    public static RoomGroupManager getInstance() {
        if (instance == null) {
            synchronized (RoomGroupManager.class) {
                if (instance == null) {
                    instance = new RoomGroupManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * 在线列表为空时初始化，并带上自己的信息
     * @param users onlineList
     */
    public void addOnLineUsers(int[] role, List<OnlineUsers> users) {
        // Acts only while both the list and the top user are empty, so later calls do nothing. A
        // non-null users list passed in is itself modified.
        if (getOnlineUsers().isEmpty() && topUser == null) {
            boolean isHaveSelf = false;
            if (Objects.isNull(users)) {
                users = new ArrayList<>();
            }
            OnlineUsers current = OnlineUsers.getMySelf();
            if (Objects.nonNull(current)) {
                current.setRoleIds(role);
                // Self is put into an empty server list so the loop can pick it as top user; e.g.
                // with no users and a self whose roles qualify, self becomes topUser and is
                // removed again, leaving the list empty.
                if (users.isEmpty()) {
                    users.add(current);
                }
            }
            for (OnlineUsers user : users) {
                if (topUser == null && RoleUtils.isRole120Ids(user.getRoleIds())) {
                    topUser = user;
                }
                // Set when self is either the top user or already in the list, so self is added at
                // most once below.
                if (!isHaveSelf) {
                    if (current != null) {
                        if (current.equalsUserCode(topUser)) {
                            isHaveSelf = true;
                        }
                        if (current.equalsUserCode(user)) {
                            isHaveSelf = true;
                        }
                    }
                }
            }
            if (topUser != null) {
                users.remove(topUser);
            }
            if (!isHaveSelf) {
                if (current != null) {
                    users.add(current);
                }
            }
            getOnlineUsers().addAll(users);
        }
    }
    
    public List<OnlineUsers> getOnlineUsers() {
        if (Objects.isNull(onlineUsers)) {
            onlineUsers = new CopyOnWriteArrayList<>();
        }
        return onlineUsers;
    }
    
    public OnlineUsers getTopUser() {
        return topUser;
    }
    
    public void onDestroy() {
        if (Objects.nonNull(onlineUsers)) {
            onlineUsers.clear();
        }
        onlineUsers = null;
        topUser = null;
        instance = null;
    }

    /**
     * 将所有上麦用户提前
     */
    public void reSortOnSeatUser() {
        try {
            List<ChatRoomSeatInfo> seats = ChatroomService.getSeatsList();
            List<OnlineUsers> users = getOnlineUsers();
            List<OnlineUsers> on = new ArrayList<>();
            //从第二个座位开始
            for (int i = 1; i < seats.size(); i++) {
                ChatRoomSeatInfo seat = seats.get(i);
                // Only seats with a user code above zero count, and matching users are collected
                // in seat order.
                if (seat.getUserCode() > 0) {
                    for (OnlineUsers user : users) {
                        if (user.getUserCode() == seat.getUserCode()) {
                            on.add(user);
                            break;
                        }
                    }
                }
            }

            // Seated users move to the front in seat order and the others keep their relative
            // order: [A,B,C,D] with seats 1 and 2 holding D and B gives [D,B,A,C].
            if (!on.isEmpty()) {
                users.removeAll(on);
                users.addAll(0,on);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false only when building the user throws, e.g. a non-numeric user id in
     * Integer.parseInt; a user already in the list also returns true and leaves the stored entry
     * unchanged.
     */
    public boolean userJoin(int[] role, CommandNotificationMessage message) {
        try {
            UserInfo userInfo = message.getUserInfo();
            OnlineUsers user = new OnlineUsers();
            int userCode = Integer.parseInt(userInfo.getUserId());
            user.setUserCode(userCode);
            user.setNickname(userInfo.getName());
            user.setAvatar(userInfo.getPortraitUri() != null ? userInfo.getPortraitUri().toString() : null);
            user.setRoleIds(role);
            // A returning top user is replaced by the new object, which refreshes name, avatar and
            // roles; with no top user, a newcomer whose roles qualify takes that place instead of
            // entering the list.
            if (topUser != null && topUser.equalsUserCode(user)) {
                topUser = user;
            } else {
                if (topUser == null && RoleUtils.isRole120Ids(user.getRoleIds())) {
                    topUser = user;
                } else {
                    List<OnlineUsers> onlineUsers = getOnlineUsers();
                    for (OnlineUsers online: onlineUsers) {
                        if (user.equalsUserCode(online)) {
                            return true;
                        }
                    }
                    onlineUsers.add(user);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each leaving id is compared as a string with the stored user code. A match on the top user
     * clears it without searching the list; the other matches are gathered first and removed after
     * the loop.
     */
    public void userLeave(ArrayList<ChatRoomUser> userList) {
        if (Objects.nonNull(userList) && !userList.isEmpty()) {
            List<OnlineUsers> users = getOnlineUsers();
            List<OnlineUsers> remove = new ArrayList<>();
            for (ChatRoomUser user : userList) {
                if (topUser != null && user.userID.equals(topUser.getUserCodeStr())) {
                    topUser = null;
                } else {
                    for (OnlineUsers online : users) {
                        if (user.userID.equals(online.getUserCodeStr())) {
                            remove.add(online);
                            break;
                        }
                    }
                }
            }

            for (OnlineUsers user : remove) {
                users.remove(user);
            }
        }

    }
}
