/*
 * Hilt injection base for the stock-inquiry detail activity, which uses view binding. One
 * ActivityComponentManager is created lazily per instance and told about creation once
 * super.onCreate returns. On destroy, its holder's value is cleared. A listener added in the
 * constructor injects fields exactly once through DetailActivityInjector3, and the default
 * ViewModel factory is wrapped by ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailActivity;

public abstract class DetailActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    /**
     * Lazily assigned under componentLock. Volatile makes the first, unlocked read safe to trust
     * when it is non-null.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Flipped to true before injection so later context callbacks skip it.
     */
    boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so concurrent callers end up with a single manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No holder means nothing to release. Otherwise only the held value is nulled.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.value = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public DetailActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Casting this to SomeInquiryStockDetailActivity restricts the base to that one
                // subclass; others fail with ClassCastException.
                if (!DetailActivityBase.this.injected) {
                    DetailActivityBase.this.injected = true;
                    ((DetailActivityInjector3) DetailActivityBase.this.generatedComponent()).injectActivity((SomeInquiryStockDetailActivity) DetailActivityBase.this);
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
