/*
 * Base activity that hooks Hilt injection into DomeSettlementActivity. A listener registered in
 * the constructor injects once, when a context becomes available, through the generated component.
 * That component comes from an ActivityComponentManager that is built lazily under a lock.
 * onCreate initializes the manager after the superclass runs, and onDestroy drops the component
 * from its holder. The default view model factory is wrapped by ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementActivity;

public abstract class HiltBaseActivity2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set to true before injecting, so the listener injects at most once even if a context becomes
     * available again.
     */
    boolean injected;

    public HiltBaseActivity2() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!HiltBaseActivity2.this.injected) {
                    // The casts throw ClassCastException unless the component implements
                    // ActivityInjector5 and this object is a DomeSettlementActivity.
                    HiltBaseActivity2.this.injected = true;
                    ((ActivityInjector5)HiltBaseActivity2.this.generatedComponent()).inject((DomeSettlementActivity)HiltBaseActivity2.this);
                }

            }
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned, so initialization follows the superclass
        // setup.
        this.componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = this.componentManager().componentHolder;
        // With no holder there is nothing to clear; otherwise this holder's reference to the
        // component is dropped after destroy.
        if (holder != null) {
            holder.component = null;
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The outer check skips the lock once the manager exists, and the inner check stops
            // two racing threads from each building one.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to ViewModelFactories.getFactory and returns
        // whatever factory that builds.
        return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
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
