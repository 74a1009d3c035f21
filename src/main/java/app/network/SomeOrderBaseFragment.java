/*
 * Supplies Hilt component plumbing for the order list fragment's base class and performs its
 * member injection. The first onAttach wraps the host context through ComponentManager, records
 * the FragmentGetContextFix flag, then casts the lazily built component to FragmentInjector3 and
 * injects this fragment, with componentInjected ensuring that runs once. getContext and
 * onGetLayoutInflater expose the wrapped context, and ViewModels come through ViewModelFactories.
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
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment;

public abstract class SomeOrderBaseFragment<VM extends BaseViewModel> extends BaseFragment2<VM> implements GeneratedComponentManager<Object> {
    /**
     * Created at most once by componentManager(); volatile so the unlocked read there never sees a
     * half-built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Flipped before inject runs, so a second onAttach call skips injection even though both
     * overloads contain it.
     */
    private boolean componentInjected = false;
    private ContextWrapper componentContext;
    private boolean usesInjectableContext = false;
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.usesInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The cast requires this to be a SomeSinsangTalkChattableOrderListFragment and the
        // component to implement FragmentInjector3; either mismatch throws ClassCastException.
        if (!(this.componentInjected)) {
            this.componentInjected = true;
            ((FragmentInjector3) this.generatedComponent()).inject((SomeSinsangTalkChattableOrderListFragment) this);
        }
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity than the wrapped one fails with
        // IllegalStateException; the comparison is by reference.
        boolean match = this.componentContext == null || ComponentManager.unwrapActivity(this.componentContext) == activity;
        Object[] args = { };
        if (!match) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.usesInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!(this.componentInjected)) {
            this.componentInjected = true;
            ((FragmentInjector3) this.generatedComponent()).inject((SomeSinsangTalkChattableOrderListFragment) this);
        }
    }
    
    @Override
    public Context getContext() {
        // A detached fragment yields null unless the flag check returned true, in which case the
        // existing wrapper is still returned.
        if (super.getContext() == null && !(this.usesInjectableContext)) {
            return null;
        } else if(this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.usesInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning over ComponentManager's layout context lets inflated views reach the component
        // rather than only the host activity.
        return inflater.cloneInContext(ComponentManager.createLayoutContext(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the recheck under the lock keeps concurrent first callers
            // from building two managers.
            synchronized ((this.lock)) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager((this));
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
