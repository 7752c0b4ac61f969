/*
 * Restores scanning around Bluetooth adapter state changes. When the adapter goes off and the
 * scanner's running flag is set, it clears the flag and enables the adapter again. When the
 * adapter comes on while the scanner is scanning, it stops the scanner and starts it again.
 */
package net.pelvevik.android.ips;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import strings.StringDecoder;

final class BluetoothStateReceiver extends BroadcastReceiver {
  final BleScanner scanner;

  BluetoothStateReceiver(BleScanner bleScanner) {
    scanner = bleScanner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (action.equals(StringDecoder.decode(""))) {
      // A missing extra yields BluetoothAdapter.ERROR, which matches neither case, so the
      // broadcast is ignored.
      final int state = intent.getIntExtra(SampleDispatcher.xorDecode(""), BluetoothAdapter.ERROR);
      switch (state) {
        case BluetoothAdapter.STATE_OFF:
          if(scanner.running) {
            scanner.running = false;
            try {
              scanner.bluetoothAdapter.enable();
            } catch(Exception e) {
              Log.e(StringDecoder.decode(""), SampleDispatcher.xorDecode(""), e);
            }
          }
          break;
        case BluetoothAdapter.STATE_ON:
          if(scanner.scanning) {
            // Turn off and on again
            scanner.stop();
            scanner.start();
          }
          break;
      }
    }
  }
}
