/*
 * Gathers drawable ids for the people screens into one class of int constants, each equal to the
 * R.drawable id it names.
 */
package com.dravono.apps.feature.people;

import com.dravono.apps.android.seamless.R;

/**
 * Icons of the contact detail kinds and of the sort options.
 */
public final class ContactInfoTypeIds {
  public static final int email = R.drawable.ic_people_email;

  public static final int landline = R.drawable.ic_people_landline;

  public static final int location = R.drawable.ic_people_location;

  public static final int mobile = R.drawable.ic_people_mobile;

  public static final int website = R.drawable.ic_people_website;

  /**
   * The three sort icons match the three sort labels in PeopleDrawables.
   */
  public static final int sortCreatedAtIcon = R.drawable.ic_people_sort_created_at;

  public static final int sortDefaultIcon = R.drawable.ic_people_sort_default;

  public static final int sortLastNameIcon = R.drawable.ic_people_sort_last_name;

  /**
   * Private, so the class is used only through its fields.
   */
  private ContactInfoTypeIds() {
  }
}
