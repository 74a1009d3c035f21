package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation;

/**
 * Hilt base of the buying balance list's page fragment (DomeBuyingBalanceListPage1Fragment): its
 * context and inflater are wrapped around the fragment's component and its view models come from
 * the component's factory. The page has no @Inject members, so nothing is injected.
 */
public abstract class HiltBaseFragment2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
  private volatile ComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean contextFix = false;

  private final Object componentLock = new Object();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
  }

  /**
   * Fails on reattach to a different activity, which a retained fragment would cause.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (componentContext != null && ComponentManager.unwrapActivity(componentContext) != activity) {
      throw new IllegalStateException(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    initComponentContext();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached fragments return null unless the first context was a component context.
    if (super.getContext() == null && !contextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Starts [intent] from the host activity with the enter animation (as CoreBaseActivity does).
   */
  public void startActivityEnter(Intent intent) {
    startActivity(intent);
    ActivityAnimation.INSTANCE.activityAnimateEnter(requireActivity());
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
