/*
 * A base bottom-sheet fragment that gives its subclass a lazily created Hilt component and a
 * context wrapped around it. The first attach wraps the host context, records the get-context fix
 * flag and fetches the component once, and getContext and the inflater then serve that wrapper.
 * The manager is built on first request under a lock.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;

public abstract class HiltComposeBottomSheetFragment2<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Wrapped host context, null until the first attach or getContext call and reused afterwards,
     * so callers share one wrapper.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;
    /**
     * Copied from FragmentGetContextFix when the context is wrapped; while it is true, getContext
     * keeps returning the wrapper even after the host context is gone.
     */
    private boolean injected = false;
    /**
     * Makes the component lookup run once even if both onAttach overloads are called.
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
            // The casts only check that the component and this sheet have the expected types.
            BottomSheetMarker component = (BottomSheetMarker) generatedComponent();
            DomeOrderListSoPlusAgreeBottomSheet sheet = (DomeOrderListSoPlusAgreeBottomSheet) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // The first attach passes because no wrapper exists yet; a later attach passes only for
        // the same activity, so a retained fragment moved elsewhere fails.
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
            BottomSheetMarker component = (BottomSheetMarker) generatedComponent();
            DomeOrderListSoPlusAgreeBottomSheet sheet = (DomeOrderListSoPlusAgreeBottomSheet) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When the fragment is detached and the flag is clear, null is returned rather than
        // wrapping a null host.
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
        // Returns a clone of the framework inflater bound to the context from wrapInflaterContext
        // instead of the host's own.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // The unlocked null test keeps later calls lock-free, and the second test inside the lock
        // stops two threads each creating a manager.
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
