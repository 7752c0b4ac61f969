/*
 * Entry point in the activity component that lets Hilt_MyCommunityVisitsActivity inject a
 * MyCommunityVisitsActivity's fields.
 */
package com.dravono.apps.feature.briledor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = MyCommunityVisitsActivity.class
)
@GeneratedEntryPoint
public interface MyCommunityVisitsActivity_GeneratedInjector {
  // Called from injectOnce with the activity itself.
  void injectMyCommunityVisitsActivity(MyCommunityVisitsActivity myCommunityVisitsActivity);
}
