/*
 * Base activity that gives each instance one lazily created ActivityComponentManager, attaches it
 * in onCreate and exposes its component through generatedComponent. A listener registered in the
 * constructor runs its body on the first context-available callback only, because injected guards
 * it; it fetches the component and casts this activity to JoinRequirementsActivity. The default
 * ViewModel factory is routed through ViewModelFactories, and onDestroy drops the holder's
 * component reference.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class InjectedActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
	
	/**
	 * Lock used only by the double-checked creation in getComponentManager.
	 */
	private final Object componentLock = new Object();
	/**
	 * Volatile so a manager built inside the synchronized block is seen fully constructed by
	 * threads that read it without taking the lock.
	 */
	private volatile ActivityComponentManager componentManager;
	boolean injected = false;
	
	InjectedActivity() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public final void onContextAvailable(Context context) {
				if (!injected) {
					injected = true;
					ContentMarker3 component = (ContentMarker3) generatedComponent();
					JoinRequirementsActivity activity = (JoinRequirementsActivity) InjectedActivity.this;
				}
			}
		});
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager may already exist if the context listener asked for the component; attach
        // runs after super.onCreate in either case.
        getComponentManager().attach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 파괴될 때 보관 중인 컴포넌트 참조 해제
        ComponentHolder holder = getComponentManager().holder;
        // The holder can be null, so the component reference is cleared only when a holder exists.
        if (holder != null) {
            holder.component = null;
        }
    }

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	private ActivityComponentManager getComponentManager() {
		// The unlocked check keeps later calls lock-free, and the second check inside the lock
		// stops two racing threads from each building a manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the platform default factory so every ViewModel requested from this activity is
		// created through ViewModelFactories.
		return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void attachBaseContext(Context context) {
		super.attachBaseContext(context);
	}
}
