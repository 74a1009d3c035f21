/*
 * Base for web-view activities that owns a lazily built ActivityComponentManager and ties it to
 * the activity lifecycle. The manager is created on first use by getComponentManager. It injects
 * the activity in onCreate after the superclass has run, serves generatedComponent, and has its
 * holder's component cleared in onDestroy. A context-available listener registered in the
 * constructor asks for the generated component once, guarded by the injected flag. The default
 * ViewModel factory is wrapped through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

public abstract class BaseWebViewActivity3<
        VB extends ViewBinding, VM extends CommonWebViewViewModel>
        extends CommonWebViewActivity2<VB, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    boolean injected = false;

    BaseWebViewActivity3() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        // Runs only on the first available context.
                        if (!injected) {
                            injected = true;
                            // Both casts throw ClassCastException if the generated component is
                            // not a SinsangMarker or this activity is not an SSDPayActivity.
                            SinsangMarker generatedComponent = (SinsangMarker) generatedComponent();

                            SSDPayActivity sinsangMarkerImpl = (SSDPayActivity) BaseWebViewActivity3.this;
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the holder's component reference is dropped; the manager itself stays cached in
        // componentManager.
        ComponentHolder holder = getComponentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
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
        return ViewModelFactories.wrap(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onStart() { super.onStart(); }
    @Override
    public void onResume() { super.onResume(); }
    @Override
    public void onPause() { super.onPause(); }
    @Override
    public void attachBaseContext(Context context) { super.attachBaseContext(context); }
}
