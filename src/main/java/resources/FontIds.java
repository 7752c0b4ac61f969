package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Font resources of the legacy views: the regular label face, and the onboarding title face for
 * the bold style.
 */
public final class FontIds {
  public static final int regularFont = R.font.font_regular;
  public static final int boldFont = R.font.title_font;

  private FontIds() {
  }
}
