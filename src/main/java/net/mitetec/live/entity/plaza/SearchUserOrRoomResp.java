/*
 * Groups three result lists, rooms, sharings and users, each wrapped in its own static nested
 * holder whose only state is a list field. A caller reads a result list in two steps, such as
 * getRooms().getList(). Either step can yield null when nothing was set, so both need a null
 * check.
 */
package net.mitetec.live.entity.plaza;

import java.util.List;

import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.user.AppUserInfoBasic;

public class SearchUserOrRoomResp {
    private Rooms        rooms     ;
    private Sharings     sharings     ;
    private Users        users     ;

    public Rooms getRooms() {
        return rooms;
    }

    public Sharings getSharings() {
        return sharings;
    }

    public Users getUsers() {
        return users;
    }

    public void setRooms(Rooms rooms) {
        this.rooms = rooms;
    }

    public void setSharings(Sharings sharings) {
        this.sharings = sharings;
    }

    public void setUsers(Users users) {
        this.users = users;
    }

    /**
     * Static, so a Rooms instance can be created without an outer object, and the same holds for
     * Sharings and Users. The list field has package access, so classes in this package can reach
     * it without the accessors.
     */
    public static class Rooms  {
        List<ListRoomInfo> list;

        public List<ListRoomInfo> getList() {
            return list;
        }

        public void setList(List<ListRoomInfo> list) {
            this.list = list;
        }
    }
    public static class Sharings  {
        List<UserSharingListInfo> list;

        public List<UserSharingListInfo> getList() {
            return list;
        }

        public void setList(List<UserSharingListInfo> list) {
            this.list = list;
        }
    }
    public static class Users  {
        List<AppUserInfoBasic> list;

        public List<AppUserInfoBasic> getList() {
            return list;
        }

        public void setList(List<AppUserInfoBasic> list) {
            this.list = list;
        }
    }


}
