/*
 * Adapts an xUtils file-download progress callback: error, finish, progress and success events are
 * each wrapped in a Runnable and handed to CallBridge.post with the handler taken from the owning
 * MyXutils, while cancel, start and waiting events are dropped.
 */
package com.elroro.lush.life.network;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.base.ObjectCallBridge;

import java.io.File;

import org.xutils.common.Callback;

// Forwards xUtils download events to the callback, posted through MyXutils' handler.
class MyXutils$5
  implements Callback.ProgressCallback<File>
{
  final MyXutils xutils;
  /**
   * May be null; each posted Runnable checks it only when it runs, so a null callback turns every
   * forwarded event into a no-op.
   */
  final MyXutils.XDownLoadCallBack callBack;

  MyXutils$5( MyXutils xutils, MyXutils.XDownLoadCallBack back)
  {
    this.xutils = xutils;
    this.callBack = back;
  }

  /**
   * Ignored, like onStarted and onWaiting, so the callback is told nothing of cancellation here.
   */
  @Override
  public void onCancelled(Callback.CancelledException paramCancelledException)
  {
  }

  @Override
  public void onError(final Throwable error, final boolean isOnCallback)
  {
    CallBridge.post(MyXutils.getHandler(this.xutils), new Runnable()
    {
      public void run()
      {
        if (MyXutils$5.this.callBack != null)
        {
          ObjectCallBridge.notifyXXError(MyXutils$5.this.callBack, error, isOnCallback);
        }
      }
    });
  }

  @Override
  public void onFinished()
  {
    CallBridge.post(MyXutils.getHandler(this.xutils), new Runnable()
    {
      public void run()
      {
        if (MyXutils$5.this.callBack != null)
        {
          com.elroro.lush.life.base.ObjectAccessors.notifyFinished(MyXutils$5.this.callBack);
        }
      }
    });
  }

  /**
   * The counts are captured as finals so the deferred Runnable reports this event's values, e.g.
   * current 512 of total 2048, whenever it runs.
   */
  @Override
  public void onLoading(final long total, final long current, final boolean isDownloading)
  {
    CallBridge.post(MyXutils.getHandler(this.xutils), new Runnable()
    {
      public void run()
      {
        if (MyXutils$5.this.callBack != null)
        {
          ObjectCallBridge.notifyLoading(MyXutils$5.this.callBack, total, current, isDownloading);
        }
      }
    });
  }

  @Override
  public void onStarted()
  {
  }

  /**
   * The downloaded File goes straight to onResponse, not through ObjectCallBridge as the other
   * forwarded events do.
   */
  public void onSuccess(final File file)
  {
    CallBridge.post(MyXutils.getHandler(this.xutils), new Runnable()
    {
      public void run()
      {
        if (MyXutils$5.this.callBack != null) {
          MyXutils$5.this.callBack.onResponse(file);
        }
      }
    });
  }

  @Override
  public void onWaiting()
  {
  }
}
