/*
 * Supplies the injection plumbing for DomeStoreReviewInfoActivity: it creates one
 * ActivityComponentManager per activity on first use, has the generated component inject the
 * activity once its context becomes available, initializes the manager after super.onCreate and
 * clears the holder's state on destroy. ViewModel creation goes through ViewModelFactories, which
 * wraps the inherited default factory instead of discarding it.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoActivity;

public abstract class DomeStoreReviewInfoBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked read in componentManager() never sees a half-built
     * manager written by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    /**
     * Guards the listener so injection runs at most once per instance.
     */
    boolean injected;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    public DomeStoreReviewInfoBaseActivity() {
        super();
        lock = new Object();
        injected = false;
        final DomeStoreReviewInfoBaseActivity self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag is set before injecting, so a repeat call skips it; the cast below
                // throws ClassCastException for any subclass other than
                // DomeStoreReviewInfoActivity.
                if (!injected) {
                    injected = true;
                    ((DomeStoreReviewInfoInjector) generatedComponent()).inject((DomeStoreReviewInfoActivity) self);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clear the holder's state once the activity is destroyed.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.state = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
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

}
