package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Layout resources of the legacy views.
 */
public final class LayoutIds {
  public static final int clickButtonLayout = R.layout.click_button_layout;

  private LayoutIds() {
  }
}
