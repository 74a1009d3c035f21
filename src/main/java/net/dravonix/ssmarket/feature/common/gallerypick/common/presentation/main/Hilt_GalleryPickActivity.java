/*
 * Base for GalleryPickActivity that binds it to a lazily built ActivityComponentManager. A
 * listener registered in the constructor injects once the context is available, onCreate has the
 * manager ensure its holder, and onDestroy clears the holder's activity link. View model requests
 * go through a wrapped factory.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.ActivityComponentManager;
import app.network.BaseBindingActivity3;
import app.network.ComponentHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GalleryPickActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a second inject call, or one after a failing first call,
     * never triggers injection again.
     */
    private boolean injected;

    public GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    Hilt_GalleryPickActivity() {
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Defers injection to the moment the activity's context becomes available rather than
        // running it in the constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_GalleryPickActivity.this.inject();
			}
		});
    }

    private void initSavedStateHandleHolders() {
        componentManagerInstance().ensureHolder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is ensured once the base activity is set up.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop the holder's reference once the activity is gone.
        ComponentHolder componentHolder = componentManagerInstance().componentHolder;
        if (componentHolder != null) {
            componentHolder.activity = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The volatile field allows a lock-free fast path; the second null check under the lock stops
     * two threads from creating separate managers.
     */
    public final ActivityComponentManager componentManagerInstance() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The casts assume the component implements GalleryPickActivity_GeneratedInjector and this
     * object is a GalleryPickActivity; otherwise a ClassCastException is thrown.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GalleryPickActivity_GeneratedInjector) generatedComponent()).injectGalleryPickActivity((GalleryPickActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's activity factory, passing the superclass
        // factory in as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides only call the superclass and add no behavior.
     */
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
