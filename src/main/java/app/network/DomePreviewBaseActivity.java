/*
 * Base activity for the dome preview screen that wires dependency injection through a lazily built
 * ActivityComponentManager. The constructor registers a context-available listener that, once
 * only, casts the generated component to DomePreviewActivityInjector and injects the activity.
 * onCreate then notifies the manager, onDestroy clears the retained lifecycle on its component
 * holder, and the default ViewModel factory is wrapped by ViewModelFactories. onCreate, onDestroy
 * and generatedComponent all reach the same manager instance through componentManager().
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeActivity;

public abstract class DomePreviewBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {

    // Generated component manager for this Activity
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards only the creation of componentManager; reads take the volatile fast path without
     * holding it.
     */
    private final Object componentManagerLock = new Object();

    // Flag to block double injection
    boolean injected = false;

    public DomePreviewBaseActivity() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context arg0) {
                // Setting the flag before injecting means any later callback returns here, so
                // fields are assigned only once.
                if (injected) return;
                
                injected = true;
                DomePreviewActivityInjector injector = (DomePreviewActivityInjector) generatedComponent();
                // The cast requires the concrete subclass to be DomePreviewHomeActivity; any other
                // subclass fails here with ClassCastException.
                injector.inject((DomePreviewHomeActivity) DomePreviewBaseActivity.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the manager is told about creation only once the base
        // activity has finished its own.
        componentManager().onActivityCreated();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder savedState =
            componentManager().componentHolder;
        // No holder means nothing was retained, so there is nothing to clear.
        if (savedState == null) return;
        savedState.activityRetainedLifecycle = null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside keeps two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the platform default factory so view models created for this activity are produced
        // through ViewModelFactories.
        return ViewModelFactories.createFactory(this, defaultFactory);
    }
}
