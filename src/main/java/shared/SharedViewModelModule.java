/*
 * Makes CommunityListViewModel available to Hilt's view model factory by binding the injected
 * instance into the ViewModelComponent's map, keyed by its fully qualified class name.
 */
package shared;

import androidx.lifecycle.ViewModel;
import com.dravono.apps.feature.community.list.CommunityListViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class SharedViewModelModule {
  /**
   * This key must stay equal to the string that SharedViewModelKeyModule adds to the key set.
   */
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.feature.community.list.CommunityListViewModel")
  @HiltViewModelMap
  public abstract ViewModel bindCommunityListViewModel(CommunityListViewModel viewModel);
}
