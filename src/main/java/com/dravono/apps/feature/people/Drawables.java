package com.dravono.apps.feature.people;

import com.dravono.apps.android.seamless.R;

/**
 * Icons of the person card buttons and of the people list headers.
 */
public final class Drawables {
  public static final int ic_add_circle_outline = R.drawable.ic_add_circle_outline;

  public static final int ic_message = R.drawable.ic_message;

  public static final int ic_online = R.drawable.ic_online;

  public static final int ic_recommended = R.drawable.ic_recommended;

  private Drawables() {
  }
}
