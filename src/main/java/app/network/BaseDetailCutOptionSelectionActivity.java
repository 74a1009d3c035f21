/*
 * Base activity for the detail-cut option selection screen that connects Hilt injection to a
 * Compose activity. A per-activity component manager is created lazily under double-checked
 * locking. It is initialized in onCreate and detached in onDestroy by clearing its holder's
 * component. The constructor registers a context listener that binds the component to the activity
 * once. That listener casts the component to OptionSelectionBinder and the activity to
 * DomeDetailCutOptionSelectionActivity, so only that subclass can be bound. The default view-model
 * factory is wrapped by ViewModelFactories so view models can draw on the component.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity;

public abstract class BaseDetailCutOptionSelectionActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread passing the unlocked null check in componentManager() sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Guards the binding in the context listener so it runs at most once, even if a context
     * becomes available again.
     */
    boolean injected = false;

    public BaseDetailCutOptionSelectionActivity() {
        BaseDetailCutOptionSelectionActivity self = this;
        // Injects members once, as soon as a context is available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!self.injected) {
                    self.injected = true;
                    ((OptionSelectionBinder) self.generatedComponent())
                            .bind((DomeDetailCutOptionSelectionActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling componentManager() here creates a manager if none exists yet; a null holder
        // means there is nothing to clear.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) holder.component = null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both saw null at the outer check
                // cannot each create a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that ViewModelFactories wraps.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
