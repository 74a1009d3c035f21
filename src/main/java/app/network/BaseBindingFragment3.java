/*
 * Fragment base that builds one ComponentManager per instance on first use, wraps the fragment's
 * context and layout inflater through it, and routes view model creation through
 * ViewModelFactories. The context wrapper is created by whichever of onAttach or getContext runs
 * first, and is then reused. A later onAttach(Activity) whose wrapper resolves to another activity
 * throws. The injected flag makes the attach-time component lookup run once per instance.
 * generatedComponent delegates to the manager, which is created under componentLock.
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

public abstract class BaseBindingFragment3<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null test in componentManager sees a fully built manager that
     * another thread published.
     */
    private volatile ComponentManager componentManager;
    /**
     * Starts false and is later set from the Hilt fragment getContext fix flag. While it is false
     * and the superclass has no context, getContext returns null.
     */
    private boolean contextInjected = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses the context returned by ComponentManager.wrapInflaterContext, so views
        // inflated by this fragment get that context instead of the parent inflater's.
        return layoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(layoutInflater, this));
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second test inside the lock stops two threads that both passed the first
                // test from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The wrapper is only built when none exists, so a repeated attach keeps the first wrapper
        // and the flag read with it.
        if (contextWrapper2 == null) {
            contextWrapper2 = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper = contextWrapper2;
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Only checks the component and fragment types; nothing is injected
            GeneratedComponent2 component = (GeneratedComponent2) generatedComponent();
            SomeIntegratedSearchInputDefaultFragment fragment = (SomeIntegratedSearchInputDefaultFragment) this;
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        Object[] objArr = new Object[0];
        // The check passes when there is no wrapper yet, or when the existing wrapper resolves to
        // the same activity. A fragment reattached to a different activity with its old wrapper
        // throws here.
        if (!(contextWrapper2 == null || ComponentManager.findActivity(contextWrapper2) == activity)) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        } else if (this.contextWrapper == null) {
            ContextWrapper wrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper = wrapper;
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Only checks the component and fragment types; nothing is injected
            GeneratedComponent2 component = (GeneratedComponent2) generatedComponent();
            SomeIntegratedSearchInputDefaultFragment fragment = (SomeIntegratedSearchInputDefaultFragment) this;
        }
    }

    public Context getContext() {
        // Before any attach the flag is still false, so a fragment with no superclass context
        // returns null. After an attach where the fix flag reads as disabled, the flag is true, so
        // the cached wrapper is returned even once the superclass context is gone.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ContextWrapper contextWrapper2 = this.contextWrapper;
        if (contextWrapper2 == null) {
            contextWrapper2 = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper = contextWrapper2;
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper2;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in, and the factory returned by
        // ViewModelFactories.getFragmentFactory is used for this fragment's view models.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
