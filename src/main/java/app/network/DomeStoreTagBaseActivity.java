/*
 * Base activity for the store-tag screen that connects it to Hilt. A context-available listener
 * registered in the constructor injects the activity once through the generated component. A
 * lazily built ActivityComponentManager supplies that component and wraps the default ViewModel
 * factory. On destroy, the holder's retained-lifecycle reference is cleared. Subclasses must be
 * DomeStoreTagActivity, because the injection casts to it.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagActivity;

public abstract class DomeStoreTagBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Keeps injection to a single run even if the context becomes available again.
     */
    boolean inject = false;

    public DomeStoreTagBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!DomeStoreTagBaseActivity.this.inject) {
                    DomeStoreTagBaseActivity.this.inject = true;
                    ((DomeStoreTagInjector)DomeStoreTagBaseActivity.this.generatedComponent()).inject((DomeStoreTagActivity)DomeStoreTagBaseActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned.
        this.componentManager().inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder lifecycle = this.componentManager().holder;
        // The holder can be null, so the check guards the clearing of activityRetainedLifecycle.
        if (lifecycle != null) {
            lifecycle.activityRetainedLifecycle = null;
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking with a volatile field, giving one manager per activity even under
     * concurrent first calls.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The lifecycle overrides from here on only delegate to the superclass.
     */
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
