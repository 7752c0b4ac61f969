/*
 * Fills three injected fields of a LocationAndBluetoothStatusFragment from three providers. The
 * constructor only stores the providers. injectMembers calls get() on each and passes the result
 * to a public static method that assigns the matching field directly. Those fields must therefore
 * be non-private and non-final, and keep the names written in each InjectedFieldSignature.
 */
package com.dravono.apps.privileges;

import com.dravono.apps.maps.positioning.LocationSettingsChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import app.positioning2.BluetoothEnabledChecker;
import app.positioning2.GpsEnabledChecker;

@QualifierMetadata
@DaggerGenerated
public final class LocationAndBluetoothStatusFragment_MembersInjector implements MembersInjector<LocationAndBluetoothStatusFragment> {
  private final Provider<LocationSettingsChecker> locationSettingsCheckUseCaseProvider;

  private final Provider<GpsEnabledChecker> gpsEnabledCheckerProvider;

  private final Provider<BluetoothEnabledChecker> bluetoothEnabledCheckerProvider;

  public LocationAndBluetoothStatusFragment_MembersInjector(
      Provider<LocationSettingsChecker> locationSettingsCheckUseCaseProvider,
      Provider<GpsEnabledChecker> gpsEnabledCheckerProvider,
      Provider<BluetoothEnabledChecker> bluetoothEnabledCheckerProvider) {
    this.locationSettingsCheckUseCaseProvider = locationSettingsCheckUseCaseProvider;
    this.gpsEnabledCheckerProvider = gpsEnabledCheckerProvider;
    this.bluetoothEnabledCheckerProvider = bluetoothEnabledCheckerProvider;
  }

  @Override
  public void injectMembers(LocationAndBluetoothStatusFragment instance) {
    // Fields are set in the order location settings, GPS, Bluetooth. The static methods below are
    // declared in the reverse order, and declaration order has no effect.
    injectLocationSettingsCheckUseCase(instance, locationSettingsCheckUseCaseProvider.get());
    injectGpsEnabledChecker(instance, gpsEnabledCheckerProvider.get());
    injectBluetoothEnabledChecker(instance, bluetoothEnabledCheckerProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.privileges.LocationAndBluetoothStatusFragment.bluetoothEnabledChecker")
  public static void injectBluetoothEnabledChecker(
      LocationAndBluetoothStatusFragment instance, BluetoothEnabledChecker bluetoothEnabledChecker) {
    // Assigns without checking, so a null passed by a caller is stored as is.
    instance.bluetoothEnabledChecker = bluetoothEnabledChecker;
  }

  @InjectedFieldSignature("com.dravono.apps.privileges.LocationAndBluetoothStatusFragment.gpsEnabledChecker")
  public static void injectGpsEnabledChecker(LocationAndBluetoothStatusFragment instance,
      GpsEnabledChecker gpsEnabledChecker) {
    instance.gpsEnabledChecker = gpsEnabledChecker;
  }

  /**
   * The field name locationSettingsCheckUseCase differs from its type, LocationSettingsChecker;
   * the signature string must follow the field name.
   */
  @InjectedFieldSignature("com.dravono.apps.privileges.LocationAndBluetoothStatusFragment.locationSettingsCheckUseCase")
  public static void injectLocationSettingsCheckUseCase(LocationAndBluetoothStatusFragment instance,
      LocationSettingsChecker locationSettingsCheckUseCase) {
    instance.locationSettingsCheckUseCase = locationSettingsCheckUseCase;
  }
}
