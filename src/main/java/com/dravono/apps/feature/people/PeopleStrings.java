/*
 * Holds R.string ids of the people screens as int constants, to be read with a Context.
 */
package com.dravono.apps.feature.people;

import com.dravono.apps.android.seamless.R;

/**
 * Texts of the connection request and of the rating hint.
 */
public final class PeopleStrings {
  public static final int connect_with = R.string.people_connect_with;

  /**
   * The rating hint has a title and a description for each of two cases: not rated and rated.
   */
  public static final int rateHintNotRatedDescription = R.string.people_rate_hint_not_rated_description;

  public static final int rateHintNotRatedTitle = R.string.people_rate_hint_not_rated_title;

  public static final int rateHintRatedDescription = R.string.people_rate_hint_rated_description;

  public static final int rateHintRatedTitle = R.string.people_rate_hint_rated_title;

  private PeopleStrings() {
  }
}
