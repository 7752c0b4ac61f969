/*
 * Fills WebViewFragment's config field. injectMembers takes a value from the AppConfig provider on
 * each call and passes it to the static injectConfig, which assigns the field directly.
 */
package com.dravono.apps.core.ui.web.web;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import config.AppConfig;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Queried once per injectMembers call; whether it returns one shared AppConfig or a new one
   * depends on how it is bound.
   */
  private final Provider<AppConfig> configProvider;

  public WebViewFragment_MembersInjector(Provider<AppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * Static factory that builds the injector from the provider.
   */
  public static MembersInjector<WebViewFragment> create(Provider<AppConfig> configProvider) {
    return new WebViewFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  /**
   * Assigns the field directly, so WebViewFragment.config must stay non-private and keep the type
   * AppConfig.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.web.web.WebViewFragment.config")
  public static void injectConfig(WebViewFragment instance, AppConfig config) {
    instance.config = config;
  }
}
