/*
 * Adds Hilt injection wiring to a view-binding activity base. The constructor registers a listener
 * that injects once a context exists, onCreate sets up the lazily built component source after the
 * superclass runs, and onDestroy clears its holder's target. The default view-model factory is
 * wrapped so view models can be supplied through the component.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseViewBindingHiltActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBindingActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by getComponentManager; volatile so a thread that sees it non-null also sees
     * it fully built.
     */
    private volatile ActivityComponentSource componentManager;
    private final Object componentLock = new Object();
    /**
     * Set by HiltContextAvailableListener just before it injects, so injection runs at most once
     * per instance.
     */
    boolean injected = false;

    public BaseViewBindingHiltActivity() {
        addOnContextAvailableListener(new HiltContextAvailableListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().setUp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = getComponentManager().holder;
        if (holder != null) {
            holder.target = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked check avoids synchronizing on every call, and the
     * second check inside the lock stops two threads from each creating a source.
     */
    private ActivityComponentSource getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentSource(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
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
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
