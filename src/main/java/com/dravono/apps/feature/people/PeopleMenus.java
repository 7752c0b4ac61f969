/*
 * Holds the R.menu ids of the people screens as int constants; the class has no instances.
 */
package com.dravono.apps.feature.people;

import com.dravono.apps.android.seamless.R;

/**
 * Menus of the people screens.
 */
public final class PeopleMenus {
  public static final int connectionRequest = R.menu.people_connection_request;

  public static final int peopleList = R.menu.people_list;

  private PeopleMenus() {
  }
}
