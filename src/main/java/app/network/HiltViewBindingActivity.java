/*
 * Connects a view-binding activity to Hilt. It lazily creates one ActivityComponentManager, and it
 * injects the RecentInputActivity subclass once, when a context first becomes available. It
 * initializes the manager in onCreate and clears the held component in onDestroy.
 * generatedComponent and the default view-model factory both go through that same manager.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputActivity;

public abstract class HiltViewBindingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set on first injection, so later context-available callbacks skip the inject call.
     */
    boolean injected = false;

    public HiltViewBindingActivity() {
        final HiltViewBindingActivity<VB, VM> self = this;
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        if (!self.injected) {
                            self.injected = true;
                            // Both casts assume the concrete class is RecentInputActivity and that
                            // the component implements RecentInputActivityEntryPoint. A mismatch
                            // throws ClassCastException here.
                            RecentInputActivityEntryPoint component = (RecentInputActivityEntryPoint) self.generatedComponent();
                            component.inject((RecentInputActivity) self);
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the manager is initialized only once the base class has
        // finished its own creation steps.
        componentManager().initialize();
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
        // After destruction, drops the component reference held by the holder, if a holder exists.
        // The manager object itself is kept.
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
        // Double-checked locking. The volatile field plus the lock mean only one manager is
        // created, even if two threads ask at once.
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
        // Wraps the default factory, so view models requested without an explicit factory go
        // through ViewModelFactories.activityFactory.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
