/*
 * Gives the my-membership activity lazy, lock-guarded component creation and one-time field
 * injection. A listener added in the constructor gets a MyMbsInjector from the component and
 * injects the activity on the first context-available callback. onCreate initialises the store,
 * onDestroy clears the holder's target, and the default view model factory passes through
 * ViewModelFactories.wrapFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity;

public abstract class MyMbsActivityBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentStore componentManager;
    /**
     * Set before injecting, so a repeated context-available callback does not inject a second
     * time.
     */
    boolean injected = false;
    private final Object lock = new Object();

    public MyMbsActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                // The cast to DomeMyMbsActivity means any other subclass throws ClassCastException
                // when the first callback arrives.
                if (!injected) {
                    injected = true;
                    ((MyMbsInjector) generatedComponent()).inject((DomeMyMbsActivity) MyMbsActivityBase.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The store is created on first use, so this call also builds it if generatedComponent has
        // not run yet.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = componentManager().componentHolder;
        // A null holder is skipped; otherwise its target is cleared so it no longer points at the
        // destroyed activity.
        if (componentHolder != null) {
            componentHolder.target = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentStore componentManager() {
        // Double-checked locking: the volatile read avoids the lock once the store exists, and the
        // inner null check keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentStore(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
