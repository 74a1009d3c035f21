/*
 * Base activity for the Dome my-page settings screen that builds an ActivityComponentStore lazily
 * and injects the concrete activity once. The constructor registers a context-available listener
 * that triggers injection, guarded by the injected flag. onCreate then asks the store to inject
 * members, and onDestroy clears the value in the store's holder.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome.DomeMyPageSettingsActivity;

public abstract class BaseDomeMyPageSettingsActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Set before inject runs, so a later context-available event skips injection.
     */
    boolean injected = false;
    private final Object lock = new Object();
    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built store.
     */
    private volatile ActivityComponentStore componentManager;

    public BaseDomeMyPageSettingsActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseDomeMyPageSettingsActivity baseDomeMyPageSettingsActivity = BaseDomeMyPageSettingsActivity.this;
                // The cast requires this instance to be a DomeMyPageSettingsActivity; any other
                // subclass throws ClassCastException here.
                if (!baseDomeMyPageSettingsActivity.injected) {
                    baseDomeMyPageSettingsActivity.injected = true;
                    ((DomeMyPageSettingsNavigator) baseDomeMyPageSettingsActivity.generatedComponent()).inject((DomeMyPageSettingsActivity) baseDomeMyPageSettingsActivity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentStore getComponentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // building a store.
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
        // The superclass default factory is wrapped, so view models requested without an explicit
        // factory are created through ViewModelFactories.wrap.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().injectMembers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the holder's value is cleared; the store itself stays on this activity.
        ComponentHolder componentHolder = getComponentManager().holder;
        if (componentHolder != null) {
            componentHolder.value = null;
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
}
