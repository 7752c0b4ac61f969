/*
 * Makes ViewC a child of ActivityC, which lists this module, and binds its builder to the type
 * ActivityC's view entry point returns.
 */
package com.dravono.apps.android;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = DravonoApp_HiltComponents$ViewC.class
)
@DisableInstallInCheck
interface DravonoApp_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bind(DravonoApp_HiltComponents$ViewC.Builder builder);
}
