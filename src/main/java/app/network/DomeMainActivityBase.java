/*
 * Base activity that wires dependency injection into a view-bound screen. The constructor
 * registers a listener that, once a context is available, fetches the generated component and
 * injects the concrete DomeMainActivity. A ComponentManager is built on first use and shared by
 * injection, onCreate and onDestroy. The manager is initialized after the superclass onCreate, and
 * its held component is cleared on destroy. ViewModels created without an explicit factory use a
 * factory wrapped around the framework default.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity;

public abstract class DomeMainActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
   /**
    * Volatile, so that the unlocked first read in the double-checked path sees a fully constructed
    * manager or null, never a partly built one.
    */
   private volatile ComponentManager componentManager;
   private final Object lock = new Object();
   /**
    * Makes injection happen at most once per instance, even if the context listener is called
    * again.
    */
   boolean injected = false;

   public DomeMainActivityBase() {
      DomeMainActivityBase self = this;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            DomeMainActivityBase base = self;
            // The cast to DomeMainActivity means any other concrete subclass fails here with
            // ClassCastException.
            if (!base.injected) {
               base.injected = true;
               ((DomeMainActivityComponent)base.generatedComponent()).inject((DomeMainActivity)base);
            }
         }
      });
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // If the injection listener has not already created the manager, it is created here; both
      // paths share the same instance.
      this.componentManager().ensureInitialized();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Only a non-null holder is touched. Dropping its component releases the injected graph once
      // the activity is destroyed.
      ComponentHolder holder = this.componentManager().componentHolder;
      if (holder != null) {
         holder.component = null;
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // lazily created with double-checked locking
   private ComponentManager componentManager() {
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
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The framework default factory is handed, with this activity, to ViewModelFactories. What
      // is returned is used whenever a ViewModel is requested without a factory.
      return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onStart() {
      // This override and the lifecycle overrides below only delegate to the superclass and add no
      // behavior.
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
   public void attachBaseContext(Context context) {
      super.attachBaseContext(context);
   }
}
