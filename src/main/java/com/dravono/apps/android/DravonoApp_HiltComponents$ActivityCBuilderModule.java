/*
 * Makes ActivityC a child of any component listing this module and exposes its builder under the
 * library's ActivityComponentBuilder type.
 */
package com.dravono.apps.android;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = DravonoApp_HiltComponents$ActivityC.class
)
@DisableInstallInCheck
interface DravonoApp_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bind(DravonoApp_HiltComponents$ActivityC.Builder builder);
}
