/*
 * Base fragment that routes its context, layout inflater and default view-model factory through a
 * lazily created ComponentManager. On the first attach, either onAttach overload creates a wrapped
 * component context. It also runs a one-time block that casts the generated component and this
 * fragment. getContext and onGetLayoutInflater hand out the wrapped context, and
 * generatedComponent delegates to the single ComponentManager built under componentLock.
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

public abstract class BaseHiltFragment5<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBindingFragment2<VB, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, created on the first attach or on the first getContext call
     * that proceeds, and kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when componentContext is created; while it is false, getContext
     * returns null whenever the superclass has no context.
     */
    private boolean disableGetContextFix = false;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the one-time block runs, so attaching again through either overload does not
     * repeat it.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper is built only once, and a later attach keeps the first one;
        // onAttach(Activity) compares that first wrapper's activity with the new activity.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the generated component is not a
            // GeneratedComponentOwner6 or this fragment is not a DomePickContainerFragment.
            GeneratedComponentOwner6 _hiltParent = (GeneratedComponentOwner6) generatedComponent();
            DomePickContainerFragment self = (DomePickContainerFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If the fragment is reattached to a different activity, the wrapper still points at the
        // old one, so any mismatch between the wrapper's activity and the new activity is
        // rejected.
        if (wrappedContext != null && ComponentManager.findActivity(wrappedContext) != activity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            GeneratedComponentOwner6 _hiltParent = (GeneratedComponentOwner6) generatedComponent();
            DomePickContainerFragment self = (DomePickContainerFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the superclass has no context, so null is returned instead
        // of a stale wrapper unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context from createInflaterContext, so views inflated through
        // it get that context instead of the plain host context.
        return base.cloneInContext(ComponentManager.createInflaterContext(base, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ComponentManager getComponentManager() {
        // Double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers. The volatile field makes the finished object visible to
                // the unlocked first check.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to ViewModelFactories.forFragment and returns
        // whatever that call produces.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
