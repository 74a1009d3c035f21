/*
 * Base activity that wires dependency injection into the intro screen. The constructor registers a
 * listener that, once a context is available, fetches the generated component and injects the
 * concrete IntroActivity. A ComponentManager is built on first use and shared by injection,
 * onCreate and onDestroy. The manager is initialized after the superclass onCreate, and its held
 * component is cleared on destroy. The default ViewModel factory is wrapped the same way.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;

public abstract class IntroActivityBase<VM extends BaseViewModel> extends CoreBaseActivity<VM> implements GeneratedComponentManager<Object> {
   /**
    * Volatile, so that the unlocked first read in the double-checked path never sees a partly
    * constructed manager.
    */
   private volatile ComponentManager componentManager;
   private final Object lock = new Object();
   /**
    * Keeps injection to a single run per instance if the context listener fires more than once.
    */
   boolean injected = false;

   public IntroActivityBase() {
      IntroActivityBase self = this;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            IntroActivityBase base = self;
            // The cast to IntroActivity throws ClassCastException for any other concrete subclass.
            if (!base.injected) {
               base.injected = true;
               ((IntroActivityComponent)base.generatedComponent()).inject((IntroActivity)base);
            }
         }
      });
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Whichever of this call and the injection listener runs first creates the manager; both
      // then use that one instance.
      this.componentManager().ensureInitialized();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // A null holder is skipped. Otherwise its component is dropped so the injected graph is
      // released after destroy.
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
      // The framework default factory is wrapped together with this activity. The result is used
      // whenever a ViewModel is requested without an explicit factory.
      return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onStart() {
      // These lifecycle overrides only delegate to the superclass.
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
