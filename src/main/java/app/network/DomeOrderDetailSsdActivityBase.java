/*
 * Base activity for the SSD order detail screen that injects its subclass through Hilt and manages
 * the activity's generated component. The constructor's context-available listener casts the
 * lazily created component to SsdActivityMembersInjector and injects the activity once.
 * componentManager() builds the provider under double-checked locking, onDestroy clears the
 * holder's component reference, and ViewModelFactories wraps the default view model factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailActivityForSSD;

public abstract class DomeOrderDetailSsdActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile because componentManager() reads it outside the lock; without it, a thread could
     * see a provider that is not yet fully constructed.
     */
    private volatile ActivityComponentProvider componentManager;
    private final Object componentLock = new Object();
    /**
     * Flipped to true before injectMembers runs, so a second callback skips injection.
     */
    boolean injected = false;

    public DomeOrderDetailSsdActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                DomeOrderDetailSsdActivityBase owner = DomeOrderDetailSsdActivityBase.this;

                if (!owner.injected) {
                    owner.injected = true;
                    // Requires the component to implement SsdActivityMembersInjector and the
                    // subclass to be DomeOrderDetailActivityForSSD; a mismatch throws
                    // ClassCastException here.
                    SsdActivityMembersInjector ssdActivityMembersInjector = (SsdActivityMembersInjector) owner.generatedComponent();
                    ssdActivityMembersInjector.injectMembers((DomeOrderDetailActivityForSSD) owner);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has already happened during super.onCreate, where ComponentActivity dispatches
        // its context-available listeners.
        componentManager().ensureComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = componentManager().holder;
        // When no holder exists there is nothing to release.
        if (componentHolder != null) {
            componentHolder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentProvider componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is handed in, and the factory returned by
        // ViewModelFactories is used for this activity's view models.
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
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
