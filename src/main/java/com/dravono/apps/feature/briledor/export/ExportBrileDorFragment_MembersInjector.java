package com.dravono.apps.feature.briledor.export;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExportBrileDorFragment_MembersInjector implements MembersInjector<ExportBrileDorFragment> {
  private final Provider<s9.d_2> downloadManagerProvider;

  public ExportBrileDorFragment_MembersInjector(Provider<s9.d_2> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public void injectMembers(ExportBrileDorFragment instance) {
    // A new value is taken from the provider on every call; nothing is cached here.
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Writes the field directly, so downloadManager must stay non-private and match this signature's
   * name.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.briledor.export.ExportBrileDorFragment.downloadManager")
  public static void injectDownloadManager(ExportBrileDorFragment instance,
      s9.d_2 downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
