package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Default look of an action button.
 */
public final class ActionButtonDetails {
  public static final int background = R.drawable.click_button_background;

  private ActionButtonDetails() {
  }
}
