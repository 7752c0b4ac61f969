package com.dravono.apps.feature.briledor.meet.meeting;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class MyMeetingsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMyMeetingsViewModelKey();
  }

  /**
   * Passes the key module's class-name string through Preconditions.checkNotNullFromProvides. The factory is unscoped, so every
   * get() computes it again.
   */
  public static String provideMyMeetingsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MyMeetingsViewModelKeyModule.provideMyMeetingsViewModelClassName());
  }
}
