/*
 * Base fragment that wraps its attach context in a component-aware ContextWrapper, returns that
 * wrapper from getContext, uses it for layout inflation, and resolves its generated component
 * through a lazily built ComponentManager. Both onAttach overloads and getContext share the same
 * create-once wrapper step. The injected flag makes the injection step run at most once per
 * instance. The Activity overload also refuses to attach to a different activity, and the default
 * view model factory is routed through ViewModelFactories.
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

/**
 * Base fragment that provides a component-aware context and injects {@link StoresResultFragment}
 * when attached.
 */
public abstract class ComponentBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /** Context wrapper for the component manager. */
    private ContextWrapper contextWrapper;

    /**
     * Mirrors FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext returns the
     * wrapper even after the fragment has been detached.
     */
    private boolean disableGetContext = false;

    /** Lazily created component manager. */
    private volatile ComponentManager componentManager;

    /** Lock guarding creation of {@code componentManager}. */
    private final Object lock = new Object();

    /**
     * Set on the first onAttach, so a later onAttach call from either overload skips the injection
     * step.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            // The wrapper is built once per instance; later attaches keep the first wrapper, and
            // the Activity overload compares against it.
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is always read from the same context at the moment the wrapper is created,
            // so the two stay paired.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the component implements
            // StoresResultFragmentInjector and this instance is a StoresResultFragment, so any
            // other subclass fails on its first attach.
            StoresResultFragmentInjector injector = (StoresResultFragmentInjector) generatedComponent();
            StoresResultFragment fragment = (StoresResultFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A missing wrapper counts as a match; otherwise the activity found from the existing
        // wrapper must be the same instance, so a fragment re-attached to a recreated activity
        // throws here.
        boolean sameActivity = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(
                    String.format(
                            "onAttach called multiple times with different Context! Hilt Fragments "
                                    + "should not be retained.",
                            formatArgs));
        }
        if (contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            StoresResultFragmentInjector injector = (StoresResultFragmentInjector) generatedComponent();
            StoresResultFragment fragment = (StoresResultFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // A null base context means the fragment is detached; null is returned unless the fix is
        // disabled, in which case the existing wrapper is handed back.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        // Builds the wrapper on demand when getContext runs before onAttach has created it.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes views inflated by this fragment resolve the
        // component-aware context instead of the plain one.
        return layoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(layoutInflater, this));
    }

    /** Returns the generated component used to inject this fragment. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the component manager */
    private ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the recheck under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /** Get the default ViewModelProvider.Factory associated with Fragment. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
