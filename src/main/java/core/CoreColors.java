package core;

import com.dravono.apps.android.seamless.R;

/**
 * Colours shared by the edit screens.
 */
public final class CoreColors {
  public static final int counter = R.color.people_counter;

  private CoreColors() {
  }
}
