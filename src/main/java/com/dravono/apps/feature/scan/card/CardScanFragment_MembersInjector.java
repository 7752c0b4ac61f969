/*
 * Injects the card scan fragment's three dependencies by assigning its fields directly: a
 * preferences manager, a date formatter and a permission rationale checker. injectMembers pulls
 * one value from each provider and passes it to the matching static method. Each static method can
 * also be called on its own to set a single field.
 */
package com.dravono.apps.feature.scan.card;

import dateformat.DateFormatter3;

import com.dravono.apps.core.data.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.permissions2.PermissionRationaleChecker;

@QualifierMetadata
@DaggerGenerated
public final class CardScanFragment_MembersInjector implements MembersInjector<CardScanFragment> {
  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<DateFormatter3> simpleDateFormatterProvider;

  private final Provider<PermissionRationaleChecker> permissionBlockedValidatorProvider;

  /**
   * Providers are stored rather than resolved, so the dependencies are only created when a
   * fragment is injected.
   */
  public CardScanFragment_MembersInjector(Provider<PreferencesManager> preferenceManagerProvider,
      Provider<DateFormatter3> simpleDateFormatterProvider,
      Provider<PermissionRationaleChecker> permissionBlockedValidatorProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.simpleDateFormatterProvider = simpleDateFormatterProvider;
    this.permissionBlockedValidatorProvider = permissionBlockedValidatorProvider;
  }

  /**
   * Every call fetches values from the providers again, so injecting twice may replace the fields
   * with other instances, depending on their bindings.
   */
  @Override
  public void injectMembers(CardScanFragment instance) {
    // Fields are set in declaration order; if a provider throws, the fields after it stay unset.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectSimpleDateFormatter(instance, simpleDateFormatterProvider.get());
    injectPermissionBlockedValidator(instance, permissionBlockedValidatorProvider.get());
  }

  /**
   * Fields are assigned directly, so they must stay non-private. Each signature string must be
   * updated if its field is renamed.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.scan.card.CardScanFragment.preferenceManager")
  public static void injectPreferenceManager(CardScanFragment instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Field name and type differ here: simpleDateFormatter holds a DateFormatter3.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.scan.card.CardScanFragment.simpleDateFormatter")
  public static void injectSimpleDateFormatter(CardScanFragment instance,
      DateFormatter3 simpleDateFormatter) {
    // The declared field type must accept a DateFormatter3 for this assignment to compile.
    instance.simpleDateFormatter = simpleDateFormatter;
  }

  /**
   * Likewise, permissionBlockedValidator holds a PermissionRationaleChecker.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.scan.card.CardScanFragment.permissionBlockedValidator")
  public static void injectPermissionBlockedValidator(CardScanFragment instance,
      PermissionRationaleChecker permissionBlockedValidator) {
    instance.permissionBlockedValidator = permissionBlockedValidator;
  }
}
