/*
 * Adapts the download scheduler's generic task callbacks to the player activity. The three ITask
 * overrides cast the task to DownloadTask and pass it to static dispatchers. Those dispatchers
 * call the typed onTask methods, which look up the bound activity and forward to its taskComplete,
 * fail or running handler. The activity sits in one field set by setListener, so setListener must
 * run before a callback can reach it. Each static dispatcher acts only when its helper flag passes
 * its comparison, and otherwise does nothing.
 */
package com.elroro.lush.life.page;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.task.ITask;

public final class PlayerActivity$$DownloadListenerProxy extends AptNormalTaskListener {
  private PlayerActivity obj;

  /**
   * Returns the bound activity only when the guard flag is positive, else null, so the typed
   * forwarders may hand null to the dispatchers.
   */
  public static PlayerActivity getTargetActivity(Object _this) {
    return (com.elroro.lush.life.common.GuardedAccessors.guardFlag() > 0 ? ((
    PlayerActivity$$DownloadListenerProxy)_this).obj : null);
  }

  public static void dispatchTaskComplete(Object _o, Object _task) {
    if (com.elroro.lush.life.player.PlayerHelper3.compareFlag() >= 0) {
      ((PlayerActivity)_o).taskComplete((com.arialyy.aria.core.task.DownloadTask)_task);
    }
  }

  public static void dispatchFail(Object _o, Object _task) {
    if (com.elroro.lush.life.common.GuardedAccessors.guardFlag() >= 0) {
      ((PlayerActivity)_o).fail((com.arialyy.aria.core.task.DownloadTask)_task);
    }
  }

  public static void dispatchRunning(Object _o, Object _task) {
    if (com.elroro.lush.life.view.ViewDispatchHelper.viewFlag() > 0) {
      ((PlayerActivity)_o).running((com.arialyy.aria.core.task.DownloadTask)_task);
    }
  }

  /**
   * Unlike the neighbouring dispatchers, this one proceeds when its flag is zero or negative.
   */
  public static void dispatchOnTaskComplete(Object _listener, Object _task) {
    if (com.elroro.lush.life.base.ObjectCallBridge.taskFlag() <= 0) {
      ((PlayerActivity$$DownloadListenerProxy)_listener).onTaskComplete((com.arialyy.aria.core.task.DownloadTask)_task);
    }
  }

  public static void dispatchOnTaskFail(Object _listener, Object _task, Object _e) {
    if (com.elroro.lush.life.adapter.CastHelper.castFlag() > 0) {
      ((PlayerActivity$$DownloadListenerProxy)_listener).onTaskFail((com.arialyy.aria.core.task.DownloadTask)_task, (java.lang.Exception)_e);
    }
  }

  public static void dispatchOnTaskRunning(Object _listener, Object _task) {
    if (com.elroro.lush.life.view.ViewDispatchHelper.viewFlag() > 0) {
      ((PlayerActivity$$DownloadListenerProxy)_listener).onTaskRunning((com.arialyy.aria.core.task.DownloadTask)_task);
    }
  }

  @Override
  public void setListener(Object obj) {
    // The cast throws ClassCastException if anything other than a PlayerActivity is registered.
    this.obj = (PlayerActivity) obj;
  }

  public void onTaskComplete(com.arialyy.aria.core.task.DownloadTask task) {
    dispatchTaskComplete(getTargetActivity(this), task);
  }

  public void onTaskFail(com.arialyy.aria.core.task.DownloadTask task, Exception e) {
    // The exception is not passed on; the activity's fail handler receives only the task.
    dispatchFail(getTargetActivity(this), task);
  }

  public void onTaskRunning(com.arialyy.aria.core.task.DownloadTask task) {
    dispatchRunning(getTargetActivity(this), task);
  }

  @Override
  public void onTaskComplete(ITask task) {
    // The cast assumes every task delivered here is a DownloadTask; any other ITask type throws
    // ClassCastException.
    dispatchOnTaskComplete(this, (DownloadTask) task);
  }

  @Override
  public void onTaskFail(ITask task, Exception e) {
    dispatchOnTaskFail(this, (DownloadTask) task, e);
  }

  @Override
  public void onTaskRunning(ITask task) {
    dispatchOnTaskRunning(this, (DownloadTask) task);
  }
}
