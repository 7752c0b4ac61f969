/*
 * Sets the navigator field of EventAccessDeniedActivity for Dagger. injectMembers leaves the
 * instance untouched, so the field is set only through the static injectNavigator.
 */
package com.dravono.apps.feature.community.event.details;

import com.dravono.apps.feature.community.CommunityNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EventAccessDeniedActivity_MembersInjector implements MembersInjector<EventAccessDeniedActivity> {
  @Override
  public void injectMembers(EventAccessDeniedActivity instance) {
    // Fields are injected through the static method below.
  }

  /**
   * Writes the navigator straight into the activity's field, which must therefore not be private.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity.navigator")
  public static void injectNavigator(EventAccessDeniedActivity instance,
      CommunityNavigator navigator) {
    instance.navigator = navigator;
  }
}
