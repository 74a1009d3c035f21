/*
 * Base bottom sheet that sets up Hilt for DomeUploadStyleBottomSheet. Both onAttach overloads
 * build a component-aware ContextWrapper once and record whether the fragment getContext fix is
 * disabled. They also resolve the generated component the first time the sheet is attached.
 * getContext hands out that wrapper, and onGetLayoutInflater clones the inflater into a context
 * built from it. The ComponentManager behind generatedComponent() is created lazily under a lock,
 * and the Activity overload rejects a second attach to a different activity.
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

public abstract class StyleBottomSheetBase<CVB extends ViewBinding, VM extends BaseViewModel> extends DomeUploadBaseBottomSheet<CVB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Wraps the fragment's base context. It is built once by whichever of onAttach or getContext
     * runs first, and reused afterwards.
     */
    private ContextWrapper componentContext;

    private volatile ComponentManager componentManager;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    private boolean isValidContext;

    private final Object componentLock;

    /**
     * Makes the attach-time component lookup run once per instance, even when onAttach is called
     * again.
     */
    private boolean injected;

    public StyleBottomSheetBase() {
        super();
        this.isValidContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach builds the wrapper; later attaches keep the original one.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement FragmentComponentEntryPoint, or this cast
            // throws ClassCastException.
            FragmentComponentEntryPoint component = (FragmentComponentEntryPoint)this.generatedComponent();
            DomeUploadStyleBottomSheet injector = (DomeUploadStyleBottomSheet)this;
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // An already wrapped context must belong to the activity being attached.
        boolean sameActivity = context == null || ComponentManager.findActivity(context) == activity;
        // For example, attaching to activity A and then to activity B throws, because the wrapper
        // still resolves to A. A first attach, with no wrapper yet, always passes.
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            FragmentComponentEntryPoint component = (FragmentComponentEntryPoint)this.generatedComponent();
            DomeUploadStyleBottomSheet injector = (DomeUploadStyleBottomSheet)this;
        }
    }

    public Context getContext() {
        // Returns null before attach, or after the base context is gone while the fix is not
        // disabled, because there is nothing to wrap.
        if (super.getContext() == null && !this.isValidContext) {
            return null;
        }
        // Builds the wrapper lazily if getContext is reached with a live base context before any
        // onAttach.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context built by ComponentManager.createInflaterContext from this
        // inflater and fragment, not the inflater's own context.
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Uses the same double-checked locking as the activity bases: a volatile field plus a second
     * check inside componentLock.
     */
    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Fragment version: the superclass factory is wrapped by ViewModelFactories.forFragment
        // instead of being replaced.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
