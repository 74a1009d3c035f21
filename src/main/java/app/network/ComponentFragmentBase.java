/*
 * Base compose activity with the same component setup as the activity base: a lazily created
 * manager supplies the generated component, a context-available listener registered in the
 * constructor performs the one-time injection check, onCreate calls injectSelf, and onDestroy
 * clears the component held by the manager. The default view-model factory is wrapped through
 * ViewModelFactories.createFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class ComponentFragmentBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
   private volatile ActivityComponentManager componentManager;
   private final Object lock;
   boolean injected;

   /**
    * Package-private, so only classes in this package can extend it; the lock is assigned before
    * the listener is registered because that listener reaches componentManager(), which
    * synchronizes on it.
    */
   ComponentFragmentBase() {
      this.lock = new Object();
      this.injected = false;
      final ComponentFragmentBase activity = this;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            // The injected flag makes the check run once, even if the context callback fires
            // again.
            if (!activity.injected) {
               activity.injected = true;
               // Only the type checks remain; there is nothing to inject here.
               ContentMarker6 component = (ContentMarker6) activity.generatedComponent();
               GlobalDeliveryAddressListActivity target = (GlobalDeliveryAddressListActivity) activity;
            }

         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.componentManager().injectSelf();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ComponentHolder holder = this.componentManager().componentHolder;
      // Nothing is cleared when no component was ever stored in the holder.
      if (holder != null) {
         holder.component = null;
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * The outer null check avoids locking on every call; the inner one keeps two threads from both
    * creating a manager.
    */
   private ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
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
   public void attachBaseContext(Context context) {
      super.attachBaseContext(context);
   }
}
