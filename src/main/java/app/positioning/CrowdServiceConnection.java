/*
 * Receives the bound PelveVikService when the Android service connects, keeps it for getService,
 * and logs whether a service came back.
 */
package app.positioning;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.storage2.LabeledTimestamp;

import net.pelvevik.android.core.PelveVikService;

public final class CrowdServiceConnection implements ServiceConnection {
  private PelveVikService service;

  public PelveVikService getService() {
    return this.service;
  }

  @Override
  public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    // The binder must be a ServiceBinder, as in a same-process bind; any other binder type throws
    // ClassCastException here.
    this.service = ((ServiceBinder) iBinder).getService();
    String decodeString = TokenFetcher.decodeString("");
    StringBuilder sb = new StringBuilder();
    String xorDecode = LabeledTimestamp.xorDecode("");
    sb.insert(0, xorDecode);
    sb.append(this.service != null);
    Log.i(decodeString, sb.toString());
  }

  /**
   * Nothing is cleared here, so getService keeps returning the last service after a disconnect.
   */
  @Override
  public void onServiceDisconnected(ComponentName componentName) {
  }
}
