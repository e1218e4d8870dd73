/*
 * Logs whether a void Task succeeded, so it can be attached as the completion listener of any such
 * Task.
 */
package net.mitetec.live.api.google;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import net.mitetec.live.util.AppLogger;

public class FMCompleteListener implements OnCompleteListener<Void> {

    @Override
    public void onComplete(Task<Void> task) {
        AppLogger.logInfo("FMCompleteListener=" + task.isSuccessful());
    }
}
