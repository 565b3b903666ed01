/*
 * Application class that, after the inherited onCreate, sets the Purchases log level to debug and
 * configures Purchases once with this context and the builder's key string.
 */
package com.ralderel.mediaplayer;

import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

public final class RaldeRelApp extends Hilt_RaldeRelApp {

   public static final int $stable = 0;

   private final void setupRevenueCat() {
      Purchases.Companion.setLogLevel(LogLevel.DEBUG);

      PurchasesConfiguration configuration = (new PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY")).build();
      Purchases.Companion.configure(configuration);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.setupRevenueCat();
   }
}
