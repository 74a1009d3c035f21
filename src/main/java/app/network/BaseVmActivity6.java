/*
 * Base activity for the agency request screen that injects its dependencies through a generated
 * Hilt component and wraps the default view model factory. One component manager is created lazily
 * under a lock on first use. Injection, onCreate, onDestroy and generatedComponent all share it.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestActivity;

public abstract class BaseVmActivity6<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Guards the listener so dependencies are injected at most once, even if a context becomes
     * available again.
     */
    boolean injected = false;
    private final Object lock = new Object();
    private volatile ActivityComponentManager componentManager;
    public BaseVmActivity6() {
        BaseVmActivity6 _this = this;
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!_this.injected) {
                    _this.injected = true;
                    // The generated component must implement ActivityInjector13 and this instance
                    // must be a SomeAgencyRequestActivity, or these casts throw
                    // ClassCastException, so no other subclass can use this base.
                    ActivityInjector13 injector = (ActivityInjector13)_this.generatedComponent();
                    injector.inject((SomeAgencyRequestActivity) _this);
                }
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
        // The manager's holder reference is cleared only after super.onDestroy has run, and a null
        // holder is simply skipped.
        ComponentHolder holder = componentManager().componentHolder;
        if (holder != null) {
            holder.reference = null;
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    /**
     * Double-checked locking: the volatile field lets later calls skip the lock once the manager
     * exists, and the second check inside the lock stops two threads from each creating one.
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
        // Every view model the default provider creates goes through the factory that
        // ViewModelFactories.getFactory builds around the superclass factory.
        return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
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
