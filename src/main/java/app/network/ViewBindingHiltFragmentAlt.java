/*
 * Fragment base for view binding that swaps its context for a component-backed wrapper. The first
 * attach builds the wrapper, caches the getContext-fix flag, and fetches the generated component a
 * single time. That wrapper is returned by getContext and is used to clone the layout inflater.
 * One lazily created component manager serves generatedComponent and the ViewModel factory. The
 * two onAttach overloads run identical, guarded setup so that nothing is repeated.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

/**
 * Hilt 주입 Fragment를 지원하는 ViewBinding 기반 Fragment 베이스.
 */
public abstract class ViewBindingHiltFragmentAlt<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {

    private volatile ComponentManager componentManager;
    /**
     * Created once, on the first attach or getContext call. It is kept afterward, which is why a
     * later attach to another activity is refused.
     */
    private ContextWrapper componentContext;
    /**
     * Holds whether FragmentGetContextFix is disabled for the attached context. When true,
     * getContext keeps going even with no host context.
     */
    private boolean disableGetContext = false;

    private final Object componentLock = new Object();
    /**
     * Flipped before the component is read, so the other onAttach overload does not read it a
     * second time.
     */
    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            HiltComponentMarkerB _injector = ((HiltComponentMarkerB) generatedComponent());
            InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        if ((contextWrapper != null)
            && (ComponentManager.unwrapActivity(contextWrapper) != activity)) {
            throw new IllegalStateException(String.format(
                "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."));
        }
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            HiltComponentMarkerB _injector = ((HiltComponentMarkerB) generatedComponent());
            InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    @CallSuper
    @Override
    public Context getContext() {
        // Without a host context the result is null, unless disableGetContext allows returning the
        // wrapper anyway.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the context from createInflaterContext, so inflated views
        // are built on that context.
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Uses a volatile field plus a second check under componentLock, so concurrent first callers
     * share a single ComponentManager.
     */
    private ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested through the default factory go through createFragmentFactory, which
        // wraps the superclass's factory.
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
