/*
 * Base activity for the login screen that lazily creates an ActivityComponentManager and, the
 * first time the context becomes available, binds the login activity into its generated component.
 * The manager is created by whichever of the listener or onCreate calls componentManager() first.
 * It is initialized in onCreate, and its holder state is nulled in onDestroy. The default
 * ViewModel factory is wrapped through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity;

public abstract class BaseLoginActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation below publishes a complete manager across
     * threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    public BaseLoginActivity() {
        BaseLoginActivity self = this;
        self.addOnContextAvailableListener(new OnContextAvailableListener() {
             @Override
             public final void onContextAvailable(Context context) {
                 BaseLoginActivity activity = self;
                 // The injected flag is set before binding, so a second context-available dispatch
                 // never binds twice.
                 if (activity.injected) return;
                 activity.injected = true;
                 // The generated component must implement ActivityCallback2 and the concrete
                 // subclass must be a LoginActivity, or these casts throw ClassCastException.
                 ActivityCallback2 component = (ActivityCallback2) activity.generatedComponent();
                 component.bind((LoginActivity) activity);
             }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentManager manager = componentManager();
        manager.initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityComponentManager manager = componentManager();
        // The holder can be absent; only an existing holder has its state cleared.
        ComponentHolder holder = manager.holder;
        if (holder != null) {
            holder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The first null check avoids locking after creation; the second, taken under the lock, keeps
     * two racing threads from each creating a manager.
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
        return ViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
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
