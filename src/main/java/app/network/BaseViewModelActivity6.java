/*
 * Base activity that lazily creates one ActivityComponentManager per instance, asks it to inject
 * in onCreate, and releases the held component in onDestroy. A context-available listener flips
 * the injected flag on its first call and fetches the generated component. The default ViewModel
 * factory is wrapped through ViewModelFactories, and the lifecycle overrides that follow only
 * forward to the superclass.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseViewModelActivity6<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
   /**
    * Monitor used only while creating componentManager, so two threads cannot each build a
    * manager.
    */
   private final Object lock = new Object();
   /**
    * Volatile so the unlocked first null check in componentManager() sees a fully constructed
    * manager once another thread has published it.
    */
   private volatile ActivityComponentManager componentManager;
   /**
    * Set by the context listener on its first run, so later context callbacks skip the component
    * lookup.
    */
   boolean injected = false;

   /**
    * Package-private, so only subclasses in this package can call it; the listener must be
    * registered here, before any context is attached.
    */
   BaseViewModelActivity6() {
      BaseViewModelActivity6 self = this;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            // Guard that makes the block run at most once per activity, even if contexts are
            // delivered repeatedly.
            if (!self.injected) {
               self.injected = true;
               FixupBinder component = (FixupBinder) self.generatedComponent();
               ChangePwPresenter presenter = (ChangePwPresenter) self;
            }
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after the superclass has finished its own creation steps; componentManager() builds
      // the manager if none exists yet.
      this.componentManager().inject();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Calling componentManager() here creates a manager if none existed, whose holder may then
      // be null, hence the check.
      ComponentHolder holder = this.componentManager().componentHolder;
      if (holder != null) {
         // Dropping the reference lets the component be released along with the destroyed
         // activity.
         holder.component = null;
      }
   }

   @Override
   public final Object generatedComponent() {
      // Each call goes through the same lazily built manager, so every caller sees one component
      // source.
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking: the unsynchronized read handles the common case, and the second check
    * under the lock stops a racing thread from replacing a manager that was just created.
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
      // The superclass factory is passed in so ViewModelFactories.wrap can fall back to it.
      return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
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
