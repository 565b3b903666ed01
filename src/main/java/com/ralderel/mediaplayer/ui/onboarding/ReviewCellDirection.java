/*
 * Describes how a review cell is drawn for each of its two directions: the padding on each side,
 * the image, its alignment, the arrow corner and a tilt. Every getter picks its value by ordinal,
 * with End as 0 and Start as 1. Reordering the constants therefore swaps their values, and any
 * added constant makes each getter throw NoWhenBranchMatchedException.
 */
package com.ralderel.mediaplayer.ui.onboarding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import androidx.compose.ui.Alignment;

import ui.geometry.ArrowAlignment;

public enum ReviewCellDirection {
   End,
   Start;

   /**
    * Built once from values(), so getEntries lists End before Start.
    */
   private static final EnumEntries<ReviewCellDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

   /**
    * In dp. End gives 8 start and 40 end. Start gives 40 start and 8 end.
    */
   public final float getPaddingStart() {
      int ordinal = this.ordinal();
      float padding;
      // Ordinal 0 is End and 1 is Start; a third constant would reach the throw, as in every
      // getter below.
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
         }

         padding = (float)40;
      } else {
         padding = (float)8;
      }

      return padding;
   }

   public final float getPaddingEnd() {
      // Mirrors getPaddingStart, so for either direction the start and end padding together total
      // 48.
      int ordinal = this.ordinal();
      float padding;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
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
            throw new NoWhenBranchMatchedException();
         }

         // Start (ordinal 1) takes this resource id and End takes the other, so swapping them
         // swaps the two cells' artwork.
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
            throw new NoWhenBranchMatchedException();
         }

         // Start aligns to the bottom start, under its bottom-left arrow. End is the mirror
         // image.
         alignment = Alignment.Companion.getBottomStart();
      } else {
         alignment = Alignment.Companion.getBottomEnd();
      }

      return alignment;
   }

   public final ArrowAlignment getArrowAlignment() {
      int ordinal = this.ordinal();
      ArrowAlignment arrowAlignment;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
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
            throw new NoWhenBranchMatchedException();
         }

         // Start tilts by -15 and End by +15, so cells of the two directions lean opposite ways by
         // the same amount.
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
