/*
 * Base activity that builds a per-activity dependency component lazily and injects the concrete
 * SomeOrderListActivity once a context becomes available. It also routes default view model
 * creation through the component-aware factory. componentManager() creates the manager under a
 * lock, onCreate initializes it, and onDestroy clears the holder's value. The injected flag keeps
 * the listener from injecting twice.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListActivity;

public abstract class HiltOrderListActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so that the double-checked creation in componentManager() hands a fully built
     * manager to any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so a second context-available callback does nothing.
     */
    boolean injected = false;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    public HiltOrderListActivityBase() {
        HiltOrderListActivityBase hiltOrderListActivityBase = this;
        // Injects the activity's members once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The cast to SomeOrderListActivity means only that subclass may extend this base;
                // any other subclass throws ClassCastException on its first context.
                if (!hiltOrderListActivityBase.injected) {
                    hiltOrderListActivityBase.injected = true;
                    ((OrderListActivityComponent) hiltOrderListActivityBase.generatedComponent()).inject((SomeOrderListActivity) hiltOrderListActivityBase);
                }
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
        // The holder's value is cleared after super.onDestroy so the activity no longer keeps what
        // it held; a null holder is left alone.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.value = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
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
}
