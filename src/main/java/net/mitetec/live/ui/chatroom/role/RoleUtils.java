/*
 * Static helpers that edit the role id array held by a JoinChatroomInfo and test role arrays
 * against fixed id sets. Every predicate returns false for a null info or a null array. The sets
 * are nested: each manage id and each super id is also an admin id.
 */
package net.mitetec.live.ui.chatroom.role;

import java.util.HashSet;
import java.util.Set;

import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;

/**
 * 角色相关的工具方法：增删角色与判定权限。
 */
public final class RoleUtils {

    /**
     * 增删角色。
     */
    public static void updateRole(JoinChatroomInfo joinedInfo, int role, boolean newMemberRole) {
        // Example: roles {100, 140} with role 120 and newMemberRole true gives a three-element
        // array. Removing a role that is not present leaves the same ids.
        if (joinedInfo == null) {
            return;
        }
        int[] currentRoles = joinedInfo.getRoleIds();
        if (currentRoles == null) {
            currentRoles = new int[0];
        }
        // The HashSet removes duplicate ids, so adding a role that is already held does not repeat
        // it. The rebuilt array follows HashSet iteration order, not the original order.
        Set<Integer> newRoles = new HashSet<>();
        for (int roleId : currentRoles) {
            newRoles.add(roleId);
        }
        if (newMemberRole) {
            newRoles.add(role);
        } else {
            newRoles.remove(role);
        }
        int[] roleIds = new int[newRoles.size()];
        int index = 0;
        for (Integer roleId : newRoles) {
            roleIds[index++] = roleId;
        }
        joinedInfo.setRoleIds(roleIds);
    }

    /**
     * Starts from 150, so the result never exceeds 150. Null or empty input gives 150, {120, 140}
     * gives 120, and {200} gives 150.
     */
    public static int minRoleId(int[] roleIds) {
        if (roleIds == null) {
            return 150;
        }
        int min = 150;
        for (int roleId : roleIds) {
            min = Math.min(min, roleId);
        }
        return min;
    }

    public static boolean hasManageRole(JoinChatroomInfo joinedInfo) {
        if (joinedInfo == null) {
            return false;
        }
        return hasManageRoleIds(joinedInfo.getRoleIds());
    }

    /**
     * Matches if any id is 100, 110, 120, 130, 1 or 2.
     */
    public static boolean hasManageRoleIds(int[] roleIds) {
        if (roleIds == null) {
            return false;
        }
        for (int roleId : roleIds) {
            if (roleId == 100 ||
                    roleId == 110 ||
                    roleId == 120 ||
                    roleId == 130 ||
                    roleId == 1 ||
                    roleId == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches only ids 130 and 2.
     */
    public static boolean hasSuperRoleIds(int[] roleIds) {
        if (roleIds == null) {
            return false;
        }
        for (int roleId : roleIds) {
            if (roleId == 130 || roleId == 2) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAdminRole(JoinChatroomInfo joinedInfo) {
        if (joinedInfo == null) {
            return false;
        }
        return hasAdminRoleIds(joinedInfo.getRoleIds());
    }

    /**
     * Covers the manage set plus 140 and 3.
     */
    public static boolean hasAdminRoleIds(int[] roleIds) {
        if (roleIds == null) {
            return false;
        }
        for (int roleId : roleIds) {
            if (roleId == 100 ||
                    roleId == 110 ||
                    roleId == 120 ||
                    roleId == 130 ||
                    roleId == 140 ||
                    roleId == 1 ||
                    roleId == 2 ||
                    roleId == 3) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOwnerOnFirstSeat(JoinChatroomInfo joinedInfo) {
        // Also requires the user's own seat index from ChatroomService to be 0.
        return hasAdminRole(joinedInfo) && ChatroomService.getMySeatIndex() == 0;
    }

    /**
     * 是否包含角色 140。
     */
    public static boolean isSpecialRole(JoinChatroomInfo joinedInfo) {
        if (joinedInfo == null || joinedInfo.getRoleIds() == null) {
            return false;
        }
        for (int roleId : joinedInfo.getRoleIds()) {
            if (roleId == 140) {
                return true;
            }
        }
        return false;
    }

    /**
     * Also accepts 3, while isSpecialRole matches 140 alone, so the two can disagree for the same
     * roles.
     */
    public static boolean isSpecialRoleIds(int[] roleIds) {
        if (roleIds == null) {
            return false;
        }
        for (int roleId : roleIds) {
            if (roleId == 140 || roleId == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否包含角色 120。
     */
    public static boolean isRole120(JoinChatroomInfo joinedInfo) {
        if (joinedInfo == null || joinedInfo.getRoleIds() == null) {
            return false;
        }
        for (int roleId : joinedInfo.getRoleIds()) {
            if (roleId == 120) {
                return true;
            }
        }
        return false;
    }

    /**
     * Also accepts 1, while isRole120 matches 120 alone.
     */
    public static boolean isRole120Ids(int[] roleIds) {
        if (roleIds == null) {
            return false;
        }
        for (int roleId : roleIds) {
            if (roleId == 120 || roleId == 1) {
                return true;
            }
        }
        return false;
    }
}
