/*
 * Base activity that builds its dependency component on demand and injects the concrete
 * SomeStockManagementActivity once a context becomes available. The component manager is created
 * lazily behind a lock and shared by onCreate, generatedComponent and onDestroy. onCreate
 * initializes it, and onDestroy clears the component kept by its holder. View models come from a
 * factory that ViewModelFactories wraps around the default one.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity;

public abstract class BaseInjectedActivity5<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * volatile so that the unlocked first null check in componentManager() sees a fully built
     * manager published by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Stops a second injection if the context listener fires again for this instance.
     */
    boolean injected = false;

    public BaseInjectedActivity5() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (BaseInjectedActivity5.this.injected) {
                    return;
                }
                // The flag is set before injecting, and the cast below throws ClassCastException
                // unless this instance is a SomeStockManagementActivity.
                BaseInjectedActivity5.this.injected = true;
                ((ComponentInjector3) BaseInjectedActivity5.this.generatedComponent()).injectActivity((SomeStockManagementActivity) BaseInjectedActivity5.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the component reference is dropped; the manager stays in place, and a null holder
        // is skipped.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once the manager exists, and
     * the inner check stops two threads from each creating a manager.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
