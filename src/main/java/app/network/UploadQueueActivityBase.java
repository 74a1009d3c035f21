/*
 * Base activity that sets up Hilt injection for UploadQueueActivity. It uses a lazily created
 * ActivityComponentStore, initialized in onCreate, whose holder value is cleared in onDestroy. The
 * first context-available callback casts the generated component to UploadQueueActivityInjector
 * and injects the concrete activity, once. The default ViewModel factory is passed through
 * ViewModelFactories.forActivity.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueActivity;

public abstract class UploadQueueActivityBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * Built at most once by componentManager(). It is volatile so that the check done without a
     * lock never sees a partly built store.
     */
    private volatile ActivityComponentStore componentManager;

    private final Object componentLock;

    /**
     * Set to true before injection, so the context-available callback injects only once per
     * instance.
     */
    boolean injected;

    public UploadQueueActivityBase() {
        super();
        final UploadQueueActivityBase activity = this;
        this.componentLock = new Object();
        this.injected = false;
        // Injection is tied to context availability through this listener, not to any lifecycle
        // override here.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    UploadQueueActivityInjector injector = (UploadQueueActivityInjector)activity.generatedComponent();
                    // This instance must actually be an UploadQueueActivity, or the cast throws
                    // ClassCastException.
                    injector.inject((UploadQueueActivity)activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the superclass's onCreate has finished its own setup.
        this.componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears only the holder's value, and skips it when no holder exists.
        ComponentHolder holder = this.componentManager().componentHolder;
        if (holder != null) {
            holder.value = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * The null check outside the lock is the fast path. The check inside componentLock makes sure
     * only one store is ever created.
     */
    private ActivityComponentStore componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentStore(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory rather than replacing it.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides and attachBaseContext only call the superclass.
     */
    public void onStart() {
        super.onStart();
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
