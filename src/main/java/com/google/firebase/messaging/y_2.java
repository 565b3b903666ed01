/*
 * Produces, on each call, a new z_2 built from the constructor inputs and an x_2 store shared
 * across calls. The store sits behind a static weak reference in x_2.b. Under the x_2 class lock,
 * call() reuses the store while it is still reachable, or builds one from the app-id
 * SharedPreferences and publishes it there.
 */
package com.google.firebase.messaging;

import Ec.H_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class y_2 implements Callable {
   public final Context a;
   public final ScheduledThreadPoolExecutor b;
   public final FirebaseMessaging c;
   public final p_2 d;
   public final Y6.p_2 e;

   public y_2(
      Context context,
      ScheduledThreadPoolExecutor executor,
      FirebaseMessaging messaging,
      p_2 provider,
      Y6.p_2 transportProvider
   ) {
      this.a = context;
      this.b = executor;
      this.c = messaging;
      this.d = provider;
      this.e = transportProvider;
   }

   @Override
   public final Object call() {
      Context context = this.a;
      ScheduledThreadPoolExecutor executor = this.b;
      FirebaseMessaging messaging = this.c;
      p_2 provider = this.d;
      Y6.p_2 transportProvider = this.e;
      x_2 store;
      // Reuse the shared store while it is still referenced, otherwise build it from the app id preferences.
      synchronized (x_2.class) {
         // Because the reference is weak, the store can be collected once no caller holds it;
         // get() then returns null and a fresh store is built below.
         Reference storeReference = x_2.b;
         if (storeReference != null) {
            store = (x_2) storeReference.get();
         } else {
            store = null;
         }

         if (store == null) {
            SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
            store = new x_2();
            // Field a is assigned under the store's own monitor, so any code that also locks this
            // store sees the assigned value.
            synchronized (store) {
               store.a = H_2.k(preferences, executor);
            }

            x_2.b = new WeakReference<>(store);
         }
      }

      return new z_2(messaging, provider, store, transportProvider, context, executor);
   }
}
