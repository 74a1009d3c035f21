/*
 * Provides dependency injection for a compose-based activity. A lazily built
 * ActivityComponentManager holds the generated component; it is initialized in onCreate, and its
 * held state is cleared in onDestroy. A listener registered in the constructor runs a one-time
 * step when the context first becomes available. That step casts the component to
 * MarketingAgreeCallback and passes this activity to it as a MarketingAgreeActivity. View model
 * creation goes through a factory that wraps the default one with the component manager.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.marketing.presentation.MarketingAgreeActivity;

public abstract class BaseInjectActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the double-checked locking in componentManager() never lets another thread see
     * a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Becomes true on the first context dispatch, so any later dispatch skips the onAgree call.
     */
    boolean injected = false;

    public BaseInjectActivity() {
        BaseInjectActivity host = this;
        // Registered in the constructor, so the listener is in place before the context first
        // becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Runs only once, the first time a context becomes available.
                if (!host.injected) {
                    // The flag is set before the call, so it stays true even if onAgree throws.
                    // The cast of host requires the concrete subclass to be a
                    // MarketingAgreeActivity, otherwise a ClassCastException is thrown here.
                    host.injected = true;
                    ((MarketingAgreeCallback) host.generatedComponent()).onAgree((MarketingAgreeActivity) host);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; componentManager() builds the manager on demand if this is
        // the first use.
        componentManager().initialize();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the held state once the activity is destroyed; a null holder is left alone.
        ComponentHolder stateHolder = componentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the component can be asked for before
        // onCreate has run.
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer null check keeps later calls lock-free, and the check
     * inside the lock stops two threads from each creating a manager.
     */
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it, so the default factory remains the
        // base of view model creation.
        return ViewModelFactories.componentManager(this, super.getDefaultViewModelProviderFactory());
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
