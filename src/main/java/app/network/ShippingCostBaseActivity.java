/*
 * Base activity for SomeShippingCostActivity that injects it from a generated component once its
 * context becomes available and keeps that component in a lazily built ActivityComponentManager. A
 * listener registered in the constructor performs the one-time injection. onCreate initializes the
 * manager after the superclass has run, and onDestroy clears the reference held by the manager's
 * ComponentHolder. The default view model factory is routed through ViewModelFactories, and the
 * remaining lifecycle overrides only call the superclass.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostActivity;

/**
 * Base activity that injects {@link SomeShippingCostActivity} once a context becomes available.
 */
public abstract class ShippingCostBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements
        GeneratedComponentManager<Object> {
    /** Lazily created component manager. */
    private volatile ActivityComponentManager activityComponentManager;

    /** Lock guarding creation of {@code activityComponentManager}. */
    private final Object lock = new Object();

    /**
     * Limits injection to the first context-available callback for this instance, even if the
     * listener fires again.
     */
    boolean injected = false;

    public ShippingCostBaseActivity() {
        super();
        ShippingCostBaseActivity activity = this;
        // Registered in the constructor so that the listener is in place before any context
        // becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ShippingCostBaseActivity target = activity;
                // The cast requires this instance to be a SomeShippingCostActivity and the
                // component to implement ShippingCostInjector; otherwise the first callback throws
                // ClassCastException.
                if (!target.injected) {
                    target.injected = true;
                    ((ShippingCostInjector) target.generatedComponent()).inject((SomeShippingCostActivity) target);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns, so the superclass finishes its creation work before
        // the manager is initialized.
        activityComponentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Calling activityComponentManager() here builds a manager if none exists yet; a null
        // holder is skipped.
        ComponentHolder componentHolder = activityComponentManager().componentHolder;
        if (componentHolder != null) {
            componentHolder.reference = null; // Clear the reference
        }
    }

    /** Returns the generated component used to inject this activity. */
    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    /** Returns the component manager */
    private ActivityComponentManager activityComponentManager() {
        // Double-checked locking: volatile makes the unlocked first read see a fully built
        // manager, and the recheck under the lock keeps it to one instance.
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    /** Get the default ViewModelProvider.Factory associated with Activity. */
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
