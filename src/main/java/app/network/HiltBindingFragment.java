/*
 * Abstract view-binding fragment base that takes its dependency-injection component and context
 * from Hilt's component manager. Either onAttach overload creates the context wrapper once,
 * records the FragmentGetContextFix flag and fetches the generated component a single time.
 * Afterwards getContext and onGetLayoutInflater hand out contexts tied to this fragment. The
 * component manager is created lazily under a lock, and the default view-model factory is wrapped
 * through ViewModelFactories. The Activity overload also refuses to attach to a different activity
 * than the one the existing wrapper belongs to.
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

public abstract class HiltBindingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach or getContext call, then reused; null until one of those runs.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built instance
     * published by another thread.
     */
    private volatile ComponentManager componentManager;
    /**
     * Private monitor used only to guard creation of componentManager.
     */
    private final Object componentLock;
    /**
     * Set on the first attach so the component fetch in either onAttach overload runs at most once
     * per instance.
     */
    private boolean injected;
    /**
     * When true, getContext skips its early null return and hands back the wrapper even if the
     * base context is gone.
     */
    private boolean isHiltContext;

    public HiltBindingFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.isHiltContext = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if(!this.injected) {
            this.injected = true;
            ComponentHolder3 injector = (ComponentHolder3) generatedComponent();
            DomeUploadInputCategoryFragment fragment = (DomeUploadInputCategoryFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Object[] formatArgs = new Object[0];
        // Passes when no wrapper exists yet or the wrapper resolves to this same activity; a
        // fragment attached to activity A and later to activity B throws here.
        boolean checkState = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        if(!checkState) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }

        if(this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if(!this.injected) {
            this.injected = true;
            ComponentHolder3 injector = (ComponentHolder3) generatedComponent();
            DomeUploadInputCategoryFragment fragment = (DomeUploadInputCategoryFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base fragment has no context and the recorded flag is false;
        // otherwise it builds the wrapper on demand.
        if(super.getContext() == null && !this.isHiltContext) {
            return null;
        }

        if(this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a context made from this fragment, so views it inflates receive
        // a context tied to this fragment, not the bare activity.
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without an explicit factory go through ViewModelFactories' wrapper
        // around the superclass factory.
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
