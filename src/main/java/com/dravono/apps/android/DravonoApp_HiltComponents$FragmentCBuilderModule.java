/*
 * Makes FragmentC a child of ActivityC, which lists this module, and binds its builder to
 * FragmentComponentBuilder, the type ActivityC's fragment entry point returns.
 */
package com.dravono.apps.android;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = DravonoApp_HiltComponents$FragmentC.class
)
@DisableInstallInCheck
interface DravonoApp_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bind(DravonoApp_HiltComponents$FragmentC.Builder builder);
}
