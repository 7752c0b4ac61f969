/*
 * Declares the entry point Hilt installs in the fragment component; Hilt_ConversationsFragment
 * casts its component to this type and calls it to inject a ConversationsFragment's fields.
 */
package com.dravono.apps.android.ui.conversation.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConversationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConversationsFragment_GeneratedInjector {
  void injectConversationsFragment(ConversationsFragment conversationsFragment);
}
