/*
 * Base activity that lazily builds a single ActivityComponentManager under double-checked locking
 * and injects the activity once, when a context first becomes available. It initializes that
 * manager in onCreate and clears the component holder's value in onDestroy. The superclass
 * view-model factory is wrapped by ViewModelFactories, so view models are created through the
 * component. The injection step casts the running instance to EmergencyActivity, so that is the
 * concrete type this host expects.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.emergency.EmergencyActivity;

public abstract class BaseVmActivityHost<VM extends BaseViewModel> extends CoreBaseActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * The field is volatile so that the unlocked read in componentManager() sees a fully built
     * manager once another thread has published it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the null check inside the lock stops two threads that both passed
     * the first check from each creating a manager.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * The flag makes the injection in the context listener run at most once for this instance.
     */
    boolean injected;

    public BaseVmActivityHost() {
        lock = new Object();
        injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((EmergencyActivityInjector) generatedComponent()).inject((EmergencyActivity) BaseVmActivityHost.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialization runs only after super.onCreate has returned, so the activity's own
        // creation is complete first.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may not exist yet, so it is null-checked; setting its value to null drops the
        // held component when the activity is destroyed.
        ComponentHolder componentHolder = componentManager().componentHolder;
        if (componentHolder != null) {
            componentHolder.value = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the fallback rather than replaced.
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
