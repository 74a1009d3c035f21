/*
 * Base activity for the video pick screen that adds Dagger Hilt injection to the Compose activity
 * base. A context-available listener registered in the constructor injects the activity once
 * through the generated component. onCreate then calls ensureInjected on the lazily built
 * component manager, and onDestroy clears the holder's activity reference.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickActivity;

public abstract class BasePickActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Built on first use by componentManager(); volatile so the unlocked read sees a fully built
     * instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set by the listener so that inject runs at most once per instance.
     */
    boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which dispatches context-available listeners, so the listener
        // has already tried injection.
        componentManager().ensureInjected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            // Only the activity reference is cleared; a null holder is skipped.
            holder.activity = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public BasePickActivity() {
        final BasePickActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!activity.injected) {
                    // The flag is set before inject, so a repeated dispatch skips injection; the
                    // cast requires the instance to be a DomeVideoPickActivity.
                    activity.injected = true;
                    ((VideoPickActivityMembersInjector) activity.generatedComponent()).inject((DomeVideoPickActivity) activity);
                }
            }
        });
    }
}
