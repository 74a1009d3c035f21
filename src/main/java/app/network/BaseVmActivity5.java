/*
 * Adds Hilt dependency injection to a Compose view-model activity. Injection runs once, the first
 * time a context becomes available: the lazily built ActivityComponentManager supplies the
 * component, and this activity, cast to JapanNewDeliveryAddressActivity, is passed to
 * injectActivity. A concrete subclass that is not that activity fails at the cast. The default
 * view-model factory is wrapped by ViewModelFactories.wrap, and on destroy the component cached in
 * the manager's holder is dropped.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressActivity;

public abstract class BaseVmActivity5<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Stops a second injection, because it is set before injectActivity runs.
     */
    boolean injected = false;
    private final Object componentLock = new Object();
    /**
     * Built on first use by componentManager(). It is volatile so the double-checked lock there
     * hands other threads a fully built instance.
     */
    private volatile ActivityComponentManager componentManager = null;

    public BaseVmActivity5() {
        BaseVmActivity5 activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector10) activity.generatedComponent()).injectActivity((JapanNewDeliveryAddressActivity) activity);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unsynchronized null test skips the lock once the manager exists. The second test inside
     * the lock stops two racing threads from each creating a manager.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().inject();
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
    public void onDestroy() {
        super.onDestroy();
        // Clears the holder's cached component so it is not kept after destroy. If no manager
        // existed yet, componentManager() would create one here.
        if (componentManager().holder != null) {
            componentManager().holder.component = null;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
