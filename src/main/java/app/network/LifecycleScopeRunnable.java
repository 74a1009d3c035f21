/*
 * A Runnable that, when run, launches a ViewModelCoroutine for the view model on that object's
 * lifecycle scope, so the coroutine is cancelled when that lifecycle is destroyed.
 */
package app.network;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class LifecycleScopeRunnable implements Runnable {
  private final AutocompleteViewModel viewModel;

  @Override
  public final void run() {
    AutocompleteViewModel autocompleteViewModel = this.viewModel;
    // The cast needs the view model object to also implement LifecycleOwner; if it does not, run
    // throws ClassCastException.
    CoroutineLauncher.launch(
        (CoroutineScope) LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) autocompleteViewModel),
        null,
        null,
        (Function2) new ViewModelCoroutine(autocompleteViewModel, null),
        3);
  }

  LifecycleScopeRunnable(AutocompleteViewModel autocompleteViewModel) {
    this.viewModel = autocompleteViewModel;
  }
}
