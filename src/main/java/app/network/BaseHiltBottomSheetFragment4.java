/*
 * Base for a Compose bottom sheet that takes part in Hilt. It wraps the fragment context in a
 * component-aware ContextWrapper, builds one ComponentManager lazily, and routes inflation and
 * view-model creation through that manager. Both onAttach overloads and getContext share one lazy
 * setup of contextWrapper and contextValid, so whichever runs first creates the wrapper. The
 * injected flag limits the component lookup to once per instance, and onAttach(Activity) also
 * rejects a second attach to a different activity.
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
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;

public abstract class BaseHiltBottomSheetFragment4<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {
	/**
	 * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
	 * the wrapper even after super.getContext() becomes null.
	 */
	private boolean contextValid = false;
	private final Object componentManagerLock = new Object();
	private ContextWrapper contextWrapper;
	/**
	 * Volatile so the double-checked locking in componentManager() never gives another thread a
	 * partly built instance.
	 */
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
			// The flag is set before the lookup, so if a cast below throws, later attaches do not
			// retry it.
			this.injected = true;
			// Casts only; the component declares no injection method.
			GeneratedComponentMarker5 component = (GeneratedComponentMarker5) generatedComponent();
			// Any subclass other than ApprovingBottomSheet gets a ClassCastException here on its
			// first attach.
			ApprovingBottomSheet sheet = (ApprovingBottomSheet) this;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean sameContext = true;
		if (this.contextWrapper != null) {
			// Identity check: the activity found by unwrapping the existing wrapper must be the
			// very activity now attaching.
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
			// Casts only; the component declares no injection method.
			GeneratedComponentMarker5 component = (GeneratedComponentMarker5) generatedComponent();
			ApprovingBottomSheet sheet = (ApprovingBottomSheet) this;
		}
	}

	@Override
	public Context getContext() {
		// With no base context and contextValid false, this behaves like a plain detached fragment
		// and returns null.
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
		// Cloning the inflater onto a wrapper context lets views inflated for this fragment reach
		// its component.
		return onGetLayoutInflater.cloneInContext(ComponentManager.createInflaterContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	private ComponentManager componentManager() {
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
		// Wraps the default factory so ViewModelFactories can supply injected view models, and
		// passes super's factory along to it.
		return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
