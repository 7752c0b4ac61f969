package com.dravono.apps.core.ui.web.web;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import r9.AppConfig2;

@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Assigns the field directly, so WebViewFragment.config must stay non-private and keep the type
   * AppConfig2.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.web.web.WebViewFragment.config")
  public static void injectConfig(WebViewFragment instance, AppConfig2 config) {
    instance.config = config;
  }
}
