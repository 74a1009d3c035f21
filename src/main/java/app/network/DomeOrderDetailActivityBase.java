/*
 * Base activity that performs Hilt member injection for its subclass and owns the activity's
 * generated component. A context-available listener registered in the constructor injects once
 * through that component, which componentManager() creates lazily under double-checked locking.
 * onDestroy later drops the holder's reference to the component, and the default view model
 * factory is wrapped by ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailActivity;

public abstract class DomeOrderDetailActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unsynchronised read in componentManager() sees a fully constructed provider
     * that another thread published.
     */
    private volatile ActivityComponentProvider componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeated context-available callback cannot inject a second time.
     */
    boolean injected = false;

    public DomeOrderDetailActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                DomeOrderDetailActivityBase owner = DomeOrderDetailActivityBase.this;
                if (!owner.injected) {
                    owner.injected = true;
                    // Both casts must hold: the component must implement OrderDetailInjector and
                    // the subclass must be a DomeOrderDetailActivity, otherwise this throws
                    // ClassCastException.
                    OrderDetailInjector orderDetailInjector = (OrderDetailInjector) owner.generatedComponent();
                    orderDetailInjector.inject((DomeOrderDetailActivity) owner);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener fires inside super.onCreate, so injection has already run by the time this
        // line is reached.
        componentManager().ensureComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = componentManager().holder;
        // The holder can be null, and the check keeps onDestroy from failing in that case.
        if (componentHolder != null) {
            componentHolder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentProvider componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides only call super and add no behaviour of their own.
     */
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
