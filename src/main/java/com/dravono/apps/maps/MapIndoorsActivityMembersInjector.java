package com.dravono.apps.maps;

import app.permissions2.PermissionRationaleChecker;

import com.dravono.apps.maps.positioning.PositionProviderFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Each static method writes straight into a MapIndoorsActivity field. Those fields must therefore
 * be visible from this package and not final.
 */
@QualifierMetadata
@DaggerGenerated
public final class MapIndoorsActivityMembersInjector implements MembersInjector<MapIndoorsActivity> {
  /**
   * The InjectedFieldSignature string must name the target field exactly. Renaming a field means
   * changing both the field and this string.
   */
  @InjectedFieldSignature("com.dravono.apps.maps.MapIndoorsActivity.mapPositioningProviderFactory")
  public static void injectMapPositioningProviderFactory(MapIndoorsActivity instance,
      PositionProviderFactory mapPositioningProviderFactory) {
    instance.mapPositioningProviderFactory = mapPositioningProviderFactory;
  }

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
