/*
 * Holds two int constants, set in the static block, three apart.
 */
package app.res;

public final class AttrIds {
  public static final int attrIdA;

  public static final int attrIdB;

  static {
    attrIdA = 2130772017;
    attrIdB = 2130772020;
  }
}
