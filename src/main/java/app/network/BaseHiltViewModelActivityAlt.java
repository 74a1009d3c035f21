/*
 * Activity base whose single ComponentManager is built lazily under a lock and exposes its
 * generated component through generatedComponent(). A context listener added in the constructor
 * runs its body only while the injected flag is false. That body casts the component to
 * ComposeMarker and the activity to OrderListWithStoreRoute, so a mismatched subclass throws
 * ClassCastException on that first callback. Lifecycle overrides attach the manager after
 * super.onCreate and clear the holder's component after super.onDestroy.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseHiltViewModelActivityAlt<VM extends BaseViewModel> extends BaseComposeActivity<VM>
        implements GeneratedComponentManager<Object> {

    private final Object lock = new Object();
    private volatile ComponentManager componentManager;
    boolean injected = false;

    BaseHiltViewModelActivityAlt() {
        final BaseHiltViewModelActivityAlt self = this;
        // Resolves the generated component once, on the first context callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseHiltViewModelActivityAlt activity = self;
                if (!activity.injected) {
                    activity.injected = true;
                    ComposeMarker component = (ComposeMarker) activity.generatedComponent();
                    OrderListWithStoreRoute host =
                            (OrderListWithStoreRoute) activity;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked null test keeps the common path lock-free, and the
     * second test inside the lock stops two threads from each building a manager.
     */
    private ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attach() runs only after super.onCreate returns; the manager may already exist if the
        // context listener called generatedComponent() earlier.
        componentManager().attach();
    }

    @Override
    public void onStart() { super.onStart(); }
    @Override
    public void onResume() { super.onResume(); }
    @Override
    public void onPause() { super.onPause(); }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public void attachBaseContext(Context base) { super.attachBaseContext(base); }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Each call asks the superclass for its factory and returns ViewModelFactories.wrap of it
        // together with this activity.
        return ViewModelFactories.wrap(this, defaultFactory);
    }
}
