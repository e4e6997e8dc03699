/*
 * Bridges Aria's scheduler callbacks to a DownloadActivity: setListener stores the activity, and
 * each ITask callback casts the task to DownloadTask and forwards it to the activity's matching
 * method. setListener must therefore run before any callback arrives.
 */
package com.elroro.lush.life.page;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.task.ITask;

public final class DownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener {
    private DownloadActivity obj;

    public void onTaskComplete(DownloadTask downloadTask) {
        obj.onTaskComplete(downloadTask);
    }

    public void onTaskFail(DownloadTask downloadTask, Exception exc) {
        // The exception is not passed on; the activity only receives the task.
        obj.onTaskFail(downloadTask);
    }

    public void onTaskRunning(DownloadTask downloadTask) {
        obj.onTaskRunning(downloadTask);
    }

    @Override
    public void setListener(Object obj2) {
        obj = (DownloadActivity) obj2;
    }

    @Override
    public void onTaskComplete(ITask task) {
        onTaskComplete((DownloadTask) task);
    }

    @Override
    public void onTaskFail(ITask task, Exception exc) {
        onTaskFail((DownloadTask) task, exc);
    }

    @Override
    public void onTaskRunning(ITask iTask) {
        onTaskRunning((DownloadTask) iTask);
    }
}
