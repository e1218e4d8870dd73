/*
 * Holds one task record as a mutable bean, with time strings, a hutaoCoin count, a status code and
 * ids. It has no gift or VIP fields, unlike UserEliteTask, but uses the same plain getters and
 * setters.
 */
package net.mitetec.live.entity.user;

public class UserNoviceTask {

    /**
     * Time fields stay null until set and are kept as raw text.
     */
    private String createdTime;
    private String finishedTime;
    /**
     * hutaoCoin is an int count stored as given, and a negative value is not rejected.
     */
    private int hutaoCoin;
    private int id;
    private String rewardedTime;
    /**
     * status and taskType are int codes with no range check in their setters.
     */
    private int status;
    private String taskName;
    private int taskType;
    private int userId;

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

    public String getTaskName() {
        return taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getUserId() {
        return userId;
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
