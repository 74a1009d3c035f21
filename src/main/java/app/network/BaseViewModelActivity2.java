/*
 * Abstract Compose activity base that routes component lookup, default view-model factory creation
 * and destroy cleanup through a single ActivityComponentManager, built lazily on first call. The
 * constructor's context-available listener runs its body once, guarded by injected, and only casts
 * the component and the activity. onCreate asks the manager for asInterface after super.onCreate;
 * onDestroy clears the holder's asBinder after super.onDestroy.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseViewModelActivity2<VM extends BaseViewModel>
    extends BaseComposeActivity<VM>
    implements GeneratedComponentManager<Object> {
    private final Object lock = new Object();
    /**
     * Volatile so the manager set under the lock is visible to readers that skip the lock.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Flips to true on the first context callback so its body never reruns.
     */
    boolean injected = false;

    BaseViewModelActivity2() {
        BaseViewModelActivity2 activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    // Component and activity are only type-checked here; nothing is injected.
                    ActionMarker component = (ActionMarker) activity.generatedComponent();
                    // A subclass that is not SomeCreditManageActivity makes this cast throw
                    // ClassCastException.
                    SomeCreditManageActivity target = (SomeCreditManageActivity) activity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = componentManager().onTransact;
        // Skipped when the manager has no holder.
        if (holder != null) {
            holder.asBinder = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again under the lock so racing threads create only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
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
