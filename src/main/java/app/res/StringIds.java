/*
 * Holds two int constants, assigned once in the static initializer.
 */
package app.res;

public final class StringIds {
  public static final int webViewMenu;

  public static final int stringIdB;

  static {
    webViewMenu = 2131689476;
    stringIdB = 2131689494;
  }
}
