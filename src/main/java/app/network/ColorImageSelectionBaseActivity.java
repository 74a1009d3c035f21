/*
 * Hilt base for the color-image selection activity. Each instance lazily creates one
 * ActivityComponentManager, initializes it in onCreate, and uses its component to inject the
 * activity's members once a context exists. Default view-model creation goes through Hilt's
 * wrapped factory, and onDestroy drops the holder's component reference. The start, resume, pause
 * and attachBaseContext overrides only call super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionActivity;

public abstract class ColorImageSelectionBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling componentManager() here builds a manager if none exists yet. A null holder is
        // simply skipped.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // manager. The re-check under the lock keeps two racing threads from creating two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    private final Object lock = new Object();
    /**
     * This flag is set before the component is fetched, so the listener injects at most once per
     * instance.
     */
    boolean injected = false;
    private volatile ActivityComponentManager componentManager;

    public ColorImageSelectionBaseActivity() {
        // Injects the activity's members once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The casts below need the component to be a ColorImageActivityInjector and this
                // instance to be a DomeUploadColorImageSelectionActivity; otherwise they throw
                // ClassCastException.
                if (!ColorImageSelectionBaseActivity.this.injected) {
                    ColorImageSelectionBaseActivity.this.injected = true;
                    ((ColorImageActivityInjector) ColorImageSelectionBaseActivity.this.generatedComponent()).injectColorImageActivity((DomeUploadColorImageSelectionActivity) ColorImageSelectionBaseActivity.this);
                }
            }
        });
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
