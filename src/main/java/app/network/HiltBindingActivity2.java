/*
 * Abstract base activity that injects its dependencies from a lazily created
 * ActivityComponentManager. The constructor registers a context-available listener, so injection
 * runs once, when the activity first gets its context. onCreate then initializes the manager, and
 * onDestroy sets the holder's handle to null. View models come from the factory returned by
 * ViewModelFactories.getActivityFactory, and the remaining lifecycle overrides only call super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListActivity;

public abstract class HiltBindingActivity2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards the listener, so a second context-available callback does not inject again.
     */
    boolean injected;
    private final Object lock;


    public HiltBindingActivity2() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor, so it is in place before the activity's context becomes
        // available and injection is not missed.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (HiltBindingActivity2.this.injected) {
                    return;
                }
                // The flag is set before injecting. The casts throw ClassCastException unless the
                // component implements AgencyListActivityInjector and this object is a
                // SomeAgencyListActivity.
                HiltBindingActivity2.this.injected = true;
                ((AgencyListActivityInjector) HiltBindingActivity2.this.generatedComponent()).inject((SomeAgencyListActivity) HiltBindingActivity2.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks for null because the manager may have no holder; when there is one, its handle is
        // set to null for the destroyed activity.
        ComponentHolder componentHolder = componentManager().holder;
        if (componentHolder != null) {
            componentHolder.handle = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on the volatile field creates a single manager even when several
     * threads call it.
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
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
