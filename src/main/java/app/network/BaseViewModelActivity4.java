/*
 * Abstract activity base that ties a lazily created ActivityComponentManager to the activity
 * lifecycle. The constructor registers a context listener that runs a one-time injection step.
 * onCreate calls the manager's asInterface, onDestroy clears the component kept in its onTransact
 * holder, and the default view-model factory is wrapped by ViewModelFactories.onTransact. The
 * manager is built on first use by double-checked locking on a private lock, and
 * generatedComponent delegates to it. The start, resume, pause and attachBaseContext overrides
 * only forward to super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseViewModelActivity4<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Lets the listener body run at most once, even if a context becomes available again later.
     */
    boolean injected = false;


    BaseViewModelActivity4() {
    	super();

        // Runs the injection step once, when a context first becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if(!injected) {
                    injected = true;
                    // Both casts throw ClassCastException unless the component is a
                    // ComponentMarker5 and this activity is a GlobalJoinMarketingActivity.
                    ComponentMarker5 componentInject = (ComponentMarker5) generatedComponent();
                    GlobalJoinMarketingActivity main = (GlobalJoinMarketingActivity) BaseViewModelActivity4.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate and creates the manager here if nothing has asked for it yet.
        componentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy and drops the component held by the holder so the activity no
        // longer keeps it; a null holder is skipped.
        ComponentHolder component = componentManager().onTransact;
        if (component != null) {
            component.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from each building a manager.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the framework default factory, so view models come from the
        // factory that ViewModelFactories.onTransact returns.
        return ViewModelFactories.onTransact(
                this,
                super.getDefaultViewModelProviderFactory()
        );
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
