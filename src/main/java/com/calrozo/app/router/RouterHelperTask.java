/*
 * Wraps a BaseActivity in a Runnable that runs one of two RouterHelper static tasks, chosen by
 * taskId.
 */
package com.calrozo.app.router;

import com.calrozo.app.core.ui.BaseActivity;

public final class RouterHelperTask implements Runnable {
    // Selects which RouterHelper action is run for the activity
    public final int taskId;
    public final BaseActivity activity;

    public RouterHelperTask(BaseActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only id 0 runs runActivityTask; every other value runs runFollowUpActivityTask.
        switch (this.taskId) {
            case 0:
                RouterHelper.runActivityTask(this.activity);
                return;
            default:
                RouterHelper.runFollowUpActivityTask(this.activity);
                return;
        }
    }
}
