/*
 * Models the three sign-up steps, Email, Username and Password, giving each a prompt and the step
 * before and after it. getNext and getPrevious walk the declaration order, and at either end they
 * return the same step.
 */
package com.ralderel.mediaplayer.ui.onboarding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SignUpState {
   Email,
   Username,
   Password;

   private static final EnumEntries<SignUpState> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public final String getDescription() {
      int ordinal = this.ordinal();
      String description;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               // Reached only if a fourth constant is added without a matching description.
               throw new NoWhenBranchMatchedException();
            }

            description = "Create a Password";
         } else {
            description = "Create a Display name";
         }
      } else {
         description = "Enter your email address";
      }

      return description;
   }

   public final SignUpState getNext() {
      int ordinal = this.ordinal();
      SignUpState next;
      if (ordinal != 0) {
         if (ordinal != 1) {
            // Password is last, so getNext stays on Password; a caller can compare the result with
            // the current step to detect the end.
            next = this;
         } else {
            next = Password;
         }
      } else {
         next = Username;
      }

      return next;
   }

   public final SignUpState getPrevious() {
      int ordinal = this.ordinal();
      SignUpState previous;
      if (ordinal != 1) {
         if (ordinal != 2) {
            // Email, the first step, maps to itself, as would any step not matched above.
            previous = this;
         } else {
            previous = Username;
         }
      } else {
         previous = Email;
      }

      return previous;
   }

   public static EnumEntries<SignUpState> getEntries() {
      return $ENTRIES;
   }
}
