/*
 * A base view-binding fragment that supplies DomeOrderListFragment with a lazily made Hilt
 * component and a matching wrapped context. Either onAttach overload wraps the host context on
 * first use, notes the get-context fix flag and looks the component up once. getContext and
 * onGetLayoutInflater then hand out that wrapper, and the view-model factory goes through
 * ViewModelFactories.forFragment.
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

public abstract class HiltViewBindingFragment2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created once from the host context and kept afterwards; a non-null value lets
     * onAttach(Activity) compare the activity it wraps.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile, so the double-checked creation below never exposes a partly built manager.
     */
    private volatile ComponentManager componentManager;
    /**
     * When true, getContext still returns the wrapper after the host context becomes null; it is
     * read from FragmentGetContextFix at wrap time.
     */
    private boolean injected = false;
    /**
     * Flipped before the lookup, so any later attach skips it.
     */
    private boolean membersInjected = false;

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.wrapContext(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The casts only check that the component and this fragment have the expected types.
            FragmentMarker component = (FragmentMarker) generatedComponent();
            DomeOrderListFragment fragment = (DomeOrderListFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // With no wrapper yet this is true; otherwise the wrapper's activity must be this exact
        // instance, or the throw below rejects a fragment carried across activities.
        boolean sameActivity = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.wrapContext(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.membersInjected) {
            this.membersInjected = true;
            FragmentMarker component = (FragmentMarker) generatedComponent();
            DomeOrderListFragment fragment = (DomeOrderListFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment with the flag clear reports no context, which matches the framework
        // default.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.wrapContext(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around the wrapped inflater context, so inflation here uses that
        // context instead of the host's.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // The first check avoids locking once a manager exists; the second, under the lock, stops
        // a racing thread from building another.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
