/*
 * Base activity for the delete-user screen that wires in dependency injection through a lazily
 * created component manager. A context-available listener, registered in the constructor, injects
 * the activity at most once, and onCreate then initialises the manager's holder. onDestroy clears
 * the holder's value. The default view model factory is wrapped rather than replaced.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.deleteuser.SinsangPayDeleteUserActivity;

public abstract class SinsangPayDeleteUserBaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Being volatile, together with the lock, lets componentManager() build the manager once and
     * ensures other threads see a fully constructed object.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Ensures inject runs at most once per instance, even if the context-available listener fires
     * again.
     */
    boolean injected = false;

    public SinsangPayDeleteUserBaseActivity() {
        SinsangPayDeleteUserBaseActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                SinsangPayDeleteUserBaseActivity host = activity;
                if (!host.injected) {
                    host.injected = true;
                    ((ActivityInjector12) host.generatedComponent()).inject((SinsangPayDeleteUserActivity) host);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after the superclass has finished creating the activity, so the holder is
        // initialised on an activity that already exists.
        componentManager().initHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the held value so the holder no longer references it past destruction. The null
        // check covers a holder that was never set.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.value = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The unsynchronised first check keeps later calls cheap. The second check inside the lock
        // stops two threads from each building their own manager.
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
        // Passes the superclass's default factory to ViewModelFactories, so the result is derived
        // from it instead of discarding it.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
