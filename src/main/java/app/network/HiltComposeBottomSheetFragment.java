/*
 * Base for Compose bottom-sheet fragments in which context, layout inflation, component lookup and
 * ViewModel creation all go through a ComponentManager built on first use. On its first attach it
 * wraps the host context. Once per fragment, it fetches the generated component, casting it to
 * FragmentComponent and the fragment to YearMonthDaySelectorBottomSheet. After that, getContext
 * and onGetLayoutInflater hand out the wrapped context, and ViewModelFactories wraps the default
 * ViewModel factory.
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

public abstract class HiltComposeBottomSheetFragment<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Created once by the first onAttach or getContext and reused afterwards. onAttach(Activity)
     * checks the attaching Activity against it.
     */
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    /**
     * Null until first needed. It is volatile so the double-checked read outside the lock sees a
     * fully constructed manager.
     */
    private volatile ComponentManager componentManager = null;
    /**
     * Set before the component check so the two onAttach overloads run it only once per fragment.
     */
    private boolean injected = false;
    /**
     * Stores whether the Hilt get-context fix is disabled. If it is, getContext still returns the
     * wrapper once the base context is null.
     */
    private boolean contextInjected = false;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            YearMonthDaySelectorBottomSheet fragment = (YearMonthDaySelectorBottomSheet) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching is allowed only to the Activity that the existing wrapper unwraps to. A
        // different Activity throws, because the wrapper would still point at the old one.
        boolean sameActivity = contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity;
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            YearMonthDaySelectorBottomSheet fragment = (YearMonthDaySelectorBottomSheet) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach the base context is null and contextInjected is false, so null
        // is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the context from ComponentManager.createInflater, so views this
        // fragment inflates get that context rather than the plain host one.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createInflater(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
