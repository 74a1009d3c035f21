/*
 * Base fragment that ties a Hilt component to a binding fragment. On first attach it wraps the
 * host context in a component-aware ContextWrapper, and getContext and the layout inflater then
 * hand out that wrapper. The component manager is created lazily on first use, and the view model
 * factory is routed through ViewModelFactories. Both onAttach overloads run the same first-attach
 * setup and share the one-shot injected flag.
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

public abstract class BaseLensFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * The wrapper is created once, on first attach or on the first getContext call, and is reused
     * afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * This holds the context-fix flag as it was read when the wrapper was made. getContext checks
     * it once the platform context is gone.
     */
    private boolean contextChecked = false;
    private final Object componentManagerLock = new Object();
    /**
     * The field is volatile so that the double-checked creation in componentManager publishes a
     * fully built instance to other threads.
     */
    private volatile ComponentManager componentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first call builds the wrapper. A later attach keeps the existing one.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // After the first attach, injected stays true, so these casts run once per instance.
        // Casting this to SearchLoadingFragment throws ClassCastException for any other subclass.
        if (!injected) {
            injected = true;
            // Only the type checks of the generated injection remain.
            ComponentMarker11 component = (ComponentMarker11) generatedComponent();
            SearchLoadingFragment fragment = (SearchLoadingFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise, the activity unwrapped from
        // the existing wrapper must be the same object as the one passed in now.
        boolean sameContext = contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity;
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            ComponentMarker11 component = (ComponentMarker11) generatedComponent();
            SearchLoadingFragment fragment = (SearchLoadingFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Once the platform context is null, this returns null unless the flag recorded at attach
        // was true. In that case the earlier wrapper is still returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the component-aware context means views inflated by this fragment see that
        // context instead of the raw host context.
        return inflater.cloneInContext(ComponentManager.createLayoutInflater(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed to ViewModelFactories.forFragment, and whatever that
        // returns is used for this fragment's view models.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The field is declared last but initialised with the other fields, before any onAttach can
     * run.
     */
    private boolean injected = false;
}
