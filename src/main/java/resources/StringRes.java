/*
 * Gathers the string ids of the session labels and buttons as static fields, plus one network
 * error id.
 */
package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Strings of the session labels and buttons, and the network error of the chat events.
 */
public final class StringRes {
  /**
   * Schedule, bookmark and reserve texts come as pairs of ids, one for each wording of a control.
   */
  public static final int addToSchedule = R.string.program_add_to_schedule;

  public static final int bookmark = R.string.program_bookmark;

  public static final int bookmarked = R.string.program_bookmarked;

  public static final int otherGroup = R.string.program_other_group;

  public static final int removeFromSchedule = R.string.program_remove_from_schedule;

  public static final int reserve = R.string.program_reserve;

  public static final int reserved = R.string.program_reserved;

  public static final int seatsExplanationLabel = R.string.program_seats_explanation;

  /**
   * Named after its resource, unlike the camel-case fields above.
   */
  public static final int error_universal_check_network_and_retry = R.string.error_universal_check_network_and_retry;

  /**
   * Private so the class only holds constants.
   */
  private StringRes() {
  }
}
