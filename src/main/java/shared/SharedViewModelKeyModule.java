package shared;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Key of the one @HiltViewModel that no other key module names: CommunityListViewModel.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SharedViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    return "com.dravono.apps.feature.community.list.CommunityListViewModel";
  }
}
