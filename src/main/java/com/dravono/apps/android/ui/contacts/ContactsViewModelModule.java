package com.dravono.apps.android.ui.contacts;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * This is an empty module installed in ViewModelComponent; it contributes no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class ContactsViewModelModule {}
