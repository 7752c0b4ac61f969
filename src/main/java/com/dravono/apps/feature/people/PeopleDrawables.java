/*
 * Holds R.string ids for the people list as int constants; callers turn each into text with a
 * Context.
 */
package com.dravono.apps.feature.people;

import com.dravono.apps.android.seamless.R;

/**
 * Texts of the people list, its sort options and the profile update status.
 */
public final class PeopleDrawables {
  /**
   * Section titles of the list: my visit, online and recommended.
   */
  public static final int myVisitTitle = R.string.people_my_visit_title;

  public static final int noAggregationLabel = R.string.people_no_aggregation_label;

  public static final int onlineTitle = R.string.people_online_title;

  public static final int recommendedTitle = R.string.people_recommended_title;

  public static final int retryText = R.string.people_retry;

  /**
   * The sort labels pair with the sort icons in ContactInfoTypeIds: created at, default and last
   * name.
   */
  public static final int sortCreatedAtLabel = R.string.people_sort_created_at;

  public static final int sortDefaultLabel = R.string.people_sort_default;

  public static final int sortLastNameLabel = R.string.people_sort_last_name;

  public static final int sortTitle = R.string.people_sort_title;

  /**
   * The three profile update status texts.
   */
  public static final int updateErrorText = R.string.people_update_error;

  public static final int updatedText = R.string.people_updated;

  public static final int updatingText = R.string.people_updating;

  private PeopleDrawables() {
  }
}
