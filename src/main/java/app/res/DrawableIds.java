package app.res;

/**
 * Set in the static block; values ascend from drawableIdA to drawableIdD.
 */
public final class DrawableIds {
  public static final int drawableIdA;

  public static final int drawableIdB;

  public static final int drawableIdC;

  public static final int drawableIdD;

  static {
    drawableIdA = 2131165310;
    drawableIdB = 2131165384;
    drawableIdC = 2131165393;
    drawableIdD = 2131166068;
  }
}
