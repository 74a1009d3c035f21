/*
 * Base for a web-view activity built on CommonWebViewActivity2 that exposes a generated component
 * from one lazily created ActivityComponentManager. Its package-private constructor adds a
 * listener that acts on the first available context. The listener casts the component to
 * ComponentEntryPoint3 and this activity to DeliveryPayActivity, so a subclass of another type
 * throws there. The same manager is touched in onCreate and has its holder's asBinder cleared in
 * onDestroy, and the view-model factory comes wrapped by ViewModelFactories.onTransact.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

public abstract class ComponentWebViewActivity<VB extends ViewBinding, VM extends CommonWebViewViewModel> extends CommonWebViewActivity2<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    /**
     * Flipped to true before the casts, so repeated context callbacks skip them.
     */
    boolean injected = false;
    private final Object lock = new Object();

    ComponentWebViewActivity() {
        ComponentWebViewActivity componentWebViewActivity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                if (!componentWebViewActivity.injected) {
                    componentWebViewActivity.injected = true;
                    // Only checks the component and activity types; nothing is injected.
                    ComponentEntryPoint3 entryPoint = (ComponentEntryPoint3) componentWebViewActivity.generatedComponent();
                    DeliveryPayActivity deliveryPayActivity = (DeliveryPayActivity) componentWebViewActivity;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Creates the manager at most once. The volatile read skips locking after creation, and the
     * recheck under the lock keeps two racing threads from each creating one.
     */
    private ActivityComponentManager getComponentManager() {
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
        return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate; the return value is discarded.
        getComponentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityComponentManager componentManager = getComponentManager();
        // May be null, in which case onDestroy does nothing more.
        ComponentHolder componentHolder = componentManager.onTransact;
        if (componentHolder != null) {
            componentHolder.asBinder = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
