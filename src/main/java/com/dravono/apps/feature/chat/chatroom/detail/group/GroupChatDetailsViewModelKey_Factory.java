/*
 * Wraps the GroupChatDetailsViewModel key string as a Factory: get() calls the static method,
 * which asks GroupChatDetailsViewModelKeyModule for the string and fails through
 * checkNotNullFromProvides if the module returns null.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class GroupChatDetailsViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideGroupChatDetailsViewModelKey();
  }

  public static String provideGroupChatDetailsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(GroupChatDetailsViewModelKeyModule.provideGroupChatDetailsViewModelKey());
  }
}
