/*
 * When the user starts dragging the list, records in the presenter state that the list was
 * scrolled and clears focus from the search input. Every other scroll state is ignored. Unchecked
 * errors are reported and then rethrown, so the failure still propagates.
 */
package app.network;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

final class KeyboardHidingScrollListener extends RecyclerView.OnScrollListener {
  private AutocompleteFragment fragment;

  KeyboardHidingScrollListener(AutocompleteFragment fragment) {
    this.fragment = Objects.requireNonNull(fragment);
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // 1 == SCROLL_STATE_DRAGGING
    if (newState == 1) {
      try {
        AutocompleteFragment fragment = this.fragment;
        fragment.presenter.state.scrolled = true;
        fragment.searchInput.clearFocus();
      } catch (Error | RuntimeException e) {
        ErrorReporter.report(e);
        throw e;
      }
    }
  }
}
