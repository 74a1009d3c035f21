/*
 * Base activity for Hilt-style injection. The first call to componentManager() creates one
 * ActivityComponentManager, using double-checked locking. onCreate initializes it,
 * generatedComponent() exposes its component, and onDestroy clears the activity reference from its
 * component holder. The constructor registers a context listener that injects fields once, and
 * view models come from a factory wrapped around this activity.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class InjectingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Lock object used only while the component manager is first created.
     */
    private final Object componentLock;
    /**
     * volatile lets the unlocked null check in componentManager() see a fully built instance.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Package-private flag; the context listener sets it so inject runs at most once per instance.
     */
    boolean injected;

    public InjectingActivity() {
        injected = false;
        componentLock = new Object();
        // Injects the activity's fields once a context is available.
        addOnContextAvailableListener(new InjectingActivityContextListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is initialized only after the superclass has finished its own onCreate.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityComponentManager manager = componentManager();
        ComponentHolder holder = manager.componentHolder;
        // If the manager never created a holder, there is nothing to clear.
        if (holder == null) {
            return;
        }
        // Clearing the reference keeps the holder from pointing at the destroyed activity.
        holder.activity = null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        ActivityComponentManager manager = componentManager;
        // The lock is taken only while the manager is unset; the second check inside it stops two
        // threads from each creating one.
        if (manager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // The method returns the field, not the local copy, because the local is null on the first
        // call.
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every view model lookup goes through ViewModelFactories.wrap with this activity.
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
