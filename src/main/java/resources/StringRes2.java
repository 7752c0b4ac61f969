/*
 * Holds the string ids of the session details section titles as static fields.
 */
package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Section titles of the session details.
 */
public final class StringRes2 {
  public static final int attendeesTitle = R.string.program_attendees_title;

  public static final int noCompanyTitle = R.string.program_no_company_title;

  /**
   * A different resource from StringRes.otherGroup in this package.
   */
  public static final int otherGroupTitle = R.string.program_other_group_title;

  public static final int similarSessionsTitle = R.string.program_similar_sessions_title;

  private StringRes2() {
  }
}
