/*
 * Abstract base for the staff list activity. It builds a per-activity dependency component lazily
 * and injects the concrete activity into it exactly once. The constructor adds a context-available
 * listener that gets the component, casts it to DomeStaffListInjector and injects this activity as
 * a DomeStaffListActivity. onCreate initializes the shared manager after the superclass call.
 * onDestroy empties the holder's component reference.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListActivity;

public abstract class DomeStaffListBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Checked and set by the listener before inject runs, so later context-available events do not
     * inject again.
     */
    boolean injected = false;
   /**
    * Volatile so that the unsynchronized null check in componentManager() publishes a completely
    * built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();

   public DomeStaffListBaseActivity() {
      DomeStaffListBaseActivity baseActivity = this;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context it) {
            if (!baseActivity.injected) {
               baseActivity.injected = true;
               ((DomeStaffListInjector) baseActivity.generatedComponent()).inject((DomeStaffListActivity) baseActivity);
            }
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Comes after super.onCreate. componentManager() creates the manager here if nothing has
      // asked for it yet.
      this.componentManager().initialize();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ActivityComponentManager manager = this.componentManager();
      ComponentHolder holder = manager.componentHolder;
      // A missing holder means there is nothing to release.
      if (holder != null) {
         holder.component = null;
      }

   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   private ActivityComponentManager componentManager() {
      // Double-checked locking: the lock is skipped once the field is set, and the recheck under
      // componentLock stops duplicate managers.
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
      // Wraps the superclass default factory, so view models without an explicit factory come from
      // ViewModelFactories.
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
