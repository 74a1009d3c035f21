/*
 * Abstract activity base that injects a subscribe-complete activity once, through a lazily built
 * component manager, and routes view model creation through ViewModelFactories. The constructor
 * registers a context listener. On the first context, the listener casts the generated component
 * to SubscribeCompleteInjector and injects this instance, which must be a
 * DomeMbsSubscribeCompleteActivity or the cast throws. onCreate, onDestroy and generatedComponent
 * all share one manager instance.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteActivity;

public abstract class SubscribeCompleteBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Monitor for creating componentManager; it is only taken while that field is still null.
     */
    private final Object lock = new Object();
    private volatile ActivityComponentManager componentManager;
    /**
     * Set before inject runs, so a later context callback does not inject a second time.
     */
    boolean injected = false;

    public SubscribeCompleteBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                if (!SubscribeCompleteBaseActivity.this.injected) {
                    SubscribeCompleteBaseActivity.this.injected = true;
                    ((SubscribeCompleteInjector) SubscribeCompleteBaseActivity.this.generatedComponent()).inject((DomeMbsSubscribeCompleteActivity) SubscribeCompleteBaseActivity.this);
                }
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls asInterface on the manager right after super.onCreate. This also builds the
        // manager if nothing has requested it yet.
        componentManager().asInterface();
    }

    public void onDestroy() {
        super.onDestroy();
        // Clears the value in the manager's holder on destroy, so the holder keeps no reference
        // after this point; a null holder is skipped.
        ComponentHolder holder = componentManager().onTransact;
        if (holder != null) {
            holder.value = null;
        }
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked lazy creation. The volatile field lets the unlocked read see a fully built
     * manager, and the second null check inside the lock stops two threads from each creating one.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory instead of replacing it, so that factory remains
        // the fallback passed to ViewModelFactories.
        return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This override and the three after it only delegate to super.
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
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
