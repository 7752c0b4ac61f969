package com.dravono.apps.feature.people;

import com.dravono.apps.android.seamless.R;

/**
 * Colours of the people screens: the list background, errors and secondary text.
 */
public final class TagColorIds {
  public static final int background = R.color.people_background;

  public static final int error = R.color.people_error;

  public static final int secondary = R.color.people_secondary;

  private TagColorIds() {
  }
}
