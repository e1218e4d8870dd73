/*
 * Holds one post as a list row: its text and timestamps, the schoolId, majorId and cityId values,
 * the author's ids and sex, and the like, belittle and comment counters with the liked and
 * belittled flags. It has no avatar, location or comment page; those appear in UserTrashcanDetail,
 * which repeats every field here. Accessors read or assign fields directly.
 */
package net.mitetec.live.entity.plaza;

public class UserTrashcanListInfo {
     private String                  content                   ;
     /**
      * createdTime and createdTimeText are separate strings; neither is computed from the other
      * here.
      */
     private String                  createdTime              ;
     private String                  createdTimeText          ;
     /**
      * Counters default to 0 and are never changed by the flag setters. Flipping liked through
      * setLiked leaves likes as it was, so a caller showing both must update likes itself, for
      * example from 4 to 5 when liking.
      */
     private int                      belittles               ;
     private int                      cityId             ;
     private int                      comments              ;
     private int                      id                ;
     private int                      likes              ;
     private int                      majorId             ;
     private int                      schoolId              ;
     private int                      sex            ;
     private int                      userCode            ;
     /**
      * userId and userCode are separate ints, and this class does not relate one to the other.
      */
     private int                      userId              ;
     /**
      * Flags default to false, which reads the same as an explicit false passed to setLiked or
      * setBelittled.
      */
     private boolean                  belittled            ;
     private boolean                  liked               ;

    public int getBelittles() {
        return belittles;
    }

    public int getCityId() {
        return cityId;
    }

    public int getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatedTimeText() {
        return createdTimeText;
    }

    public int getId() {
        return id;
    }

    public int getLikes() {
        return likes;
    }

    public int getMajorId() {
        return majorId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getSex() {
        return sex;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isBelittled() {
        return belittled;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setBelittled(boolean belittled) {
        this.belittled = belittled;
    }

    public void setBelittles(int belittles) {
        this.belittles = belittles;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimeText(String createdTimeText) {
        this.createdTimeText = createdTimeText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
