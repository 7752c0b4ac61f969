/*
 * Entry point in the fragment component: Hilt_MyScheduleFragment casts its component to this
 * interface and calls injectMyScheduleFragment once to fill the fragment's injected members.
 */
package com.dravono.apps.feature.briledor.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyScheduleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyScheduleFragment_GeneratedInjector {
  void injectMyScheduleFragment(MyScheduleFragment myScheduleFragment);
}
