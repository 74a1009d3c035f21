/*
 * A Dagger Hilt base activity that lazily builds one ActivityComponentManager per instance. It
 * injects itself once when its context becomes available, registers the manager in onCreate, and
 * clears the holder's component in onDestroy. The context listener reaches the manager through
 * generatedComponent, which creates it on first use. ViewModels come from a factory that
 * ViewModelFactories wraps around the default one.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.top30.presentation.DomeTop30ManageActivity;

public abstract class ManageActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BindingViewModelActivity<VB, VM> implements GeneratedComponentManager<Object> {
    private final Object lock = new Object();
    private volatile ActivityComponentManager componentManager;
    /**
     * Set before injectActivity runs, so a repeated context-available callback does not inject a
     * second time.
     */
    boolean injected = false;

    public ManageActivityBase() {
        ManageActivityBase<VB, VM> self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The cast requires the concrete activity to be a DomeTop30ManageActivity. Any
                // other subclass fails with ClassCastException at this point.
                if (!self.injected) {
                    self.injected = true;
                    ((ManageActivityComponent) self.generatedComponent()).injectActivity((DomeTop30ManageActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration happens after super.onCreate has run.
        componentManager().register();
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
    public void onDestroy() {
        super.onDestroy();
        // Drops the holder's component reference on destroy. This step is skipped when the holder
        // is null.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking. The volatile read skips the lock once the manager exists, and
     * the second check under the lock means that racing threads create only one manager.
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
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so ViewModels requested without an explicit factory go
        // through ViewModelFactories.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
