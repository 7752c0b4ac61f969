package com.dravono.apps.core.ui.web.web;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import config.AppConfig;

@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Assigns the field directly, so WebViewFragment.config must stay non-private and keep the type
   * AppConfig.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.web.web.WebViewFragment.config")
  public static void injectConfig(WebViewFragment instance, AppConfig config) {
    instance.config = config;
  }
}
