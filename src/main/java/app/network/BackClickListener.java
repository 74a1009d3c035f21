/*
 * Click handler that cancels the autocomplete flow by calling cancel on the fragment's presenter,
 * which it reads when the click happens.
 */
package app.network;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final AutocompleteFragment fragment;

  @Override
  public final void onClick(View v) {
    this.fragment.presenter.cancel();
  }

  BackClickListener(AutocompleteFragment fragment) {
    this.fragment = fragment;
  }
}
