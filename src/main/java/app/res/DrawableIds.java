package app.res;

/**
 * Set in the static block; values ascend from imageCornerRadius to drawableIdD.
 */
public final class DrawableIds {
  public static final int imageCornerRadius;

  public static final int drawableIdB;

  public static final int drawableIdC;

  public static final int drawableIdD;

  static {
    imageCornerRadius = 2131165310;
    drawableIdB = 2131165384;
    drawableIdC = 2131165393;
    drawableIdD = 2131166068;
  }
}
