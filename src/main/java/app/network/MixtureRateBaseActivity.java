/*
 * Hilt base for the mixture-rate activity, which is built on view binding plus a view model. It
 * lazily creates one ActivityComponentManager per instance, initializes it in onCreate, and
 * injects the activity once a context becomes available. It routes default view-model creation
 * through Hilt's wrapped factory. onDestroy clears the holder's component, and the other lifecycle
 * overrides only call super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateActivity;

public abstract class MixtureRateBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BindingViewModelActivity<VB, VM> implements GeneratedComponentManager<Object> {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentManager() creates a manager here if none was built yet. When the holder is
        // null, nothing is cleared.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists. The
        // second check under the lock keeps concurrent first calls from building two managers.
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
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    private final Object lock = new Object();
    /**
     * This flag is flipped before the component is requested, so repeated context-available
     * callbacks cannot inject twice.
     */
    boolean injected = false;
    private volatile ActivityComponentManager componentManager;

    public MixtureRateBaseActivity() {
        // Injects the activity's members once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The casts below require the component to be a MixtureRateActivityComponent and
                // this instance a DomeUploadMixtureRateActivity; either mismatch throws
                // ClassCastException.
                if (!MixtureRateBaseActivity.this.injected) {
                    MixtureRateBaseActivity.this.injected = true;
                    ((MixtureRateActivityComponent) MixtureRateBaseActivity.this.generatedComponent()).inject((DomeUploadMixtureRateActivity) MixtureRateBaseActivity.this);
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
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
