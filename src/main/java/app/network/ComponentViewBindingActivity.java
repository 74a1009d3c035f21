/*
 * Base for a view-binding activity that hands out a generated component from a single
 * ActivityComponentManager built on first request. Its constructor adds a context-available
 * listener that injects only once. The listener casts the component to ChargeActivityInjector and
 * this activity to SinsangCashChargeActivity, so any other subclass fails with ClassCastException.
 * The view-model factory is wrapped by ViewModelFactories.onTransact, and onDestroy clears the
 * holder reference that the manager keeps.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeActivity;

public abstract class ComponentViewBindingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards the listener so that inject runs once; it is flipped before the call, so an inject
     * that throws is not retried.
     */
    boolean injected = false;
    private final Object lock = new Object();

    public ComponentViewBindingActivity() {
        ComponentViewBindingActivity componentViewBindingActivity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                if (!componentViewBindingActivity.injected) {
                    componentViewBindingActivity.injected = true;
                    ((ChargeActivityInjector) componentViewBindingActivity.generatedComponent()).inject((SinsangCashChargeActivity) componentViewBindingActivity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked creation. The unlocked null test avoids locking once the manager exists, and
     * the second test under the lock stops two threads from each building one. The field is
     * volatile, so a thread outside the lock sees a fully built manager.
     */
    private ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Ensures the manager exists after super.onCreate; the result is not kept.
        getComponentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Goes through getComponentManager, so a manager is built here even if none existed.
        ActivityComponentManager componentManager = getComponentManager();
        ComponentHolder componentHolder = componentManager.onTransact;
        if (componentHolder != null) {
            componentHolder.asBinder = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
