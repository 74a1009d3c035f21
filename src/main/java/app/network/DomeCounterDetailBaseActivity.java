/*
 * Base for DomeCounterDetailActivity that owns one lazily created ActivityComponentManager and
 * ties it to the activity lifecycle. The constructor registers a context-available listener that
 * injects the activity through the generated component. onCreate then calls the manager's
 * asInterface, and onDestroy clears the asBinder reference in its onTransact holder. The listener,
 * generatedComponent, onCreate and onDestroy all reach the manager through componentManager(), so
 * they share the same instance. getDefaultViewModelProviderFactory instead wraps the superclass
 * factory through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailActivity;

public abstract class DomeCounterDetailBaseActivity<
        VM extends BaseViewModel>
        extends BaseComposeActivity<VM>
        implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public DomeCounterDetailBaseActivity() {
        // Injects the activity once, as soon as a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag limits injection to a single run even if the listener fires again. Both
                // casts throw ClassCastException unless the component implements
                // DomeCounterDetailActivityGeneratedInjector and the runtime class is a
                // DomeCounterDetailActivity.
                if (!injected) {
                    injected = true;
                    ((DomeCounterDetailActivityGeneratedInjector) generatedComponent()).injectDomeCounterDetailActivity(
                            (DomeCounterDetailActivity) DomeCounterDetailBaseActivity.this
                    );
                }
            }
        });
    }

    /**
     * Only the listener sets this. Field initializers run before the constructor body registers
     * the listener, so the flag starts out false.
     */
    boolean injected = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager already exists from onCreate, so this call reuses it. The null check skips
        // the clearing when no onTransact holder is present.
        ComponentHolder holder = componentManager().onTransact;
        if (holder != null) {
            holder.asBinder = null;
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked lazy init; the lock ensures only one ActivityComponentManager is created per activity.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass's default factory to
        // ViewModelFactories.onTransact, and returns whatever factory that builds.
        return ViewModelFactories.onTransact(
                this,
                super.getDefaultViewModelProviderFactory()
        );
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
