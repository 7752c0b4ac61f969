/*
 * Hands Hilt-provided objects to EventFragment's injected fields, with one static setter for each
 * field. Each setter assigns its argument straight to the field that its InjectedFieldSignature
 * names, so those fields must stay visible from this package. injectMembers sets nothing itself,
 * so the fragment's lateinit fields are filled only when the static setters are called.
 */
package com.dravono.apps.feature.community.event.details;

import com.dravono.apps.feature.community.CommunityNavigator;
import com.dravono.apps.tracking.DravonoAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import config.AppConfig;
import com.dravono.apps.android.ActivityComponentImpl;

@QualifierMetadata
@DaggerGenerated
public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  @Override
  public void injectMembers(EventFragment instance) {
    // Fields are injected through the static methods below.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.EventFragment.navigator")
  public static void injectNavigator(EventFragment instance, CommunityNavigator navigator) {
    // Writes the field directly; reading navigator before this runs throws, since it is a lateinit
    // property.
    instance.navigator = navigator;
  }

  /**
   * The field is typed ActivityComponentImpl. Changing that type requires changing this parameter
   * too.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.EventFragment.eventFragmentArgsLinkResolver")
  public static void injectEventFragmentArgsLinkResolver(EventFragment instance,
      ActivityComponentImpl eventFragmentArgsLinkResolver) {
    // The argument goes to the field unchanged, so the parameter type must match the field's
    // declared type.
    instance.eventFragmentArgsLinkResolver = eventFragmentArgsLinkResolver;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.EventFragment.config")
  public static void injectConfig(EventFragment instance, AppConfig config) {
    // config's host later decides how EventFragment reads links, so the fragment must be injected
    // before any link arrives.
    instance.config = config;
  }

  /**
   * actionsHandler holds a CommunityIntentLauncher. None of these setters check for null.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.EventFragment.actionsHandler")
  public static void injectActionsHandler(EventFragment instance,
      CommunityIntentLauncher actionsHandler) {
    instance.actionsHandler = actionsHandler;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.EventFragment.analytics")
  public static void injectAnalytics(EventFragment instance, DravonoAnalytics analytics) {
    instance.analytics = analytics;
  }
}
