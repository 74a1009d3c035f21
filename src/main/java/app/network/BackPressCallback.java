/*
 * Back-press handler that sends the system back action to the fragment presenter's cancel, the
 * same action as the on-screen back click.
 */
package app.network;

import androidx.activity.OnBackPressedCallback;

import java.util.Objects;

final class BackPressCallback extends OnBackPressedCallback {
  private AutocompleteFragment fragment;

  BackPressCallback(AutocompleteFragment fragment) {
    // Passing true creates the callback enabled, so it intercepts back presses as soon as it is
    // registered.
    super(true);
    this.fragment = Objects.requireNonNull(fragment);
  }

  @Override
  public final void handleOnBackPressed() {
    this.fragment.presenter.cancel();
  }
}
