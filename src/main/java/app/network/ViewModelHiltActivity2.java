/*
 * Base Compose activity that owns a lazily built component manager and ties it to the lifecycle. A
 * context listener registered in the constructor fetches the generated component once. onCreate
 * attaches the manager after the superclass has run, and onDestroy clears the component held by
 * the manager. generatedComponent and the default ViewModel factory share that single manager.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class ViewModelHiltActivity2<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so once componentManager() publishes the instance, other threads see it fully
     * built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the component is fetched, so a repeated context callback does nothing.
     */
    boolean injected = false;

    /**
     * Package-private, so only classes in app.network can subclass it.
     */
    ViewModelHiltActivity2() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(@NonNull Context context) {
                if (!injected) {
                    injected = true;

                    // Inject this Activity
                    ViewModelMarker _injector =
                            ((ViewModelMarker) generatedComponent());
                    // The casts require the component to implement ViewModelMarker and the
                    // activity to be a GlobalOrderListActivity; otherwise a ClassCastException is
                    // thrown when the context becomes available.
                    GlobalOrderListActivity activity = (GlobalOrderListActivity) ViewModelHiltActivity2.this;
                }
            }
        });
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach happens only after super.onCreate has completed.
        componentManager().attach();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        // Only the held component reference is dropped; the manager field stays set, and a holder
        // that is still null is skipped.
        ComponentHolder componentHolder = componentManager().holder;
        if (componentHolder != null) {
            componentHolder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on componentLock prevents two threads from each building an
     * ActivityComponentManager.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory through createActivityFactory for ViewModel
        // lookups.
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
