/*
 * Gives the save history activity its injection component and injects it. One lazily built
 * ActivityComponentManager backs generatedComponent, onCreate and onDestroy. A listener added in
 * the constructor injects once through SaveHistoryInjector, and onDestroy clears the held
 * component.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryActivity;

public abstract class BaseSaveHistoryActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built on first use; volatile so a thread that skips the lock still sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set before injecting, so a repeated context callback skips injection.
     */
    boolean injected = false;

    public BaseSaveHistoryActivity() {
        final BaseSaveHistoryActivity self = this;
        // The cast inside requires this instance to be a SomeSinsangCashSaveHistoryActivity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!self.injected) {
                    self.injected = true;
                    ((SaveHistoryInjector) self.generatedComponent()).inject((SomeSinsangCashSaveHistoryActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = componentManager().holder;
        // A null holder has no component to clear; otherwise the destroyed activity's holder stops
        // referencing it.
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists; the locked check stops two
        // threads from each building one.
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
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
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
