/*
 * Stands in for Google's instant-apps library (com.google.android.instantapps:instantapps), which
 * Stripe's payments-core calls when it builds its payment controller and which Maven Central
 * doesn't serve: the one member that Stripe calls.
 */
package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

public final class InstantApps {
    private InstantApps() {}

    /** Whether this app runs as an instant app; from Android 8 on the platform answers. */
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
