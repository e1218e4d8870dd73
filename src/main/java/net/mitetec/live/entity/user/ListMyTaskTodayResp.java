/*
 * Holds today's task view: the user's activity total, the daily maximum, the task list and the
 * reward list. Progress is not computed here, so a caller dividing activity by maxActivity must
 * handle 0, which is the default.
 */
package net.mitetec.live.entity.user;

import java.util.List;

public class ListMyTaskTodayResp {
    /**任务活跃度 */
    private int activity;

    /**每天进度最大值 */
    private int maxActivity;

    /**
     * Both the rewards and tasks lists stay null until their setters are called.
     */
    private List<UserTaskReward> rewards;

    private List<UserTask> tasks;

    public int getActivity() {
        return activity;
    }

    public int getMaxActivity() {
        return maxActivity;
    }

    public List<UserTaskReward> getRewards() {
        return rewards;
    }

    public List<UserTask> getTasks() {
        return tasks;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public void setMaxActivity(int maxActivity) {
        this.maxActivity = maxActivity;
    }

    public void setRewards(List<UserTaskReward> rewards) {
        this.rewards = rewards;
    }

    public void setTasks(List<UserTask> tasks) {
        this.tasks = tasks;
    }

}
