/*
 * Entry point on the fragment component. Hilt_TagContactsFragment.injectMembers casts the
 * component and calls this method to fill a TagContactsFragment's injected fields.
 */
package com.dravono.apps.android.ui.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TagContactsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TagContactsFragment_GeneratedInjector {
    void injectTagContactsFragment(TagContactsFragment tagContactsFragment);
}
