/*
 * Hilt plumbing for a view-binding fragment: onAttach creates a context wrapper tied to a lazily
 * built ComponentManager, then has the generated component inject the fragment once per instance.
 * getContext hands out that wrapper, onGetLayoutInflater clones the inflater onto it, and
 * getDefaultViewModelProviderFactory routes view-model creation through ViewModelFactories.
 * Whichever of the two onAttach overloads or getContext runs first performs the wrapper setup, and
 * the others find contextWrapper already set.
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
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalFragment;

public abstract class BaseHiltFragment3<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
	private boolean contextValid = false;
	private final Object componentManagerLock = new Object();
	private ContextWrapper contextWrapper;
	private volatile ComponentManager componentManager;
	private boolean injected = false;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (this.contextWrapper == null) {
			this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
			this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
		if (!this.injected) {
			// The flag is set before injecting, so a throwing inject is not retried; the casts
			// require the component to implement FragmentInjector4 and this instance to be a
			// SomeWaitingForApprovalFragment.
			this.injected = true;
			((FragmentInjector4) generatedComponent()).inject((SomeWaitingForApprovalFragment) this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean sameContext = true;
		if (this.contextWrapper != null) {
			// A retained fragment reattached to a new activity unwraps to a different activity
			// here and triggers the exception below.
			if (ComponentManager.findActivity(this.contextWrapper) != activity) {
				sameContext = false;
			}
		}
		Object[] formatArgs = new Object[0];
		if (!sameContext) {
			throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
		}
		if (this.contextWrapper == null) {
			this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
			this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
		if (!this.injected) {
			this.injected = true;
			((FragmentInjector4) generatedComponent()).inject((SomeWaitingForApprovalFragment) this);
		}
	}

	@Override
	public Context getContext() {
		// Returns null only when the fragment has no base context and contextValid is false;
		// otherwise it builds the wrapper on demand.
		if (super.getContext() == null && !this.contextValid) {
			return null;
		}
		if (this.contextWrapper == null) {
			this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
			this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
		return this.contextWrapper;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		return onGetLayoutInflater.cloneInContext(ComponentManager.createInflaterContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	private ComponentManager componentManager() {
		// Double-checked locking: the unsynchronized read is cheap once the field is set, and the
		// second check inside the lock stops two threads from each creating a manager.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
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
