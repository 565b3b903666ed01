package ui.geometry;

/**
 * Mutable holder with no methods for four float edges: left, top, right and bottom.
 */
public final class MutableFloatRect {
   public float left;
   public float top;
   public float right;
   public float bottom;
}
