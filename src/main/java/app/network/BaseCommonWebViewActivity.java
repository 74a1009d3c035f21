/*
 * Adds a lazily built, per-activity component manager to the web view activity base class. The
 * constructor registers a listener that asks for the generated component on the first
 * context-available event. onCreate initializes the same manager after the superclass has run, and
 * onDestroy clears the value held by its holder. The default ViewModel factory is the superclass
 * factory passed through ViewModelFactories.provideFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

public abstract class BaseCommonWebViewActivity<VB extends ViewBinding, VM extends CommonWebViewViewModel> extends CommonWebViewActivity2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager built under the lock can be read fully by threads that check this
     * field without taking the lock.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Lets the listener body run only once, even if the context becomes available again.
     */
    boolean injected = false;

    BaseCommonWebViewActivity() {
        final BaseCommonWebViewActivity baseCommonWebViewActivity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!baseCommonWebViewActivity.injected) {
                    baseCommonWebViewActivity.injected = true;
                    ComponentMarker9 component = (ComponentMarker9) baseCommonWebViewActivity.generatedComponent();
                    // The cast requires every concrete subclass to be GlobalPayActivity; any other
                    // subclass throws ClassCastException here.
                    GlobalPayActivity activity = (GlobalPayActivity) baseCommonWebViewActivity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activityComponentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null holder is skipped. Otherwise its value is set to null after the activity is
        // destroyed.
        ComponentHolder componentHolder = activityComponentManager().componentHolder;
        if (componentHolder != null) {
            componentHolder.value = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    private ActivityComponentManager activityComponentManager() {
        // Double-checked locking: the outer null test skips the lock on the common path, and the
        // inner test stops two threads that both saw null from each building a manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.provideFactory(this, super.getDefaultViewModelProviderFactory());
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
