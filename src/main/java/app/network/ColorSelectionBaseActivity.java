/*
 * Gives a Compose activity its Hilt-generated component. A lazily built ActivityComponentManager
 * supplies the component, a context-available listener injects the activity once, onCreate
 * initializes the manager, and onDestroy drops the component held in the manager's holder. The
 * default ViewModel factory is wrapped by ViewModelFactories.createActivityFactory around the one
 * the superclass provides.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity;

public abstract class ColorSelectionBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private final Object lock;
    private volatile ActivityComponentManager componentManager;
    /**
     * Set on the first context-available callback, so a later callback does not inject a second
     * time.
     */
    boolean injected;

    public ColorSelectionBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        ColorSelectionBaseActivity self = this;
        // Injects dependencies once, when the context becomes available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ColorSelectionBaseActivity activity = self;
                // The injector cast and the activity cast require this instance to be a
                // DomeUploadColorSelectionActivity whose component implements
                // ColorSelectionActivityInjector; otherwise a ClassCastException is thrown.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ColorSelectionActivityInjector) activity.generatedComponent()).inject((DomeUploadColorSelectionActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentManager() is called, not the field, so a manager is created here if none exists
        // yet; a null holder leaves nothing to clear.
        ComponentHolder holder = this.componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a manager
        // built by another thread, and the second check under the lock stops two managers being
        // created.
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
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.createActivityFactory(this, factory);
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
