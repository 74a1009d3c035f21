/*
 * Connects a fragment to a generated dependency component: ComponentManager wraps the fragment's
 * context and layout inflater so lookups go through this fragment, and a lazily built
 * ComponentManager supplies the component. Both onAttach overloads build the context wrapper once
 * and enter the injection block at most once. getContext hands out the same wrapper, and view
 * model creation is routed through ViewModelFactories.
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

public abstract class BaseHiltFragment4<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements
        GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;
    private boolean contextNeedsFix = false;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public Context getContext() {
        // With no base context the method returns null, unless contextNeedsFix was set when the
        // wrapper was built; in that case the existing wrapper is still returned.
        if (super.getContext() == null && !contextNeedsFix) {
            return null;
        }
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        boolean valid = componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity;
        // Example: a wrapper built while attached to activity A unwraps to A, so attaching to
        // activity B makes valid false and throws.
        if (!valid) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."));
        }
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The flag limits this block to one run per instance, even if both onAttach overloads
        // execute during the same attach.
        if (!injected) {
            injected = true;
            // The casts only check the component and fragment types.
            FragmentComponentEntryPoint2 injector =
                    (FragmentComponentEntryPoint2) generatedComponent();
            RecentGoodsFragment fragment = ((RecentGoodsFragment) this);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // The casts only check the component and fragment types.
            FragmentComponentEntryPoint2 injector =
                    (FragmentComponentEntryPoint2) generatedComponent();
            RecentGoodsFragment fragment = ((RecentGoodsFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to the context from wrapInflater, so views inflated for this fragment
        // see the wrapped context.
        return baseLayoutInflater.cloneInContext(ComponentManager.wrapInflater(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed with this fragment to
        // ViewModelFactories.createFragmentFactory, whose result replaces it.
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private ComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unlocked check see a fully built
        // manager, and the locked recheck stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
