/*
 * Declares a final class whose only member is a no-argument constructor marked for injection.
 */
package com.dravono.apps.android;

public final class ActivityComponentImpl {
  @javax.inject.Inject
  public ActivityComponentImpl() {
  }
}
