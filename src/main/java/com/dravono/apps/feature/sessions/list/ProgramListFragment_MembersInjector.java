/*
 * Fills a ProgramListFragment's filter communicator and program communicator from two providers.
 * injectMembers fetches a value from each provider and hands it to the static setter for that
 * field. Each setter writes straight into the fragment, so callers that already hold the values
 * can use the setters directly.
 */
package com.dravono.apps.feature.sessions.list;

import com.dravono.apps.core.ui.base.filter.FilterCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProgramListFragment_MembersInjector implements MembersInjector<ProgramListFragment> {
  private final Provider<FilterCommunicator> filterCommunicatorProvider;

  private final Provider<ProgramCommunicator> programCommunicatorProvider;

  public ProgramListFragment_MembersInjector(
      Provider<FilterCommunicator> filterCommunicatorProvider,
      Provider<ProgramCommunicator> programCommunicatorProvider) {
    // Providers are stored instead of their values, so the same injector can be reused for every
    // fragment it is given.
    this.filterCommunicatorProvider = filterCommunicatorProvider;
    this.programCommunicatorProvider = programCommunicatorProvider;
  }

  @Override
  public void injectMembers(ProgramListFragment instance) {
    // Each provider is queried once per injected instance, and fields are set in this fixed order.
    injectFilterCommunicator(instance, filterCommunicatorProvider.get());
    injectProgramCommunicator(instance, programCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.list.ProgramListFragment.filterCommunicator")
  public static void injectFilterCommunicator(ProgramListFragment instance,
      FilterCommunicator filterCommunicator) {
    // Direct field write: if the fragment's filterCommunicator is made private or renamed, this
    // line and the signature string above stop matching it.
    instance.filterCommunicator = filterCommunicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.list.ProgramListFragment.programCommunicator")
  public static void injectProgramCommunicator(ProgramListFragment instance,
      ProgramCommunicator programCommunicator) {
    instance.programCommunicator = programCommunicator;
  }
}
