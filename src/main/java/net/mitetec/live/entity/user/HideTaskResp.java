/*
 * Holds one int flag about hiding a task list.
 */
package net.mitetec.live.entity.user;

public class HideTaskResp {

    /**
     * hideNoviceTask : 1
     */

    private int hideNoviceTask;


    /**
     * This is an int, 1 in the sample, not a boolean. The class gives no meaning to other values.
     */
    public int getHideNoviceTask() {
        return hideNoviceTask;
    }

    public void setHideNoviceTask(int hideNoviceTask) {
        this.hideNoviceTask = hideNoviceTask;
    }
}
