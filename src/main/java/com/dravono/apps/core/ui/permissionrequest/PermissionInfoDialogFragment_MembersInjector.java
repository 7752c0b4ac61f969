package com.dravono.apps.core.ui.permissionrequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import permissions.PermissionRationaleFactory;

@QualifierMetadata
@DaggerGenerated
public final class PermissionInfoDialogFragment_MembersInjector implements MembersInjector<PermissionInfoDialogFragment> {
  @InjectedFieldSignature("com.dravono.apps.core.ui.permissionrequest.PermissionInfoDialogFragment.permissionDataConverter")
  public static void injectPermissionDataConverter(PermissionInfoDialogFragment instance,
      PermissionRationaleFactory permissionDataConverter) {
    // Writes the field directly, so permissionDataConverter must stay non-private in the dialog
    // and keep this exact name.
    instance.permissionDataConverter = permissionDataConverter;
  }
}
