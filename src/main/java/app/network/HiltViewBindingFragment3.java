/*
 * Abstract fragment base that gives SomeHomePageDetailsFragment its Hilt component, its context
 * and a one-time injection. componentManager() builds a ComponentManager lazily and supplies the
 * generated component. Either onAttach overload builds a context wrapper once, records the
 * FragmentGetContextFix flag, and injects the fragment through DetailsFragmentConsumer. A later
 * attach to another activity throws. getContext and onGetLayoutInflater hand out the wrapper. The
 * default view model factory is passed through ViewModelFactories. The instance must be a
 * SomeHomePageDetailsFragment, or the injection cast throws ClassCastException.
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
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsFragment;

public abstract class HiltViewBindingFragment3<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * Volatile so that a manager created under the lock in componentManager() is seen fully
     * constructed by other threads.
     */
    private volatile ComponentManager componentManager;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext
     * returns the wrapper even after the framework context has gone.
     */
    private boolean usesHiltContext = false;
    private final Object componentLock = new Object();
    /**
     * Stays true after the first injection, so neither onAttach overload injects a second time.
     */
    private boolean injected = false;

    /**
     * Double-checked locking: no lock is taken once the manager exists, and the second check under
     * componentLock keeps racing threads from each creating a manager.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // Super runs first so the framework context exists before it is wrapped. If it reaches
        // onAttach(Activity), that overload does the setup, and the checks below then skip.
        super.onAttach(context);
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The flag flips before inject runs, so a failing inject is not attempted again on a later
        // attach.
        if (!injected) {
            injected = true;
            ((DetailsFragmentConsumer) generatedComponent()).inject((SomeHomePageDetailsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Starts true and turns false only if a wrapper already exists whose activity is not the
        // one now attaching. For example, a first attach to A followed by an attach to B.
        boolean sameActivity = true;
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // A fragment kept across activities would hold a wrapper tied to the old one, so the
        // attach is refused with IllegalStateException.
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            ((DetailsFragmentConsumer) generatedComponent()).inject((SomeHomePageDetailsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no framework context and the fix flag false, which is also the state before any
        // attach, the result is null.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        // Creates the wrapper on demand when a context exists but no onAttach call has built one
        // yet.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the context from wrapInflaterContext, so views inflated
        // through it see that context.
        return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives ViewModelFactories this fragment together with the superclass default factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
