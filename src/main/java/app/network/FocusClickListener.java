/*
 * Forwards a view click to the fragment's onFocusClicked. The constructor rejects a null fragment
 * at once, so the failure happens at creation and not at the first click.
 */
package app.network;

import android.view.View;

import java.util.Objects;

final class FocusClickListener implements View.OnClickListener {
  private AutocompleteFragment fragment;

  FocusClickListener(AutocompleteFragment fragment) {
    this.fragment = Objects.requireNonNull(fragment);
  }

  @Override
  public final void onClick(View v) {
    this.fragment.onFocusClicked();
  }
}
