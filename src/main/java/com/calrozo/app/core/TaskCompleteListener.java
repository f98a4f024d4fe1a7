/*
 * Forwards each completed Task to ApplicationStateManager$1.onTaskComplete and holds no state of
 * its own.
 */
package com.calrozo.app.core;

import com.google.android.gms.tasks.Task;

import g7.e_2;

public final class TaskCompleteListener implements e_2 {
    @Override // g7.e_2
    public final void onComplete(Task task) {
        ApplicationStateManager$1.onTaskComplete(task);
    }
}
