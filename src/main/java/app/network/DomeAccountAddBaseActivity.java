/*
 * Base activity that creates one component manager on demand, injects the concrete
 * DomeAccountAddActivity once a context becomes available, and routes the default view-model
 * factory through ViewModelFactories. Every member reaches the manager through componentManager(),
 * so onCreate, generatedComponent, injection and onDestroy all share the same instance. The
 * injection listener is registered in the constructor, so it is in place before any context
 * arrives. Injection depends on generatedComponent() returning an object that implements
 * DomeAccountAddActivityInjector.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddActivity;

public abstract class DomeAccountAddBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Written once under the lock and read without it; volatile makes the fully built manager
     * visible to threads that skip the synchronized block.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    boolean injected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().asInterface();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer null test avoids taking the lock once the manager exists,
     * and the inner test stops two racing callers from each creating a manager.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super instead of replacing it, and passes this activity along
        // with it.
        return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop the reference held by the component manager's holder, if any.
        ComponentHolder holder = componentManager().onTransact;
        // componentManager() creates a manager if none exists yet, so the manager read here is
        // never null; only its holder can be.
        if (holder != null) {
            holder.asBinder = null;
        }
    }

    public DomeAccountAddBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The injected flag keeps injection to at most one run even if a context becomes
                // available again; the casts throw ClassCastException unless this object is a
                // DomeAccountAddActivity.
                if (!DomeAccountAddBaseActivity.this.injected) {
                    DomeAccountAddBaseActivity.this.injected = true;
                    ((DomeAccountAddActivityInjector) DomeAccountAddBaseActivity.this.generatedComponent()).inject((DomeAccountAddActivity) DomeAccountAddBaseActivity.this);
                }
            }
        });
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
