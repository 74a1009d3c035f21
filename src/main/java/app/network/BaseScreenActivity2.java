/*
 * Base for Compose activities with view model type VM whose activity component comes lazily from
 * an ActivityComponentManager. Its constructor is package-private, so only classes in app.network
 * can extend it. A context-available listener fetches the component once and casts it and the
 * activity to their expected types, throwing ClassCastException on a mismatch. onCreate calls
 * inject() on the manager after super.onCreate, and onDestroy clears the holder's component.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseScreenActivity2<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    /**
     * Registering the listener here puts it in place before the activity dispatches its context in
     * onCreate.
     */
    BaseScreenActivity2() {
        BaseScreenActivity2<VM> owner = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!owner.injected) {
                    // Set first, so a second callback on this instance skips the casts.
                    owner.injected = true;
                    // the component and this activity are only type-checked here
                    BaseScreenActivity2Injector component = (BaseScreenActivity2Injector) owner.generatedComponent();
                    // Any subclass that does not implement ActivityInjectorHolder fails here.
                    ActivityInjectorHolder activity = (ActivityInjectorHolder) owner;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().inject();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder;
        // Calling componentManager() creates the manager if it is still absent.
        ActivityComponentManager mgr = componentManager();
        holder = mgr.holder;
        if (holder != null) {
            // set component to null
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Uses the volatile field with a check inside the lock, so concurrent first calls share one
     * manager.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns ViewModelFactories.wrap applied to this activity and the inherited factory.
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
