/*
 * Builds an activity base that lazily creates one ActivityComponentManager per instance and
 * exposes that manager's component. The constructor registers a context-available listener that,
 * on its first call, fetches the component and checks its type and the activity's type. onCreate
 * initializes the manager after the superclass runs, and onDestroy clears the holder's component
 * reference. The view-model factory wraps the superclass default through ViewModelFactories, and
 * the remaining lifecycle overrides delegate to the superclass.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class HiltVmActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * The monitor for componentManager(), created in the constructor so it exists before any call.
     */
    private final Object componentLock;
    /**
     * Volatile so the double-checked creation in componentManager() shows a fully built manager to
     * every thread.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Set on the first listener call so later context-available callbacks skip the work.
     */
    boolean injected;

    HiltVmActivity() {
        Object object = new Object();
        this.componentLock = object;
        this.injected = false;
        final HiltVmActivity<VM> activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    // Only the component and activity types are checked here.
                    ComponentMarker7 component = (ComponentMarker7) activity.generatedComponent();
                    // Throws ClassCastException unless the concrete activity is a
                    // JoinStep3Activity2.
                    JoinStep3Activity2 target = (JoinStep3Activity2) activity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager() creates the manager here if generatedComponent() has not already done
        // so.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling componentManager() here can create a manager even if none existed; a null holder
        // means there is no component reference to clear.
        ComponentHolder componentHolder = componentManager().holder;
        if (componentHolder != null) {
            componentHolder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in, so ViewModelFactories.create receives it to work
        // from.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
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
