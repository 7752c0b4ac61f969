package resources;

/**
 * Theme attributes a header item is drawn with.
 */
public final class HeaderItem {
  public static final int textColor = android.R.attr.textColorPrimary;

  private HeaderItem() {
  }
}
