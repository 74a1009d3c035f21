/*
 * Base activity for the temporary-reservation screen that lazily creates one
 * ActivityComponentProvider and uses its Hilt component to inject
 * DomeMembershipReservationTemporaryActivity. Injection runs from a context-available listener set
 * up in the constructor. onCreate initializes the provider after super.onCreate, and onDestroy
 * drops the component reference from the provider's holder. getDefaultViewModelProviderFactory
 * routes ViewModel creation through ViewModelFactories, with the superclass factory as the base.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryActivity;

public abstract class DomeMembershipReservationTemporaryActivityBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
   /**
    * Declared volatile so that the unlocked null check in componentManager() only ever sees a
    * fully built provider.
    */
   private volatile ActivityComponentProvider componentManager;
   private final Object componentLock = new Object();
   boolean injected = false;

   public DomeMembershipReservationTemporaryActivityBase() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            // Because injected is set before inject runs, a later context callback does nothing.
            // The cast to DomeMembershipReservationTemporaryActivity throws ClassCastException for
            // any other subclass.
            if (!DomeMembershipReservationTemporaryActivityBase.this.injected) {
               DomeMembershipReservationTemporaryActivityBase.this.injected = true;
               ((TemporaryActivityInjector)DomeMembershipReservationTemporaryActivityBase.this.generatedComponent()).inject((DomeMembershipReservationTemporaryActivity)DomeMembershipReservationTemporaryActivityBase.this);
            }

         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityComponentProvider componentManager = this.componentManager();
      // The provider is created on first use here and then initialized, after the superclass has
      // finished its own onCreate.
      componentManager.initialize();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The holder is checked for null before its component is cleared, so destroying an activity
      // that never got a holder does not throw.
      ComponentHolder componentHolder = this.componentManager().holder;
      if (componentHolder != null) {
         componentHolder.component = null;
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking on componentLock ensures that at most one provider is ever assigned,
    * even if several threads call this method at the same time.
    */
   private ActivityComponentProvider componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentProvider(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.provideFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onStart() {
      super.onStart();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void attachBaseContext(Context newBase) {
      super.attachBaseContext(newBase);
   }
}
