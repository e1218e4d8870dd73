/*
 * Holds one task record for a user as a plain mutable object, with a getter and setter per field
 * and no behaviour. Dates and times are kept as strings, and status and taskType as bare ints, so
 * this class neither parses nor validates them. Fields that are never set read as 0 or null.
 */
package net.mitetec.live.entity.user;

public class UserTask {
    private int activity;
    /**
     * finishedTime and rewardedTime are independent strings. Nothing here requires one to be set
     * before the other.
     */
    private String createdTime, finishedTime;
    /**
     * hutaoCoin is a plain int with no range check, so negative values are kept as given.
     */
    private int hutaoCoin;
    private int id;
    private String rewardedTime;
    private int status;
    private String taskDate, taskName;
    /**
     * taskType carries no enumeration or range here; any int is accepted.
     */
    private int taskType;
    private int userId;

    public int getActivity() {
        return activity;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public int getHutaoCoin() {
        return hutaoCoin;
    }

    public int getId() {
        return id;
    }

    public String getRewardedTime() {
        return rewardedTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getUserId() {
        return userId;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setHutaoCoin(int hutaoCoin) {
        this.hutaoCoin = hutaoCoin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRewardedTime(String rewardedTime) {
        this.rewardedTime = rewardedTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
