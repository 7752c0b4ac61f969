/*
 * Forwards every ScanResult from the Android BLE scanner to the owning BleScanner, whether it
 * arrives alone or in a batch. On scan failure code 2 it switches the Bluetooth adapter off, and
 * BluetoothStateReceiver then switches it back on.
 */
package net.pelvevik.android.ips;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import strings.StringDecoder;

import java.util.List;

final class BleScanCallback extends ScanCallback {
  final BleScanner scanner;

  BleScanCallback(BleScanner bleScanner) {
    scanner = bleScanner;
  }

  @Override
  public void onScanFailed(int errorCode) {
    Log.e(StringDecoder.decode(""), SampleDispatcher.xorDecode("") + errorCode);
    // Turn Bluetooth off on error code 2; the state receiver turns it back on
    if(errorCode == 2) {
      try {
        // running is set before disable() so the receiver knows to call enable() on STATE_OFF. If
        // disable throws, the flag is cleared so that no re-enable follows.
        scanner.running = true;
        scanner.bluetoothAdapter.disable();
      } catch(Exception e) {
        scanner.running = false;
        Log.e(StringDecoder.decode(""), SampleDispatcher.xorDecode(""), e);
      }
    }
  }

  @Override
  public void onBatchScanResults(List results) {
    for(ScanResult result : (List<ScanResult>)results) {
      scanner.onScanResult(result);
    }
  }

  @Override
  public void onScanResult(int callbackType, ScanResult result) {
    if(result != null && result.getScanRecord() != null) {
      scanner.onScanResult(result);
    }
  }
}
