/*
 * Base Compose activity that adds member injection. When a context first becomes available, it
 * takes the generated component from a lazily built ActivityComponentManager, casts it to
 * DomePremiumSettingMembersInjector and injects into itself. The same manager instance serves
 * generatedComponent, onCreate and onDestroy. onDestroy drops the holder's component reference.
 * The default ViewModel factory is wrapped through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingActivity;

public abstract class BaseInjectedActivity2<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Guards injection so the context listener injects at most once per instance, even if the
     * listener fires again.
     */
    boolean injected;

    public BaseInjectedActivity2() {
        super();
        injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    DomePremiumSettingMembersInjector injector =
                            (DomePremiumSettingMembersInjector) generatedComponent();
                    // The cast requires the runtime object to be a DomePremiumHomeSettingActivity;
                    // any other subclass fails here with a ClassCastException.
                    injector.injectMembers((DomePremiumHomeSettingActivity) BaseInjectedActivity2.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the manager exists by the time onCreate returns, whichever
        // path created it first.
        componentManager().ensureInjected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may be null, so the component is cleared only when one exists.
        ComponentHolder holder = componentManager().componentHolder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the first check avoids the lock once the manager exists, and the
     * second, inside the lock, keeps two racing threads from building two managers.
     */
    private ActivityComponentManager componentManager() {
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed in as the fallback that ViewModelFactories wraps.
        return ViewModelFactories.createFactory(this, defaultFactory);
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
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
