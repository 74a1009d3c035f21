/*
 * Base activity for the QR screen that owns a lazily built ActivityComponentProvider and injects
 * the concrete DomeMembershipQrActivity through Hilt. The constructor registers a
 * context-available listener, and on its first call the listener fetches the generated component
 * and calls inject. onCreate initializes the provider after super.onCreate, and onDestroy clears
 * the component held for this activity. The default ViewModel factory is wrapped through
 * ViewModelFactories, so ViewModels can use the injected graph.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrActivity;

public abstract class DomeMembershipQrActivityBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the double-checked creation in componentManager() gives other threads a
    * fully constructed provider.
    */
   private volatile ActivityComponentProvider componentManager;
   private final Object componentLock = new Object();
   boolean injected = false;

   public DomeMembershipQrActivityBase() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            // The flag limits injection to one call even if the context becomes available again.
            // The cast requires this instance to be a DomeMembershipQrActivity, or it throws
            // ClassCastException.
            if (!DomeMembershipQrActivityBase.this.injected) {
               DomeMembershipQrActivityBase.this.injected = true;
               ((QrInjector)DomeMembershipQrActivityBase.this.generatedComponent()).inject((DomeMembershipQrActivity)DomeMembershipQrActivityBase.this);
            }

         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, so the provider is initialized once the activity's base setup
      // is done.
      ActivityComponentProvider componentManager = this.componentManager();
      componentManager.initialize();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // holder can be null when no component was created, hence the check; setting component to
      // null releases the component after the activity is destroyed.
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
    * The first read skips locking once the provider exists, and the second check inside
    * componentLock stops two threads from each building a provider.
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
