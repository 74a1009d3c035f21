/*
 * Base activity that gets its members injected through a Dagger Hilt component. The constructor
 * registers a context listener that injects once, on the first context. onCreate then calls
 * ensureInjected on the component manager, and onDestroy drops the component held by the manager's
 * holder. The manager is created lazily on first use and serves generatedComponent for both
 * injection and the view model factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundActivity;

public abstract class InjectingActivity2<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * volatile, so a thread reading it outside the lock sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    /**
     * Stops a second injection if the context becomes available again.
     */
    boolean injected;

    public InjectingActivity2() {
        this.componentLock = new Object();
        this.injected = false;
        // Injects the activity's members once, as soon as a context is available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The cast below requires the concrete subclass to be the refund activity; any
                // other subclass throws ClassCastException here.
                if (!InjectingActivity2.this.injected) {
                    InjectingActivity2.this.injected = true;
                    ((ActivityInjector11) InjectingActivity2.this.generatedComponent()).inject((SomeSinsangCashGlobalRefundActivity) InjectingActivity2.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().ensureInjected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the holder's component drops this activity's reference to it once destroyed; the
        // null check skips a holder that is absent.
        ComponentHolder holder = this.componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    private ActivityComponentManager componentManager() {
        // The unlocked first check avoids taking the lock on every call after creation; the second
        // check inside the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapped factory takes this activity so view models can be built from its component.
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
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
