/*
 * Messaging-service base that creates its component manager lazily and thread-safely, then injects
 * the service's fields once at the start of onCreate. generatedComponent reaches the component
 * through componentManager, so the first call from injectService is what creates the manager.
 */
package com.dravono.apps.android.notification;

import dagger.hilt.internal.UnsafeCasts;
import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FirebaseService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published inside the synchronized block is seen fully built by threads
   * that read it without the lock.
   */
  private volatile ServiceComponentManager serviceComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_FirebaseService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so fields are set before the parent's creation logic
    // and anything after it.
    injectService();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating one.
    if (serviceComponentManager == null) {
      synchronized (componentLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }

  /**
   * Overridable so a subclass can supply a different manager; it is called at most once per
   * service through componentManager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void injectService() {
    // The flag makes repeated calls no-ops, so fields are injected once per service instance.
    if (!injected) {
      injected = true;
      ((FirebaseService_GeneratedInjector) generatedComponent()).injectFirebaseService((FirebaseService) UnsafeCasts.unsafeCast(this));
    }
  }
}
