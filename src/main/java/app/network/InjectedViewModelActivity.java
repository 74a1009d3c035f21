/*
 * Abstract activity base that wires field injection through a lazily built
 * ActivityComponentManager. The constructor registers a context-available listener. On its first
 * call, that listener gets the component as a PayInfoActivityInjector and injects this instance as
 * a DomeMbsPayInfoActivity. onCreate initializes the manager, onDestroy clears the holder's
 * reference, and the default ViewModel factory is wrapped through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfoActivity;

public abstract class InjectedViewModelActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();

    /**
     * Set before injecting, so a later context-available callback does not inject a second time.
     */
    boolean injected = false;

    public InjectedViewModelActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    PayInfoActivityInjector injector = (PayInfoActivityInjector) generatedComponent();
                    // This cast requires the concrete subclass to be DomeMbsPayInfoActivity; any
                    // other subclass fails here with ClassCastException.
                    DomeMbsPayInfoActivity domeMbsPayInfoActivity = (DomeMbsPayInfoActivity) InjectedViewModelActivity.this;
                    injector.inject(domeMbsPayInfoActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the manager is initialized only once the base activity has
        // been created.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When a holder exists, its reference is nulled on destroy; a null holder is skipped.
        ComponentHolder componentHolder = componentManager().holder;
        if (componentHolder != null) {
            componentHolder.reference = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The outer check avoids locking once the manager exists; the inner check, under lock, keeps
     * two racing threads from each creating one.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps rather than replaces the superclass factory, so the default ViewModel creation
        // goes through ViewModelFactories.wrapFactory.
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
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
