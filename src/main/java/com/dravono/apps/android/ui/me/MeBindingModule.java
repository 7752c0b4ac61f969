package com.dravono.apps.android.ui.me;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/** Hilt module installed in the view-model component; it declares no bindings. */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class MeBindingModule {}
