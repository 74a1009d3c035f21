/*
 * Abstract base fragment that supplies a Hilt component and a wrapped Context to SomeHomeFragment.
 * Both onAttach overloads lazily create a ContextWrapper around the fragment's context, record
 * whether the fragment getContext fix is disabled, and set the injected flag once. getContext and
 * onGetLayoutInflater then hand out that wrapper, so callers see it in place of the plain context.
 * The component comes from a ComponentManager that is created lazily under a lock.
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

public abstract class HiltBaseFragment8<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ComponentManager componentManager;
    /**
     * Created at most once, on the first attach or the first getContext call. onAttach(Activity)
     * compares it with the new activity to catch a reattach to a different host.
     */
    private ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix reports the fix as disabled. In that case getContext still
     * returns the wrapper when super.getContext() is null.
     */
    private boolean contextFlag = false;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the generated component does not implement
            // FragmentComponentMarker. The SomeHomeFragment cast fails the same way for other
            // subclasses.
            FragmentComponentMarker fragmentComponentMarker = (FragmentComponentMarker) generatedComponent();
            SomeHomeFragment someHomeFragment = (SomeHomeFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes, and so does a reattach to the same activity. If a wrapper already
        // exists and unwraps to a different activity, the attach is rejected with
        // IllegalStateException.
        if (!(contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity)) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            FragmentComponentMarker fragmentComponentMarker = (FragmentComponentMarker) generatedComponent();
            SomeHomeFragment someHomeFragment = (SomeHomeFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null. With contextFlag false, this returns
        // null instead of wrapping a null context.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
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
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
