/*
 * Fills the downloadManager field of an ExportBrileDorFragment. injectMembers takes one
 * download.DownloadManager from the provider and passes it to the static injectDownloadManager,
 * which can also be called directly with a given instance.
 */
package com.dravono.apps.feature.briledor.export;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExportBrileDorFragment_MembersInjector implements MembersInjector<ExportBrileDorFragment> {
  private final Provider<download.DownloadManager> downloadManagerProvider;

  public ExportBrileDorFragment_MembersInjector(Provider<download.DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public void injectMembers(ExportBrileDorFragment instance) {
    // Each call asks the provider again, so whether fragments share one manager depends on the
    // scope of the download.DownloadManager binding.
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.export.ExportBrileDorFragment.downloadManager")
  public static void injectDownloadManager(ExportBrileDorFragment instance,
      download.DownloadManager downloadManager) {
    // Assigns the field directly, so ExportBrileDorFragment.downloadManager must be visible to
    // this package.
    instance.downloadManager = downloadManager;
  }
}
