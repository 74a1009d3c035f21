/*
 * Hilt base fragment that lazily builds one component manager and hands out a context wrapped
 * around the fragment. Both onAttach overloads create that wrapper once, record the
 * FragmentGetContextFix flag, and run the one-time injection step guarded by injected. The
 * Activity overload first rejects attaching to an activity other than the one the wrapper belongs
 * to. getContext and onGetLayoutInflater expose the wrapped context, and the default ViewModel
 * factory is routed through ViewModelFactories.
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

public abstract class HiltBaseFragment9<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * Volatile, so a manager published by createComponentManager is seen fully built by other
     * threads.
     */
    private volatile ComponentManager componentManager;
    /**
     * Holds isFragmentGetContextFixDisabled; when true, getContext returns the wrapper even if the
     * base context is null.
     */
    private boolean contextUtilsResult = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextUtilsResult = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Only a MyStoreFragment passes this cast, and the component must implement
            // InjectableComponent; otherwise the first attach throws ClassCastException.
            InjectableComponent component = (InjectableComponent) generatedComponent();
            MyStoreFragment fragment = (MyStoreFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to this same activity; attaching to another activity
        // throws IllegalStateException.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextUtilsResult = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            InjectableComponent component = (InjectableComponent) generatedComponent();
            MyStoreFragment fragment = (MyStoreFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null unless the flag is set.
        if (super.getContext() == null && !this.contextUtilsResult) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextUtilsResult = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(ComponentManager.createInflaterContext(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return createComponentManager().generatedComponent();
    }

    private ComponentManager createComponentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the lock is taken only while the field is null, and the
            // inner check stops two threads from each building a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
