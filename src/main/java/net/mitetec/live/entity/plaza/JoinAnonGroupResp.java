/*
 * Carries a group id string and the list of users in the group, each user reduced to a sex code
 * and a userCode. getUsers returns the field as stored, so unlike the lazily filled lists in
 * HomePageResp it is null until set.
 */
package net.mitetec.live.entity.plaza;

import java.util.List;

/**
 * 加入匿名语音房的响应
 */
public class JoinAnonGroupResp {


    /**
     * groupId : string
     * users : [{"sex":0,"userCode":2147483647}]
     */

    private String groupId;
    private List<UsersBean> users;

    public String getGroupId() {
        return groupId;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * Declared static, so it can be created without an enclosing JoinAnonGroupResp instance.
     */
    public static class UsersBean {
        /**
         * sex : 0
         * userCode : 2147483647
         */

        private int sex;
        private int userCode;

        public int getSex() {
            return sex;
        }

        public int getUserCode() {
            return userCode;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUserCode(int userCode) {
            this.userCode = userCode;
        }
    }
}
