/*
 * Base Firebase messaging service that lazily creates one ComponentManager per instance and
 * exposes its generated component. onCreate runs a one-time pass, guarded by the injected flag,
 * before calling the superclass.
 */
package app.network;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
   private volatile ComponentManager componentManager;
   private final Object lock = new Object();
   private boolean injected = false;

   @Override
   public void onCreate() {
      if (!this.injected) {
         this.injected = true;
         // Only checks the component and service types; no members are injected.
         ComponentMarker14 component = (ComponentMarker14)this.generatedComponent();
         MessagingService service = (MessagingService)this;
      }

      super.onCreate();
   }

   private ComponentManager getComponentManager() {
      // Double-checked locking: the outer check skips the lock once the manager exists, the inner
      // check under the lock stops two threads from each creating one, and volatile makes the
      // published instance visible.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void attachBaseContext(Context base) {
      super.attachBaseContext(base);
   }
}
