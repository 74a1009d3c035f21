/*
 * Base for view-binding activities that act as their own Hilt component manager. A single
 * component holder is created lazily under a lock and shared by the context listener, onCreate,
 * onDestroy and generatedComponent. Injection runs in onCreate, after the superclass has created
 * the activity. The holder's state is cleared in onDestroy. The default ViewModel factory is
 * routed through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseBindingActivity7<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a holder published inside the lock is seen fully built by threads that read it
     * without locking.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    /**
     * Set on the first context-available callback, so the checks inside that callback run at most
     * once even if it fires again.
     */
    boolean activity;

    BaseBindingActivity7() {
        super();
        this.activity = false;
        BaseBindingActivity7<VB, VM> that = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!that.activity) {
                    that.activity = true;
                    // The results are unused; the casts only check the types.
                    ComponentHolder7 component = (ComponentHolder7) that.generatedComponent();
                    // This cast throws ClassCastException when the context becomes available if
                    // the concrete activity is not a DomeSinsangTalkSearchResultActivity.
                    DomeSinsangTalkSearchResultActivity searchActivity = (DomeSinsangTalkSearchResultActivity) that;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This call creates the holder if neither the listener nor generatedComponent has done so
        // already.
        componentManager().inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder stateHolder = componentManager().stateHolder;
        // stateHolder may be null, and then there is nothing to clear.
        if (stateHolder != null) {
            stateHolder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentHolder componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock because two threads can both pass the outer check,
                // and only the first may create the holder.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass's default factory to ViewModelFactories, and
        // returns whatever factory that yields.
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
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
