/*
 * Abstract view-binding fragment base that takes its dependency-injection component and context
 * from Hilt's component manager. Either onAttach overload creates the context wrapper once,
 * records the FragmentGetContextFix flag and fetches the generated component a single time.
 * Afterwards getContext and onGetLayoutInflater hand out contexts tied to this fragment. The
 * component manager is created lazily under a lock, and the default view-model factory is wrapped
 * through ViewModelFactories. The Activity overload also rejects attachment to an activity other
 * than the one behind the existing wrapper.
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

public abstract class HiltBindingViewModelFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach or getContext call and reused after that; null before either runs.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in componentManager() sees an instance fully built
     * by another thread.
     */
    private volatile ComponentManager componentManager;
    /**
     * Private monitor used only while creating componentManager.
     */
    private final Object componentLock;
    /**
     * Set on the first attach so the component fetch in either onAttach overload happens at most
     * once per instance.
     */
    private boolean injected;
    /**
     * When true, getContext skips its early null return and returns the wrapper even after the
     * base context is gone.
     */
    private boolean isHiltContext;

    public HiltBindingViewModelFragment() {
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
            EntryPointHolder injector = (EntryPointHolder) generatedComponent();
            DomeUploadInputPhotoFragment fragment = (DomeUploadInputPhotoFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Object[] formatArgs = new Object[0];
        // Passes when no wrapper exists yet or the wrapper resolves to the same activity;
        // attaching to activity A and then to activity B throws.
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
            EntryPointHolder injector = (EntryPointHolder) generatedComponent();
            DomeUploadInputPhotoFragment fragment = (DomeUploadInputPhotoFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Returns null only if the base fragment has no context and the recorded flag is false;
        // otherwise the wrapper is built on demand.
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
        // a context tied to this fragment.
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner check keeps two racing threads from creating two managers.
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
        // View models requested without an explicit factory are served by ViewModelFactories'
        // wrapper around the superclass factory.
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
