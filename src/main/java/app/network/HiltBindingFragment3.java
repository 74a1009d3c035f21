/*
 * Adds Hilt support on top of BaseBindingFragment2 for SomeHomePageSaleGoodsFragment. The two
 * onAttach overloads and getContext lazily share one component ContextWrapper and its fallback
 * flag. The first attach casts the generated component to SaleGoodsFragmentInjector and injects
 * this instance. The component comes from a ComponentManager that is created once with
 * double-checked locking, and inflation and view model creation are routed through component-aware
 * helpers.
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
import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsFragment;

// Hilt-generated Fragment base class for SomeHomePageSaleGoodsFragment.
// Wraps the fragment context, injects the fragment once and supplies
// the Hilt view model factory.
public abstract class HiltBindingFragment3<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseBindingFragment2<VB, VM>
    implements GeneratedComponentManager<Object> {

    /** Cached context wrapper; created lazily. */
    private ContextWrapper componentContext;
    /** Lock for double-checked locking on componentManager. */
    private volatile ComponentManager componentManager;
    /** When true, getContext() still returns the wrapper after the base context is gone. */
    private boolean contextUsesFallback = false;
    /**
     * Monitor held while getComponentManager re-checks and creates the manager.
     */
    private final Object componentLock = new Object();
    /** Ensures injection runs only once. */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Whichever of the attach overloads or getContext runs first builds the wrapper. The
        // fallback flag is read at the same moment, so the two never disagree.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextUsesFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            // The flag is set before inject runs, so a repeated attach does not inject twice.
            // Because the flag is already set, an exception thrown by inject also leaves injection
            // skipped afterwards.
            injected = true;
            ((SaleGoodsFragmentInjector) generatedComponent()).inject((SomeHomePageSaleGoodsFragment)this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Accepts any activity on the first attach, when there is no wrapper. A later attach must
        // resolve to the same activity or the fragment fails fast.
        boolean valid = componentContext == null
                || ComponentManager.getActivity(componentContext) == activity;
        if (!valid) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextUsesFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            ((SaleGoodsFragmentInjector) generatedComponent()).inject((SomeHomePageSaleGoodsFragment)this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null when the base context is null and no fallback is allowed. With the fallback
        // on, a wrapper already exists and is returned after detach.
        if (super.getContext() == null && !contextUsesFallback) {
            return null;
        }
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextUsesFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated layouts receive the component context through the cloned inflater, so views
        // created here see the same component as the fragment.
        return inflater.cloneInContext(ComponentManager.createLayoutContext(inflater, this));
    }

    // ---- GeneratedComponentManager ----

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check is the fast path after creation, and the
        // locked check ensures only one ComponentManager is ever assigned.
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
        // The superclass default factory is passed as the second argument, and the factory built
        // around it is what view model lookups on this fragment use.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
