package core;

import com.dravono.apps.android.seamless.R;

/**
 * Texts shared by the edit screens.
 */
public final class CoreStrings {
  public static final int characterCounter = R.string.people_character_counter;

  private CoreStrings() {
  }
}
