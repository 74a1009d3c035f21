/*
 * Activity base that builds one ComponentManager per instance on first use, hands out its
 * generated component, and ties the manager to the lifecycle. The constructor registers a context
 * listener whose body runs only while the injected flag is false, reading the component and
 * casting the activity to its expected types. onCreate attaches the manager after super.onCreate,
 * onDestroy clears the holder's component, and the default ViewModel factory is passed through
 * ViewModelFactories.wrap. Subclasses must sit in app.network because the constructor is
 * package-private.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseHiltViewModelActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM>
        implements GeneratedComponentManager<Object> {

    private final Object lock = new Object();
    /**
     * Volatile, so the unlocked read in componentManager() never sees a reference published before
     * construction finishes; whichever of the context listener, onCreate or onDestroy asks first
     * creates it.
     */
    private volatile ComponentManager componentManager;
    /**
     * Set to true before the casts run, so any later context callback skips the body.
     */
    boolean injected = false;

    BaseHiltViewModelActivity() {
        final BaseHiltViewModelActivity self = this;
        // Resolves the generated component once, on the first context callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseHiltViewModelActivity activity = self;
                if (!activity.injected) {
                    activity.injected = true;
                    // Casting to GeneratedComponent and to the concrete activity fails fast
                    // if this base is used by another activity type.
                    GeneratedComponent component = (GeneratedComponent) activity.generatedComponent();
                    DomeSinsangTalkOrderListWithSomeStoreActivity host =
                            (DomeSinsangTalkOrderListWithSomeStoreActivity) activity;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().attach();
    }

    /**
     * onStart, onResume, onPause and attachBaseContext only delegate to super and add no
     * behaviour.
     */
    @Override
    public void onStart() { super.onStart(); }
    @Override
    public void onResume() { super.onResume(); }
    @Override
    public void onPause() { super.onPause(); }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling componentManager() here creates a manager if none exists yet; a null holder
        // means there is no component to clear.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public void attachBaseContext(Context base) { super.attachBaseContext(base); }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory is fetched first and then wrapped together with this activity.
        return ViewModelFactories.wrap(this, defaultFactory);
    }
}
