package com.ralderel.mediaplayer.ui.onboarding;

import errors.NoWhenBranchException;

import entries.EnumEntries;

import app.crash.encoding.EnumEntriesFactory;

import layout.Alignment;
import layout.Alignments;

import ui.geometry.ArrowAlignment;

/**
 * Mirrored layout values for a review cell. Every getter branches on ordinal, so reordering End
 * and Start swaps all of their results.
 */
public enum ReviewCellDirection {
   End,
   Start;

   private static final EnumEntries<ReviewCellDirection> $ENTRIES = EnumEntriesFactory.enumEntries(values());

   /**
    * End gives 8 start and 40 end. Start gives 40 start and 8 end.
    */
   public final float getPaddingStart_D9Ej5fM() {
      int ordinal = this.ordinal();
      float padding;
      if (ordinal != 0) {
         if (ordinal != 1) {
            // This cannot be reached with two constants. A new constant needs a branch in every
            // getter, or these getters throw.
            throw new NoWhenBranchException(0);
         }

         padding = (float)40;
      } else {
         padding = (float)8;
      }

      return padding;
   }

   /**
    * The mirror of the start padding: End gives 40 and Start gives 8.
    */
   public final float getPaddingEnd_D9Ej5fM() {
      int ordinal = this.ordinal();
      float padding;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchException(0);
         }

         padding = (float)8;
      } else {
         padding = (float)40;
      }

      return padding;
   }

   // Resource id of the cell image
   public final int getImage() {
      int ordinal = this.ordinal();
      int image;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchException(0);
         }

         image = 2131231061;
      } else {
         image = 2131231062;
      }

      return image;
   }

   public final Alignment getAlignment() {
      int ordinal = this.ordinal();
      Alignment alignment;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchException(0);
         }

         // Start aligns to START with a bottom-left arrow. End is the mirror image.
         alignment = Alignments.START;
      } else {
         alignment = Alignments.END;
      }

      return alignment;
   }

   public final ArrowAlignment getArrowAlignment() {
      int ordinal = this.ordinal();
      ArrowAlignment arrowAlignment;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchException(0);
         }

         arrowAlignment = ArrowAlignment.BottomLeft;
      } else {
         arrowAlignment = ArrowAlignment.BottomRight;
      }

      return arrowAlignment;
   }

   public final float getRotation() {
      int ordinal = this.ordinal();
      float rotation;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchException(0);
         }

         // Start tilts -15 and End tilts 15, so the two directions lean away from each other.
         rotation = -15.0F;
      } else {
         rotation = 15.0F;
      }

      return rotation;
   }

   public static EnumEntries<ReviewCellDirection> getEntries() {
      return $ENTRIES;
   }
}
