/*
 * Base activity for the favorite color edit screen. It owns a lazily created component manager and
 * uses it for member injection, view model factory wrapping and cleanup. The constructor registers
 * a context-available listener that, on its first run, fetches the generated component and injects
 * the concrete activity. onCreate then calls into the manager, and onDestroy clears the component
 * its holder keeps. Every access goes through componentManager(), which creates the manager at
 * most once.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditActivity;

public abstract class FavoriteColorEditBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so that the double-checked creation in componentManager() lets other threads see a
     * fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set before injecting, so a later context-available callback skips injection.
     */
    boolean injected;

    public FavoriteColorEditBaseActivity() {
        super();
        injected = false;
        // Injects the activity's members once, as soon as a context is available
        addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {

            @Override
            public final void onContextAvailable(Context context) {
                FavoriteColorEditBaseActivity base = FavoriteColorEditBaseActivity.this;
                if (!base.injected) {
                    base.injected = true;
                    Object component = base.generatedComponent();
                    // Assumes the only subclass is DomeUploadFavoriteColorEditActivity and that
                    // the component implements FavoriteColorEditCallbacks. If either is untrue,
                    // the cast throws ClassCastException.
                    DomeUploadFavoriteColorEditActivity activity = (DomeUploadFavoriteColorEditActivity) base;
                    ((FavoriteColorEditCallbacks) (component)).inject(activity);
                }
            }
        }));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate for its effect on the manager. The returned value is
        // discarded.
        componentManager().asInterface();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may be null, so it is checked first. Setting its component to null drops the
        // reference it keeps once the activity is destroyed.
        ComponentHolder holder = componentManager().onTransact;
        if (holder != null) {
            holder.component = null;
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked creation: the first check skips the lock once the manager exists, and the
     * second check under the lock stops two threads that both saw null from each creating a
     * manager.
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
        // Wraps the default factory from the superclass, passing this activity, so view models for
        // this activity are built through ViewModelFactories.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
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
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
