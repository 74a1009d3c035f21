/*
 * Clears the search on click: it increments the presenter state's query version, sets the query to
 * an empty string, and then returns focus to the search input. Any unchecked error is reported and
 * then rethrown.
 */
package app.network;

import android.view.View;

final class ClearSearchClickListener implements View.OnClickListener {
  private final AutocompleteFragment fragment;

  @Override
  public final void onClick(View v) {
    AutocompleteFragment fragment = this.fragment;
    try {
      AutocompletePresenter autocompletePresenter = fragment.presenter;
      autocompletePresenter.state.queryVersion++;
      autocompletePresenter.setQuery("", 0);
      fragment.searchInput.requestFocus();
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  ClearSearchClickListener(AutocompleteFragment fragment) {
    this.fragment = fragment;
  }
}
