/*
 * Base fragment that connects the building store screen to a Hilt component. The first onAttach,
 * through either overload, wraps the host context and then injects the fragment through the
 * generated component, which comes from a ComponentManager built once under a lock. getContext and
 * onGetLayoutInflater hand out that wrapped, component-aware context, and the default view model
 * factory is wrapped with this fragment.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreFragment;

public abstract class HiltBuildingStoreFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Built at most once by componentManager(); volatile so a thread reading it outside the lock
     * sees a fully constructed manager.
     */
    private volatile ComponentManager componentManager;
    /**
     * Created on first attach, or on an earlier non-null getContext call, and never reset, so it
     * stays bound to the first host.
     */
    private ContextWrapper componentContext;
    /**
     * Refreshed from the Hilt flag each time the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the host context becomes null.
     */
    private boolean contextFallback = false;
    private final Object componentLock = new Object();
    /**
     * Set before injecting so a second onAttach call never injects twice.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            componentContext =
                    ComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // The generated component must implement BuildingStoreCallback and this instance must
            // be a SomeBuildingStoreFragment, or these casts throw ClassCastException.
            BuildingStoreCallback m = (BuildingStoreCallback) generatedComponent();
            SomeBuildingStoreFragment sf = (SomeBuildingStoreFragment) this;
            m.inject(sf);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because componentContext is never reset, a re-attach to a different activity would keep
        // a wrapper for the old one, so that case fails fast.
        if (!(componentContext == null
                || ComponentManager.getActivity(componentContext) == activity)) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained."));
        }
        if (componentContext == null) {
            componentContext =
                    ComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            BuildingStoreCallback m = (BuildingStoreCallback) generatedComponent();
            SomeBuildingStoreFragment sf = (SomeBuildingStoreFragment) this;
            m.inject(sf);
        }
    }

    @Override
    public Context getContext() {
        // Gives null only while detached with the fallback flag off; otherwise returns the
        // wrapper, creating it if getContext runs before onAttach.
        if (super.getContext() != null || contextFallback) {
            if (componentContext == null) {
                componentContext =
                        ComponentManager.createContextWrapper(super.getContext(), this);
                contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            return componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater v = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a context tied to this fragment lets inflated views reach its
        // component.
        return v.cloneInContext(ComponentManager.createInflaterContext(v, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unsynchronized read avoids the lock after the first build, and
     * the second check stops two threads from each creating a manager.
     */
    private ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
