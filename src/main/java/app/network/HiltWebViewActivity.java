/*
 * Gives web-view activities Hilt wiring: a lazily built ActivityComponentManager and a one-time
 * inject step triggered by the first available context. The manager is initialized after
 * super.onCreate, and the held component is cleared in onDestroy. Injection lives in an
 * overridable inject method, and the package-private constructor limits subclasses to this
 * package.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

public abstract class HiltWebViewActivity<VB extends ViewBinding, VM extends CommonWebViewViewModel> extends CommonWebViewActivity2<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set inside inject, so context-available callbacks after the first do nothing.
     */
    private boolean injected = false;

    HiltWebViewActivity() {
        final HiltWebViewActivity<VB, VM> activity = this;
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        activity.inject();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initialize();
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
    public void onDestroy() {
        super.onDestroy();
        // Clears the component stored in the holder, if any, after super.onDestroy returns.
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
        // Double-checked locking, so only one ActivityComponentManager is created even under
        // concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses that override this method decide whether the injected guard still applies.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            // Casting fails with ClassCastException unless the component is a WebViewComponent and
            // this activity is a CommonWebViewActivity.
            WebViewComponent component = (WebViewComponent) generatedComponent();
            CommonWebViewActivity webViewActivity = (CommonWebViewActivity) this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models without an explicit factory are built through
        // ViewModelFactories.activityFactory.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
