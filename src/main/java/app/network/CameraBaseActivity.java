/*
 * Base activity for the camera screen that connects it to dependency injection. A listener added
 * in the constructor injects the activity once its context is available, using the component from
 * a lazily created ActivityComponentManager. onCreate initializes that manager, and onDestroy
 * clears the component in its holder. View models come from a factory that ViewModelFactories
 * builds around the default factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraActivity;

public abstract class CameraBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by getComponentManager. It is volatile so that the double-checked lock
     * publishes a fully built instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Prevents a second injection if the context listener fires again.
     */
    boolean componentAttached = false;

    public CameraBaseActivity() {
        CameraBaseActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                CameraBaseActivity target = activity;
                // Injection works only when this activity is a CommonCameraActivity; any other
                // subclass would fail the cast with ClassCastException.
                if (!target.componentAttached) {
                    target.componentAttached = true;
                    ((CameraActivityCallback) target.generatedComponent()).inject((CommonCameraActivity) target);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = getComponentManager().componentHolder;
        // The holder may be null, and in that case there is nothing to clear.
        if (componentHolder != null) {
            componentHolder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // This second check inside the lock stops two threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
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
