/*
 * Base fragment that supplies a Hilt component and a wrapped context to the order detail fragment.
 * Both onAttach overloads create the context wrapper lazily and mark the fragment as injected.
 * getContext() and onGetLayoutInflater() hand out contexts derived from that wrapper. The Activity
 * overload also rejects a second attach to a different activity, because the wrapper is tied to
 * the first activity.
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

public abstract class BaseOrderDetailFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the base context, created once on the first attach or the first getContext()
     * call and reused after that.
     */
    private ContextWrapper componentContext;
    private volatile ComponentManager fragmentComponentManager;
    /**
     * Result of the get-context-fix flag check; getContext() reads it to decide whether a missing
     * base context yields null.
     */
    private boolean hasHiltContext = false;
    private final Object componentManagerLock = new Object();
    /**
     * Guards the one-time injection block in both onAttach overloads.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if (!this.injected) {
            this.injected = true;
            // Casts kept for their type checks only
            OrderDetailMarker component = (OrderDetailMarker)this.generatedComponent();
            OrderDetailSsdFragment fragment = (OrderDetailSsdFragment)this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameContext;
        // A null wrapper means this is the first attach; otherwise the unwrapped base must be the
        // same activity object that is now attaching, compared by identity.
        if (wrapper == null || ComponentManager.unwrap(wrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        Object[] formatArgs = new Object[0];
        // The message has no format specifiers, so the empty argument array leaves the text
        // unchanged.
        String message = String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs);
        if (!sameContext) {
            throw new IllegalStateException(message);
        } else {
            if (this.componentContext == null) {
                this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }

            if (!this.injected) {
                this.injected = true;
                // Casts kept for their type checks only
                OrderDetailMarker component = (OrderDetailMarker)this.generatedComponent();
                OrderDetailSsdFragment fragment = (OrderDetailSsdFragment)this;
            }

        }
    }

    @Override
    public Context getContext() {
        // With no base context, this returns null unless the flag check reported the fix as
        // disabled; in that case the wrapper is returned even after detach.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        } else {
            if (this.componentContext == null) {
                this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }

            return (Context)this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a context built from this fragment, so inflated views receive a
        // context derived from the fragment rather than the plain inflater context.
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked lazy creation under componentManagerLock; the field is volatile so the
     * unlocked first read sees a fully built manager.
     */
    private ComponentManager componentManager() {
        if (this.fragmentComponentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new ComponentManager(this);
                }
            }
        }

        return this.fragmentComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
