/*
 * Sets the injected fields of AdDialogFragment. injectMembers itself assigns nothing, so the
 * navigator and analytics fields are filled only when the two static inject methods are called
 * with their instances.
 */
package com.dravono.apps.feature.community.event.details;

import com.dravono.apps.feature.community.CommunityNavigator;
import com.dravono.apps.tracking.DravonoAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdDialogFragment_MembersInjector implements MembersInjector<AdDialogFragment> {
  @Override
  public void injectMembers(AdDialogFragment instance) {
    // Fields are injected through the static methods below.
  }

  /**
   * The annotation names the field this method writes. It assigns the given navigator directly,
   * with no null check.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.AdDialogFragment.navigator")
  public static void injectNavigator(AdDialogFragment instance, CommunityNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same pattern for the analytics tracker. The two static setters are independent of each other
   * and may run in either order.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.AdDialogFragment.dravonoAnalytics")
  public static void injectDravonoAnalytics(AdDialogFragment instance,
      DravonoAnalytics dravonoAnalytics) {
    instance.dravonoAnalytics = dravonoAnalytics;
  }
}
