/*
 * Carries the user's trashcan filter settings: three lists of ids, a sex choice and a notify flag.
 * Each value is stored and returned as given.
 */
package net.mitetec.live.entity.plaza;

import java.util.List;

/**
 * 我的垃圾桶设置
 */
public class UserTrashcanSetting {
    /**
     * The setter stores the caller's list reference, not a copy, so later changes to that list
     * show through here. Like the other two lists, it stays null until set.
     */
    private List<Integer> cityList; //城市 id
    private List<Integer> majorList;    //专业 id
    private List<Integer> schoolList;   //学校 id
    /**
     * Defaults to 0 when never set, which is neither of the two values listed in the comment.
     */
    private int sex;    //1：男 2：女
    private boolean trashcanNotify; //垃圾桶发送通知提示

    public List<Integer> getCityList() {
        return cityList;
    }

    public List<Integer> getMajorList() {
        return majorList;
    }

    public List<Integer> getSchoolList() {
        return schoolList;
    }

    public int getSex() {
        return sex;
    }

    public boolean isTrashcanNotify() {
        return trashcanNotify;
    }

    public void setCityList(List<Integer> cityList) {
        this.cityList = cityList;
    }

    public void setMajorList(List<Integer> majorList) {
        this.majorList = majorList;
    }

    public void setSchoolList(List<Integer> schoolList) {
        this.schoolList = schoolList;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTrashcanNotify(boolean trashcanNotify) {
        this.trashcanNotify = trashcanNotify;
    }
}
