/*
 * Hilt entry point installed in FragmentComponent; Hilt_MessageMenuFragment casts its component to
 * this type.
 */
package com.dravono.apps.feature.chat.chatroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MessageMenuFragment.class
)
@GeneratedEntryPoint
public interface MessageMenuFragment_GeneratedInjector {

  /**
   * Invoked at most once per fragment instance, guarded by the base class's injected flag.
   */
  void injectMessageMenuFragment(MessageMenuFragment messageMenuFragment);
}
