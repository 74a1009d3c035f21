/*
 * Connects a Hilt component to a view-binding fragment. It lazily builds a ComponentManager, wraps
 * the fragment's context and layout inflater through it, and injects the fragment as a
 * DomeHomeFragment on first attach. Both onAttach overloads run the same
 * create-wrapper-then-inject steps, guarded by fields so each runs once, and getContext can also
 * create the wrapper on demand. Subclasses must be DomeHomeFragment, since injection casts this.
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
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;

/**
 * HiltBaseFragment3 - Hilt-aware base for DomeHomeFragment with ViewBinding.
 * Wraps the fragment context, injects the fragment once on attach and supplies the
 * default ViewModel factory.
 */
public abstract class HiltBaseFragment3<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBindingFragment2<VB, VM>
        implements GeneratedComponentManager<Object> {

    // <editor-fold desc="Hilt component holder members">
    private ContextWrapper contextWrapper;
    /**
     * Double-checked lazy initialisation: volatile makes a manager built under lock visible to
     * threads that read the field without locking.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    /**
     * Set from the Hilt flag whenever the wrapper is created. When true, getContext keeps
     * returning the stored wrapper even after the base context has become null.
     */
    private boolean checkContext;
    // </editor-fold>

    public HiltBaseFragment3() {
        checkContext = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            checkContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // injected is set before inject runs, so a later attach skips injection even if this
        // inject call throws.
        if (!injected) {
            injected = true;
            DomeHomeFragmentInjector entryPoint = (DomeHomeFragmentInjector) generatedComponent();
            entryPoint.inject((DomeHomeFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws when a wrapper already exists for a different activity, such as a fragment
        // reattached to a new activity. A null wrapper means first attach and passes the check.
        boolean isSameContext = (contextWrapper == null
                || ComponentManager.unwrapActivity(contextWrapper) == activity);
        Object[] args = {};
        if (!isSameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    args));
        }

        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            checkContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            DomeHomeFragmentInjector entryPoint = (DomeHomeFragmentInjector) generatedComponent();
            entryPoint.inject((DomeHomeFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before any wrapper exists checkContext is false, so a detached fragment gets null rather
        // than a wrapper around a null context.
        if (super.getContext() == null && !checkContext) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            checkContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that inflation uses the context from
        // ComponentManager.createLayoutInflater instead of the plain one.
        return inflater.cloneInContext(ComponentManager.createLayoutInflater(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Creates the manager at most once, even when several threads race on the first call.
     */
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

    /**
     * Wraps the default ViewModel factory for this fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
