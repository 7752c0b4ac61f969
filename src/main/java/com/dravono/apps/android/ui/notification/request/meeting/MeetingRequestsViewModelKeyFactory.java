/*
 * Dagger factory for the MeetingRequestsViewModel key string: get delegates to the static method,
 * which calls MeetingRequestsViewModelKeyModule and null-checks the result, so a null key fails at
 * provision time.
 */
package com.dravono.apps.android.ui.notification.request.meeting;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MeetingRequestsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMeetingRequestsViewModelKey();
  }

  public static String provideMeetingRequestsViewModelKey() {
    return Preconditions.checkNotNull(MeetingRequestsViewModelKeyModule.provideMeetingRequestsViewModelKey());
  }
}
