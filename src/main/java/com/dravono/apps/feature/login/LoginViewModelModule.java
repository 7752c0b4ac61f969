package com.dravono.apps.feature.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in ViewModelComponent but declares no bindings, so it adds nothing.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class LoginViewModelModule {
}
