/*
 * Holds one int constant, assigned once in the static initializer.
 */
package app.res;

public final class StyleIds {
  public static final int swapRatingBarStyle;

  static {
    swapRatingBarStyle = 2130969841;
  }
}
