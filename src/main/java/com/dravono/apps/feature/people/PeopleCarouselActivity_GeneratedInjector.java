/*
 * Entry point in the activity component. Hilt_PeopleCarouselActivity casts its component to this
 * type and calls the single method to inject the activity.
 */
package com.dravono.apps.feature.people;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeopleCarouselActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PeopleCarouselActivity_GeneratedInjector {
  void injectPeopleCarouselActivity(PeopleCarouselActivity peopleCarouselActivity);
}
