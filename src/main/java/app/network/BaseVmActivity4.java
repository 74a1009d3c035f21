/*
 * Base activity for screens whose view models come from a dependency-injection component. It
 * lazily builds one ActivityComponentManager per instance, asks it to prepare in onCreate, and
 * clears the holder's state in onDestroy. Default view-model creation is routed through
 * ViewModelFactories, with the superclass factory as the fallback. The component is first
 * requested from a context-available listener registered in the constructor, so it is obtained
 * before onCreate runs.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.join.presentation.local.step4.JoinStepCompleteActivity;

public abstract class BaseVmActivity4<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread reading it outside the lock in componentManager() sees the fully
     * assigned reference.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    protected BaseVmActivity4() {
        final BaseVmActivity4 self = BaseVmActivity4.this;
        // Runs the injection step once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseVmActivity4 activity = self;
                // The flag is set before the component is fetched, so a later context callback on
                // the same instance skips this block.
                if (!activity.injected) {
                    activity.injected = true;
                    Keyed keyed = (Keyed) activity.generatedComponent();
                    JoinStepCompleteActivity joinStep = (JoinStepCompleteActivity) activity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().prepare();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may not exist yet, so it is null-checked before its state is cleared.
        ComponentHolder holder = this.componentManager().holder;
        if (holder != null) {
            holder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    private ActivityComponentManager componentManager() {
        // The unlocked check avoids taking the lock once the manager exists. The check inside the
        // lock stops two threads that both saw null from each creating a manager.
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
        // Wraps the superclass factory rather than replacing it, so the superclass factory stays
        // available as the fallback.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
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
