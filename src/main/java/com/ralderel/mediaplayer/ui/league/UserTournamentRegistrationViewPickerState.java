package com.ralderel.mediaplayer.ui.league;

import Hb.f_2;

import Pb.EnumEntries;

import app.crash.encoding.u0_2;

public enum UserTournamentRegistrationViewPickerState {
   Roster(0),
   MatchHistory(1);

   private static final EnumEntries<UserTournamentRegistrationViewPickerState> $ENTRIES = u0_2.g(values());

   private final int value;

   private UserTournamentRegistrationViewPickerState(int value) {
      this.value = value;
   }

   public final String getTitle() {
      switch (this) {
         // The display text differs from the constant name: Roster shows as "List".
         case Roster:
            return "List";
         case MatchHistory:
            return "Match History";
         // Reached only if a constant is added without a matching case.
         default:
            throw new f_2(0);
      }
   }

   public final int getValue() {
      return this.value;
   }

   public static EnumEntries<UserTournamentRegistrationViewPickerState> getEntries() {
      return $ENTRIES;
   }
}
