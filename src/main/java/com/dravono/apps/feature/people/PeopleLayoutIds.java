/*
 * Holds the people screens' R.layout ids as int constants, used for inflating those screens and
 * their list items.
 */
package com.dravono.apps.feature.people;

import com.dravono.apps.android.seamless.R;

/**
 * Layouts of the people screens.
 */
public final class PeopleLayoutIds {
  public static final int contactForm = R.layout.people_contact_form;

  public static final int expandableList = R.layout.people_expandable_list;

  public static final int itemContactDetail = R.layout.item_contact_detail;

  public static final int itemSortType = R.layout.item_sort_type;

  public static final int loader = R.layout.people_loader;

  /**
   * peopleList also names an R.menu id in PeopleMenus and an R.id in PeopleViewIds; the three are
   * different resources with different values.
   */
  public static final int peopleList = R.layout.people_list;

  public static final int profileDetail = R.layout.people_profile_detail;

  public static final int profileEdit = R.layout.people_profile_edit;

  public static final int ratingDetail = R.layout.people_rating_detail;

  public static final int recyclerText = R.layout.people_recycler_text;

  private PeopleLayoutIds() {
  }
}
