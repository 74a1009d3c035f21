/*
 * Abstract base for the trade history activity that creates its dependency component on first use
 * and injects the concrete activity into it once. A listener registered in the constructor runs
 * when a context becomes available, gets the component through generatedComponent(), casts it to
 * DomeSomeTradeHistoryInjector and injects this activity. The same manager is initialized in
 * onCreate after the superclass runs. onDestroy clears the component that the manager's holder
 * keeps.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryActivity;

public abstract class DomeSomeTradeHistoryBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Set to true before inject is called, so a repeated context-available event leaves the
     * activity alone.
     */
    boolean injected = false;
   /**
    * Volatile so readers outside the lock in componentManager() never see a partly built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();

   public DomeSomeTradeHistoryBaseActivity() {
      DomeSomeTradeHistoryBaseActivity baseActivity = this;
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context it) {
            if (!baseActivity.injected) {
               baseActivity.injected = true;
               ((DomeSomeTradeHistoryInjector) baseActivity.generatedComponent()).inject((DomeSomeTradeHistoryActivity) baseActivity);
            }
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate. componentManager() builds the manager here if the injection
      // listener has not already done so.
      componentManager().initialize();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ActivityComponentManager manager = componentManager();
      ComponentHolder holder = manager.componentHolder;
      // When the holder is null there is no component to clear.
      if (holder != null) {
         holder.component = null;
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   private ActivityComponentManager componentManager() {
      // Double-checked locking: the outer test avoids taking componentLock once set, and the inner
      // test keeps the manager to a single instance per activity.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Default view models are created through ViewModelFactories, which wraps the superclass
      // factory.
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
   public void attachBaseContext(Context newBase) {
      super.attachBaseContext(newBase);
   }
}
