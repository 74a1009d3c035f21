/*
 * Base for the album Compose activity that builds its dependency component lazily through an
 * ActivityComponentManager. The constructor registers a context-available listener that, once per
 * instance, casts the generated component to AlbumActivityInjector and injects this activity, so
 * subclasses must be SomeLensAlbumActivity or the cast throws. onCreate initializes the manager
 * after super.onCreate, and onDestroy clears the holder's state. getComponentManager creates at
 * most one manager, using double-checked locking on a volatile field.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumActivity;

public abstract class SomeLensAlbumBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock;
    private volatile ActivityComponentManager componentManager;
    /**
     * Set before injecting, so a second context-available callback skips injection.
     */
    boolean injected;

    public SomeLensAlbumBaseActivity() {
        SomeLensAlbumBaseActivity<VM> self = this;
        componentManagerLock = new Object();
        injected = false;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            public final void onContextAvailable(Context context) {
                SomeLensAlbumBaseActivity activity = self;
                if (!activity.injected) {
                    activity.injected = true;
                    ((AlbumActivityInjector) activity.generatedComponent()).inject((SomeLensAlbumActivity) activity);
                }
            }
        });
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through ViewModelFactories.getActivityFactory, wrapping the
        // default factory.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().initialize();
    }

    public void onStart() {
        super.onStart();
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
        // A null holder is skipped; otherwise only its state is dropped.
        ComponentHolder componentHolder = getComponentManager().holder;
        if (componentHolder != null) {
            componentHolder.state = null;
        }
    }

    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // The unlocked check avoids synchronizing once the manager exists; the locked check keeps
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
