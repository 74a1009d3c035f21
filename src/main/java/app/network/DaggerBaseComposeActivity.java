/*
 * Base for Hilt activities that builds one ActivityComponentProvider on first demand, initializes
 * it in onCreate and nulls its holder's state in onDestroy. generatedComponent goes through that
 * same provider. A context-available listener, registered in the constructor, runs the injection
 * branch at most once per instance, guarded by the injected flag.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class DaggerBaseComposeActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    private final Object componentLock;
    /**
     * Volatile, so a thread that skips the lock still sees a fully built provider once another
     * thread has published it.
     */
    private volatile ActivityComponentProvider componentManager;
    boolean injected;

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

    DaggerBaseComposeActivity() {
        componentLock = new Object();
        injected = false;
        final DaggerBaseComposeActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // injected is set before the component is fetched, so a later context callback
                // skips this branch even if the casts below throw.
                if (!activity.injected) {
                    activity.injected = true;
                    // Resolves the generated component once and checks the concrete activity type.
                    DomeAccountMemoActivity_GeneratedInjector component =
                            (DomeAccountMemoActivity_GeneratedInjector) activity.generatedComponent();
                    DomeAccountMemoActivity memoActivity = (DomeAccountMemoActivity) activity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may be null, and only a present holder has its state cleared.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking keeps this cheap: the unlocked read spares later calls the lock, and
     * the second check under componentLock stops two threads from each building a provider.
     */
    private ActivityComponentProvider componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentProvider(this);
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
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
