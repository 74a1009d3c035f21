/*
 * Base Compose activity that ties dependency injection into the activity lifecycle. A
 * context-available listener does member injection once. It casts the lazily created component to
 * ActivityInjector3 and the activity to PeriodicPasswordChangeActivity, so only that subclass can
 * be injected this way. componentManager() creates the manager on first use. onCreate initialises
 * its state holder and onDestroy clears the held state. The default view-model factory goes
 * through ViewModelFactories.getActivityFactory together with this activity.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeActivity;

public abstract class InjectingBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private final Object lock = new Object();
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards the listener so injection runs at most once, even if a context becomes available
     * again.
     */
    boolean injected = false;

    public InjectingBaseActivity() {
        // Injects the activity's members once, as soon as a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((ActivityInjector3) generatedComponent()).inject((PeriodicPasswordChangeActivity) InjectingBaseActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the state holder is set up only once the activity itself
        // is created.
        componentManager().initStateHolder();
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
        ComponentHolder stateHolder = componentManager().stateHolder;
        if (stateHolder != null) {
            // Drops the held state when the activity is destroyed. The holder itself stays
            // attached to the manager.
            stateHolder.state = null;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unsynchronised first read see a
        // fully built manager, and the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(InjectingBaseActivity.this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
