/*
 * Lists the three onboarding screens in order, each pairing a short title with its navigation
 * route under the onboarding/ prefix.
 */
package com.ralderel.mediaplayer.ui.onboarding;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OnboardingSections {
   SPLASH("splash", "onboarding/splash"),
   LOGIN("login", "onboarding/login"),
   SIGNUP("signup", "onboarding/signup");

   private final String title;
   private final String route;

   /**
    * Built once from values(), so the entries follow the declaration order SPLASH, LOGIN, SIGNUP
    * on every call.
    */
   private static final EnumEntries<OnboardingSections> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private OnboardingSections(String title, String route) {
      this.title = title;
      this.route = route;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getRoute() {
      return this.route;
   }

   public static EnumEntries<OnboardingSections> getEntries() {
      return $ENTRIES;
   }
}
