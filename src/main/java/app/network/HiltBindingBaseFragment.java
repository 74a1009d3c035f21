/*
 * Adds Hilt context and component handling on top of BaseBindingFragment2. Both onAttach overloads
 * and getContext share one ContextWrapper, built lazily, and the flag read alongside it, so
 * whichever runs first creates them and the others reuse them. generatedComponent builds a single
 * ComponentManager under a lock, and the attach paths ask it for the component on the first attach
 * only. Layout inflation and the default view model factory go through the same component-aware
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

// Hilt-generated Fragment base class for SChoiceFragment.
// Wraps the fragment context, checks the component and fragment types once
// and supplies the Hilt view model factory.
public abstract class HiltBindingBaseFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseBindingFragment2<VB, VM>
    implements GeneratedComponentManager<Object> {

    /**
     * Wrapper returned by getContext. It stays null until the first attach, or until getContext
     * runs with a live base context, and is then reused.
     */
    private ContextWrapper componentContext;
    /**
     * Assigned only right after componentContext, so when true a wrapper already exists for
     * getContext to return once the base context is gone.
     */
    private boolean contextUsesFallback = false;
    /**
     * Lock object that serialises the second null check in getComponentManager, so two threads
     * cannot each build a manager.
     */
    private final Object componentLock = new Object();
    /**
     * Declared volatile so that a thread seeing a non-null value also sees a fully constructed
     * manager without taking the lock.
     */
    private volatile ComponentManager componentManager;
    /**
     * Set before the component lookup, so a second attach through either overload skips the
     * lookup.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach builds the wrapper. Later attaches keep the one created around the
        // original host context.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextUsesFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            SChoiceFragmentInjector injector = (SChoiceFragmentInjector) generatedComponent();
            SChoiceFragment fragment = (SChoiceFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A null wrapper means there was no earlier attach, so any activity is accepted. Otherwise
        // the new activity must be the one the existing wrapper resolves to.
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
            SChoiceFragmentInjector injector = (SChoiceFragmentInjector) generatedComponent();
            SChoiceFragment fragment = (SChoiceFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the fallback flag off, this returns null the way a detached
        // fragment would, instead of handing out a stale wrapper.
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
        // Cloning the inflater with the component layout context makes views inflated for this
        // fragment see that context instead of the plain host.
        return inflater.cloneInContext(ComponentManager.createLayoutContext(inflater, this));
    }

    // ---- GeneratedComponentManager ----

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ComponentManager getComponentManager() {
        // The first check avoids locking once the manager exists, and the second check inside the
        // lock stops a thread that waited from creating a second manager.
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
        // Hilt's factory is built around the superclass default factory, which is passed in as the
        // second argument.
        return ViewModelFactories.createFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
