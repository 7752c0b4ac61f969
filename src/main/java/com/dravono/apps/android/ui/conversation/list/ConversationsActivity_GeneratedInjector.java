/*
 * Declares the entry point Hilt installs in the activity component; Hilt_ConversationsActivity
 * casts its component to this type and calls it to inject a ConversationsActivity's fields.
 */
package com.dravono.apps.android.ui.conversation.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConversationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConversationsActivity_GeneratedInjector {
  void injectConversationsActivity(ConversationsActivity conversationsActivity);
}
