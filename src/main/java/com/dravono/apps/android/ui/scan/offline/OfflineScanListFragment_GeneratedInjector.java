/*
 * Fragment-component entry point that Hilt_OfflineScanListFragment uses to fill the members of an
 * OfflineScanListFragment once per instance.
 */
package com.dravono.apps.android.ui.scan.offline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = OfflineScanListFragment.class
)
public interface OfflineScanListFragment_GeneratedInjector {
    void injectOfflineScanListFragment(OfflineScanListFragment offlineScanListFragment);
}
