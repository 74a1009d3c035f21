/*
 * Adds Hilt component setup to BaseFragment2. The fragment lazily wraps its context in a component
 * context and returns that wrapper from getContext. It clones layout inflaters against a
 * component-aware context and routes view model creation through ViewModelFactories. Both onAttach
 * overloads build the component context on first use and flip the injected flag once, so later
 * attaches skip that block. The component manager is created on first demand under a lock and
 * shared by every generatedComponent call.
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

public abstract class HiltFragmentBase2<VM extends BaseViewModel> extends BaseFragment2<VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Null until the first onAttach or getContext call, then reused for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Set together with componentContext from FragmentGetContextFix. When true, getContext does
     * not return null early for a missing base context.
     */
    private boolean disableGetContext = false;
    /**
     * Declared volatile so the double-checked creation in componentManager publishes a fully built
     * instance to other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach builds the wrapper. The same lazy step also appears in the other
        // onAttach overload and in getContext.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.create(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // Injection happens once; the component lookup and cast remain without an inject call.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponentHolder2 instance =
                    (GeneratedComponentHolder2) this.generatedComponent();
            SomeMyPageFragment fragment =
                    (SomeMyPageFragment) this;
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Object[] args = new Object[0];
        // Passes when no component context exists yet, or when its base context is this same
        // activity. A fragment reattached to a different activity fails here.
        boolean checkValid =
                contextWrapper == null || ComponentManager.getBaseContext(contextWrapper)
                        == activity;
        if (!checkValid) {
            // The message has no format specifiers, so the empty args array leaves it unchanged.
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    args));
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.create(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            GeneratedComponentHolder2 instance =
                    (GeneratedComponentHolder2) this.generatedComponent();
            SomeMyPageFragment fragment =
                    (SomeMyPageFragment) this;
        }
    }

    public Context getContext() {
        // Before attach, super.getContext is null. Unless the fix flag is set, this returns null
        // rather than wrapping a missing context.
        if (super.getContext() == null && !this.disableGetContext) return null;
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.create(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a copy of the base one, bound to the context
        // ComponentManager.createInflater builds from it.
        return inflater.cloneInContext(ComponentManager.createInflater(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: the outer check keeps later calls lock-free. The inner check
        // under componentLock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed into ViewModelFactories.create, which decides
        // the factory this fragment uses.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
