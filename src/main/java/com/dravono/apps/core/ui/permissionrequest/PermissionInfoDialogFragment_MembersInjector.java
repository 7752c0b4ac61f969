/*
 * Fills the permissionDataConverter field of PermissionInfoDialogFragment. Each injectMembers call
 * takes a PermissionRationaleFactory from the provider held in the constructor and stores it in
 * that field.
 */
package com.dravono.apps.core.ui.permissionrequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import permissions.PermissionRationaleFactory;

@QualifierMetadata
@DaggerGenerated
public final class PermissionInfoDialogFragment_MembersInjector implements MembersInjector<PermissionInfoDialogFragment> {
  /**
   * The provider is asked for a value on every injectMembers call, so whether dialogs share one
   * factory depends on how PermissionRationaleFactory is bound.
   */
  private final Provider<PermissionRationaleFactory> permissionDataConverterProvider;

  public PermissionInfoDialogFragment_MembersInjector(Provider<PermissionRationaleFactory> permissionDataConverterProvider) {
    this.permissionDataConverterProvider = permissionDataConverterProvider;
  }

  @Override
  public void injectMembers(PermissionInfoDialogFragment instance) {
    injectPermissionDataConverter(instance, permissionDataConverterProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.permissionrequest.PermissionInfoDialogFragment.permissionDataConverter")
  public static void injectPermissionDataConverter(PermissionInfoDialogFragment instance,
      PermissionRationaleFactory permissionDataConverter) {
    // This is a plain field assignment, so permissionDataConverter must be visible from this
    // package; because the method is static, it can be called without building an injector.
    instance.permissionDataConverter = permissionDataConverter;
  }
}
