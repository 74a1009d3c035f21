/*
 * Base Compose activity that lazily builds a component manager and attaches the generated
 * component to the activity once its context exists. The constructor registers that context
 * listener, and onCreate asks the manager to ensure injection. onDestroy drops the holder's link
 * to the activity. The default view-model factory is passed through ViewModelFactories.wrap
 * together with this activity.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainActivity;

public abstract class ComponentViewModelActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards the attach step so repeated context callbacks run it only once.
     */
    boolean injected = false;

    public ComponentViewModelActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ComponentViewModelActivity self = ComponentViewModelActivity.this;
                if (!self.injected) {
                    // The flag is set before the casts and onAttach run, so if any of them throws,
                    // later callbacks will not retry. The casts throw ClassCastException unless
                    // the component is a SessionAttachListener and this object is a
                    // DomeSinsangPayMainActivity.
                    self.injected = true;
                    ((SessionAttachListener) self.generatedComponent()).onAttach((DomeSinsangPayMainActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().ensureInjected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null holder is skipped; otherwise its activity reference is cleared once this activity
        // is destroyed.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.activity = null;
        }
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // 이중 검사 잠금으로 한 번만 생성한다.
    private ActivityComponentManager componentManager() {
        // The field is volatile, so a thread that skips the lock still sees a fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
