/*
 * Fills the five injected fields of a MapIndoorsActivity from five providers. The constructor only
 * stores one provider per field. injectMembers then calls get() on each provider and passes the
 * result to the matching static inject method, which assigns the field directly. Each
 * injectMembers call asks the providers again, so whether an activity receives a shared or a new
 * object depends on how each type is bound.
 */
package com.dravono.apps.maps;

import app.permissions2.PermissionRationaleChecker;

import com.dravono.apps.maps.positioning.PositionProviderFactory;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Each static method writes straight into a MapIndoorsActivity field. Those fields must therefore
 * be visible from this package and not final.
 */
@QualifierMetadata
@DaggerGenerated
public final class MapIndoorsActivity_MembersInjector implements MembersInjector<MapIndoorsActivity> {
  private final Provider<PositionProviderFactory> mapPositioningProviderFactoryProvider;

  private final Provider<MapViewModel.MapViewModelFactory> mapViewModelFactoryProvider;

  private final Provider<MapNavigator> navigatorProvider;

  /**
   * Type and field name differ: this provider gives the PermissionRationaleChecker that is stored
   * in the field permissionsAskingBlockedValidator.
   */
  private final Provider<PermissionRationaleChecker> permissionsAskingBlockedValidatorProvider;

  /**
   * Gives the BluetoothPermissionsProvider that is stored in the field named permissionsGenerator.
   */
  private final Provider<BluetoothPermissionsProvider> permissionsGeneratorProvider;

  public MapIndoorsActivity_MembersInjector(
      Provider<PositionProviderFactory> mapPositioningProviderFactoryProvider,
      Provider<MapViewModel.MapViewModelFactory> mapViewModelFactoryProvider,
      Provider<MapNavigator> navigatorProvider,
      Provider<PermissionRationaleChecker> permissionsAskingBlockedValidatorProvider,
      Provider<BluetoothPermissionsProvider> permissionsGeneratorProvider) {
    // Nothing is created here; values are requested only when injectMembers calls get().
    this.mapPositioningProviderFactoryProvider = mapPositioningProviderFactoryProvider;
    this.mapViewModelFactoryProvider = mapViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionsAskingBlockedValidatorProvider = permissionsAskingBlockedValidatorProvider;
    this.permissionsGeneratorProvider = permissionsGeneratorProvider;
  }

  /**
   * Calls get() once per field, in the order listed. An exception from any provider stops here, so
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(MapIndoorsActivity instance) {
    injectMapPositioningProviderFactory(instance, mapPositioningProviderFactoryProvider.get());
    injectMapViewModelFactory(instance, mapViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPermissionsAskingBlockedValidator(instance, permissionsAskingBlockedValidatorProvider.get());
    injectPermissionsGenerator(instance, permissionsGeneratorProvider.get());
  }

  /**
   * The InjectedFieldSignature string must name the target field exactly. Renaming a field means
   * changing both the field and this string.
   */
  @InjectedFieldSignature("com.dravono.apps.maps.MapIndoorsActivity.mapPositioningProviderFactory")
  public static void injectMapPositioningProviderFactory(MapIndoorsActivity instance,
      PositionProviderFactory mapPositioningProviderFactory) {
    instance.mapPositioningProviderFactory = mapPositioningProviderFactory;
  }

  /**
   * Public and static, so a single field can be set without an injector instance.
   */
  @InjectedFieldSignature("com.dravono.apps.maps.MapIndoorsActivity.mapViewModelFactory")
  public static void injectMapViewModelFactory(MapIndoorsActivity instance,
      MapViewModel.MapViewModelFactory mapViewModelFactory) {
    instance.mapViewModelFactory = mapViewModelFactory;
  }

  @InjectedFieldSignature("com.dravono.apps.maps.MapIndoorsActivity.navigator")
  public static void injectNavigator(MapIndoorsActivity instance, MapNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dravono.apps.maps.MapIndoorsActivity.permissionsAskingBlockedValidator")
  public static void injectPermissionsAskingBlockedValidator(MapIndoorsActivity instance,
      PermissionRationaleChecker permissionsAskingBlockedValidator) {
    instance.permissionsAskingBlockedValidator = permissionsAskingBlockedValidator;
  }

  @InjectedFieldSignature("com.dravono.apps.maps.MapIndoorsActivity.permissionsGenerator")
  public static void injectPermissionsGenerator(MapIndoorsActivity instance,
      BluetoothPermissionsProvider permissionsGenerator) {
    instance.permissionsGenerator = permissionsGenerator;
  }
}
