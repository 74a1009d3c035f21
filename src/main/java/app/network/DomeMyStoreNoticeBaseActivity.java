/*
 * Abstract base for the store-notice list activity that owns a lazily built per-activity
 * dependency component and injects the concrete activity once. The constructor registers a
 * context-available listener that gets the component through generatedComponent(), casts it to
 * StoreNoticeBinder and binds this activity as a DomeMyStoreNoticeActivity. onCreate initializes
 * the same manager after the superclass runs. onDestroy clears the component kept in the manager's
 * holder.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeActivity;

public abstract class DomeMyStoreNoticeBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Set to true before binding, so any later context-available event finds it set and skips the
     * bind.
     */
    boolean injected = false;
   /**
    * Volatile so a thread passing the unlocked null check in componentManager() sees a fully built
    * manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();

   public DomeMyStoreNoticeBaseActivity() {
      DomeMyStoreNoticeBaseActivity baseActivity = this;
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context it) {
            // The cast to DomeMyStoreNoticeActivity throws ClassCastException if some other
            // subclass extends this base.
            if (!baseActivity.injected) {
               baseActivity.injected = true;
               ((StoreNoticeBinder) baseActivity.generatedComponent()).bind((DomeMyStoreNoticeActivity) baseActivity);
            }
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      componentManager().initialize();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Going through componentManager() builds a manager here even if none existed before.
      ActivityComponentManager manager = componentManager();
      ComponentHolder holder = manager.componentHolder;
      // A null holder means there is no component to drop.
      if (holder != null) {
         holder.component = null;
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   private ActivityComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once the field is set, and the
      // inner check under componentLock stops two threads from each building a manager.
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
      // Wraps the superclass default factory, so view models requested without an explicit factory
      // go through ViewModelFactories.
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
