/*
 * Gives a Compose activity an injection component through a component manager that is created
 * lazily on first use. Component lookups, the view-model factory and the lifecycle hooks all share
 * that one manager. onCreate initialises it only after the superclass has run, and onDestroy
 * clears the handle kept in its holder. A context-available listener registered in the constructor
 * performs the component lookup once per activity instance.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseViewModelActivity5<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * This lock is used only by componentManager(), so that concurrent first calls create a single
     * manager.
     */
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    /**
     * The listener sets this flag before doing anything else, so a repeated context callback skips
     * the lookup.
     */
    boolean injected = false;

    BaseViewModelActivity5() {
        BaseViewModelActivity5 activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseViewModelActivity5 target = activity;
                if (!target.injected) {
                    target.injected = true;
                    LoginBridgeMarker injector = (LoginBridgeMarker) target.generatedComponent();
                    ConfirmIdActivity confirmIdActivity = (ConfirmIdActivity) target;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked creation. The unlocked read avoids taking the lock once the manager exists.
     * The second read under the lock stops two threads from both constructing one. The volatile
     * field makes the published manager visible to the unlocked read.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the activity and the platform default factory to ViewModelFactories, so view
        // models are built through the factory it returns.
        return ViewModelFactories.provideFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle source) {
        super.onCreate(source);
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
        ComponentHolder componentHolder = componentManager().holder;
        if (componentHolder != null) {
            // The holder may be absent, hence the null check. Only its handle is dropped; the
            // manager field itself stays assigned.
            componentHolder.handle = null;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
