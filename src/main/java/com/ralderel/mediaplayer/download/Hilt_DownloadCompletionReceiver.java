/*
 * Injects DownloadCompletionReceiver's fields through the component found from the receiving
 * Context, then lets the subclass handle the broadcast. inject runs the injection only once for
 * each receiver instance, and onReceive must run it before the subclass uses any injected field.
 */
package com.ralderel.mediaplayer.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link DownloadCompletionReceiver}: a receiver has no component of its own,
 * so its fields are injected from the application's component on the first onReceive.
 */
public abstract class Hilt_DownloadCompletionReceiver extends BroadcastReceiver {
  /**
   * Volatile and checked again under the lock, so two broadcasts arriving together inject once.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // @CallSuper makes the subclass call this first, so its fields are set before its own
    // onReceive code reads them.
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((DownloadCompletionReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDownloadCompletionReceiver(UnsafeCasts.<DownloadCompletionReceiver>unsafeCast(this));
          // The flag is set only after injection finishes, so another thread never skips the lock
          // while the fields are still unset.
          injected = true;
        }
      }
    }
  }
}
