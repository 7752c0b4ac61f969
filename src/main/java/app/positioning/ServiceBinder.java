/*
 * A Binder that carries a PelveVikService, so CrowdServiceConnection can take it in
 * onServiceConnected.
 */
package app.positioning;

import android.os.Binder;

import net.pelvevik.android.core.PelveVikService;

public final class ServiceBinder extends Binder {

  final PelveVikService service;

  public ServiceBinder(PelveVikService pelveVikService) {
    this.service = pelveVikService;
  }

  PelveVikService getService() {
    return this.service;
  }
}
