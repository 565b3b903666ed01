/*
 * Names two picker choices, Roster and MatchHistory, each with a display title and a fixed integer
 * value. getEntries returns the constants as a list built once.
 */
package com.ralderel.mediaplayer.ui.league;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserTournamentRegistrationViewPickerState {
   Roster(0),
   MatchHistory(1);

   private static final EnumEntries<UserTournamentRegistrationViewPickerState> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private final int value;

   private UserTournamentRegistrationViewPickerState(int value) {
      this.value = value;
   }

   public final String getTitle() {
      switch (this) {
         case Roster:
            // Roster's label is "List", so the displayed text does not follow the constant name.
            return "List";
         case MatchHistory:
            return "Match History";
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   public final int getValue() {
      return this.value;
   }

   public static EnumEntries<UserTournamentRegistrationViewPickerState> getEntries() {
      return $ENTRIES;
   }
}
