/*
 * Declares the one method through which the activity component fills a PeopleListActivity's
 * members; inject() in Hilt_PeopleListActivity casts the component to this type to call it.
 */
package com.dravono.apps.feature.people.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeopleListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PeopleListActivity_GeneratedInjector {
  void injectPeopleListActivity(PeopleListActivity peopleListActivity);
}
