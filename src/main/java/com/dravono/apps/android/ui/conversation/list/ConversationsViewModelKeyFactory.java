/*
 * Serves the ConversationsViewModel key as a Dagger Factory, where get simply delegates to the
 * static method that reads the key from ConversationsViewModelKeyModule.
 */
package com.dravono.apps.android.ui.conversation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConversationsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideConversationsViewModelKey();
  }

  public static String provideConversationsViewModelKey() {
    // checkNotNullFromProvides throws if the module returns null, so a consumer of this factory
    // never sees a null key.
    return Preconditions.checkNotNullFromProvides(ConversationsViewModelKeyModule.provideConversationsViewModelKey());
  }
}
