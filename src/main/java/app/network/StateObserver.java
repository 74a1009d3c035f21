/*
 * Renders each observed PlaceResult onto the autocomplete fragment's views. Every call first
 * resets a default layout, then switches on the status code to adjust that layout, edit the search
 * field or call the fragment's status callback. Cases that return keep their own layout; cases
 * that break continue into the search-error layout after the switch.
 */
package app.network;

import net.dravonix.ssmarket.R;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

final class StateObserver implements Observer {

    private final PlacesAutocompleteFragment fragment;

    StateObserver(PlacesAutocompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        PlaceResult state = (PlaceResult) arg;
        try {
            // This reset runs on every change, so each case only sets what differs: the clear
            // button, results container and progress bar are shown, and everything else is hidden.
            fragment.clearButton.setVisibility(View.VISIBLE);
            fragment.resultsContainer.setVisibility(View.VISIBLE);
            fragment.loadingView.setVisibility(View.GONE);
            fragment.predictionsContainer.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.statusView.setVisibility(View.GONE);
            fragment.messageContainer.setVisibility(View.GONE);
            fragment.messageText.setVisibility(View.GONE);
            fragment.errorView.setVisibility(View.GONE);

            // Status codes start at 1.
            switch (state.getStatusCode() - 1) {
                // Status 1 keeps the clear button only when there is an initial query, puts that
                // query in the search field and moves the cursor past its last character.
                case 0: {
                    AutocompleteOptions options = fragment.options;
                    if (TextUtils.isEmpty(options.getInitialQuery())) {
                        fragment.clearButton.setVisibility(View.GONE);
                    }
                    fragment.searchEditText.requestFocus();
                    fragment.searchEditText.setText(options.getInitialQuery());
                    EditText searchEditText = fragment.searchEditText;
                    searchEditText.setSelection(searchEditText.getText().length());
                    return;
                }

                // Status 2 empties the prediction list and the search text, and hides the clear
                // button.
                case 1:
                    fragment.predictionsAdapter.submitList(null);
                    fragment.clearButton.setVisibility(View.GONE);
                    fragment.searchEditText.getText().clear();
                    return;

                // Status 3 adds only the loading view to the default layout.
                case 2:
                    fragment.loadingView.setVisibility(View.VISIBLE);
                    return;

                // Status 4 shows the predictions container and the message views in place of the
                // progress bar.
                case 3:
                    fragment.errorView.setVisibility(View.GONE);
                    fragment.predictionsContainer.setVisibility(View.VISIBLE);
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.messageContainer.setVisibility(View.VISIBLE);
                    fragment.messageText.setVisibility(View.VISIBLE);
                    return;

                // Status 5 shows the state's predictions beside the status view.
                case 4:
                    fragment.predictionsAdapter.submitList(state.getPredictions());
                    fragment.statusView.setVisibility(View.VISIBLE);
                    return;

                // Status 6 shows a no-results message naming the query; INVISIBLE keeps the error
                // view's space in the layout, unlike GONE.
                case 5:
                    fragment.predictionsAdapter.submitList(null);
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.messageContainer.setVisibility(View.VISIBLE);
                    fragment.errorView.setVisibility(View.INVISIBLE);
                    fragment.messageText.setText(fragment.getString(
                            R.string.places_autocomplete_no_results_for_query, state.getQuery()));
                    fragment.messageText.setVisibility(View.VISIBLE);
                    return;

                // Status 7 goes straight to the search-error layout.
                case 6:
                    break;

                case 8: {
                    HighlightedText prediction = NullChecks.checkNotNull(state.getPrediction(), "Prediction should not be null.");
                    fragment.searchEditText.clearFocus();
                    TextView searchText = fragment.searchEditText;
                    QueryTextWatcher textWatcher = fragment.textWatcher;
                    // The watcher is detached around setText so that this programmatic change does
                    // not reach it, then reattached.
                    searchText.removeTextChangedListener(textWatcher);
                    fragment.searchEditText.setText(HighlightedText.format(prediction.getPrimaryPart(), prediction.getSecondaryPart(), null));
                    fragment.searchEditText.addTextChangedListener(textWatcher);
                    break;
                }

                // Status 10 passes the state's Status to the error callback.
                case 9:
                    fragment.statusCallback.onError(NullChecks.checkNotNull(state.getStatus()));
                    return;

                // Status 8, and any code without its own case, including 0 or below, hands the
                // state's place to onPlaceSelected.
                default:
                    fragment.statusCallback.onPlaceSelected(NullChecks.checkNotNull(state.getPlace()));
                    return;
            }

            // Search-error layout, reached only by the cases that break instead of returning.
            fragment.predictionsAdapter.submitList(null);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.messageContainer.setVisibility(View.VISIBLE);
            fragment.errorView.setVisibility(View.VISIBLE);
            fragment.messageText.setText(fragment.getString(R.string.places_search_error));
            fragment.messageText.setVisibility(View.VISIBLE);
        } catch (Error | RuntimeException e) {
            ErrorReporter.report(e);
            throw e;
        }
    }
}
