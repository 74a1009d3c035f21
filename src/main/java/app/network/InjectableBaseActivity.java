/*
 * Base activity that builds its Hilt component manager lazily and ties injection to the first
 * context that becomes available. The constructor registers a listener whose body runs once,
 * guarded by injected. onCreate initializes the manager after the superclass has run, and
 * onDestroy clears the holder's value. generatedComponent and the view model factory both go
 * through the same lazily built manager.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class InjectableBaseActivity<VM extends BaseViewModel>
extends BaseComposeActivity<VM>
implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set by the context listener so that its body runs at most once for each instance.
     */
    boolean injected;

    InjectableBaseActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        InjectableBaseActivity activity = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener(){

            // Runs the one-time injection step when the first context becomes available.
            @Override
            public final void onContextAvailable(Context context) {
                InjectableBaseActivity target = activity;
                if (!target.injected) {
                    target.injected = true;
                    // Both casts throw ClassCastException unless the component is a
                    // ComposeCallbackMarker and this instance is a CouponSelectListActivity.
                    ComposeCallbackMarker component = (ComposeCallbackMarker) target.generatedComponent();
                    CouponSelectListActivity injectedActivity = (CouponSelectListActivity) target;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder can be null, so it is checked first. Only its value is cleared; the holder
        // object stays with the manager.
        ComponentHolder componentHolder = this.componentManager().holder;
        if (componentHolder != null) {
            componentHolder.value = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * manager. The second check, under the lock, ensures that only one ActivityComponentManager is
     * ever created.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through ViewModelFactories.createFactory and passes this
        // activity along with it.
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
