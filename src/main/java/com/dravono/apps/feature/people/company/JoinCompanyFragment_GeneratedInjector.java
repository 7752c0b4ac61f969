/*
 * Entry point in the fragment component. Hilt_JoinCompanyFragment casts its component to this type
 * and calls the one method to inject a JoinCompanyFragment.
 */
package com.dravono.apps.feature.people.company;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinCompanyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JoinCompanyFragment_GeneratedInjector {
  void injectJoinCompanyFragment(JoinCompanyFragment joinCompanyFragment);
}
