/*
 * Bounding box made of four float edges, with value equality, a matching hash, and a text form
 * that also reports width and height.
 */
package ui.geometry;

import util.HashCombiner;

/**
 * A class to help working with 2D bounding boxes based on Floats.
 */
public final class FloatRect {
   public float left;
   public float top;
   public float right;
   public float bottom;

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FloatRect)) {
         return false;
      }
      FloatRect other = (FloatRect) o;
      // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, so equality
      // follows the float bit patterns and not ==.
      if (Float.compare(left, other.left) != 0) {
         return false;
      }
      if (Float.compare(top, other.top) != 0) {
         return false;
      }
      if (Float.compare(right, other.right) != 0) {
         return false;
      }
      return Float.compare(bottom, other.bottom) == 0;
   }

   @Override
   public final int hashCode() {
      // The hash builds up with multiplier 31: left's hash is multiplied by 31, top and right are
      // then folded in by HashCombiner.combine with 31, and bottom's hash is added last.
      int hash = Float.hashCode(left) * 31;
      int topHash = HashCombiner.combine(this.top, hash, 31);
      int rightHash = HashCombiner.combine(right, topHash, 31);
      return Float.hashCode(bottom) + rightHash;
   }

   @Override
   public final String toString() {
      float left = this.left;
      float top = this.top;
      float right = this.right;
      float bottom = this.bottom;
      // Width and height are worked out on each call; for example, left 1 and right 4 give width:
      // 3.0, and swapped edges give negative values.
      return "left: " + left + ", top: " + top + ", right: " + right + ", bottom: " + bottom + ", width: " + (right - left)
            + ", height: " + (bottom - top);
   }
}
