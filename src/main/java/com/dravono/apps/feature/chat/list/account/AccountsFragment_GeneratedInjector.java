/*
 * Declares the entry point on the fragment component used to inject AccountsFragment's fields.
 */
package com.dravono.apps.feature.chat.list.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountsFragment_GeneratedInjector {
  /**
   * Reached from Hilt_AccountsFragment.inject(), only on the first attach.
   */
  void injectAccountsFragment(AccountsFragment accountsFragment);
}
