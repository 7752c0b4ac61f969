/*
 * Entry point installed in the fragment component; Hilt_PermissionInfoDialogFragment casts its
 * component to this interface to inject the fields of PermissionInfoDialogFragment.
 */
package com.dravono.apps.core.ui.permissionrequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PermissionInfoDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PermissionInfoDialogFragment_GeneratedInjector {
  void injectPermissionInfoDialogFragment(PermissionInfoDialogFragment permissionInfoDialogFragment);
}
