/*
 * Applies each PlacesResult delivered to the observer to the search fragment's views and
 * callbacks. Each update first shows the clear button and hides the error container, then a switch
 * on the result state adjusts the edit text, the prediction list, the error message and the list
 * visibility. Successes and failures are forwarded to whichever of the status and result callbacks
 * are set. Any Error or RuntimeException is passed to ErrorReporter and rethrown, so it still
 * reaches the caller.
 */
package app.network;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.google.android.gms.common.api.Status;

final class AutocompleteStateObserver 
implements Observer
{
    private final AutocompleteSearchFragment fragment;
    @Override
    public final void onChanged(Object object)
    {
        AutocompleteSearchFragment fragment;
        fragment = this.fragment;
        PlacesResult result = (PlacesResult)object;
        try
        {
            fragment.clearButton.setVisibility(0);
            fragment.errorContainer.setVisibility(8);
            // The state is shifted down by one, so case 0 handles state 1, case 8 handles state 9
            // and so on. States without a case keep only the reset done above.
            switch (result.getState() - 1)
            {
            case 0:
                SearchOptions options = fragment.placeSource;
                // With empty text there is nothing to clear or list, so the clear button and the
                // list are hidden; the text is still restored below.
                if (TextUtils.isEmpty(options.getText()))
                {
                    fragment.clearButton.setVisibility(8);
                    fragment.recyclerView.setVisibility(8);
                }
                fragment.editText.requestFocus();
                fragment.editText.setText(options.getText());
                EditText edittext = fragment.editText;
                // Puts the cursor after the restored text, for example at position 5 for a
                // five-character query.
                edittext.setSelection(edittext.getText().length());
                return;

            // Empties the list, the text and the clear button together, leaving the blank search
            // field.
            case 1:
                fragment.predictionAdapter.submitList(null);
                fragment.clearButton.setVisibility(8);
                fragment.editText.getText().clear();
                fragment.recyclerView.setVisibility(8);
                return;

            // Shows the chosen prediction's primary text without a highlight span, then continues
            // into the case below, so that error handling also runs.
            case 8:
                HighlightedText highlightedtext = NullChecks.checkNotNull(result.getPrediction(), "Prediction should not be null.");
                fragment.editText.clearFocus();
                EditText edittext1 = fragment.editText;
                SearchTextWatcher searchtextwatcher = fragment.searchTextWatcher;
                // The watcher is detached around setText so it does not see this change, and it is
                // reattached right after.
                edittext1.removeTextChangedListener(searchtextwatcher);
                fragment.editText.setText(HighlightedText.highlight(highlightedtext.getPrimaryText(), highlightedtext.getPrimaryMatches(), null));
                fragment.editText.addTextChangedListener(searchtextwatcher);
                // falls through

            case 6:
                // Clears stale predictions, notifies both callbacks with the result's status and
                // shows the loading-error message in place of the list.
                fragment.predictionAdapter.submitList(null);
                StatusCallback statuscallback = fragment.statusCallback;
                if (statuscallback != null)
                {
                    statuscallback.onError(NullChecks.checkNotNull(result.getStatus()));
                }
                PredictionCallback resultcallback = fragment.resultCallback;
                if (resultcallback != null)
                {
                    resultcallback.onFailure(NullChecks.checkNotNull(result.getStatus()));
                }
                fragment.errorText.setText(LocalizedStrings.getString(fragment.requireContext(), ResourceIds.Strings.autocomplete_error_loading_results_message));
                fragment.errorContainer.setVisibility(0);
                fragment.recyclerView.setVisibility(8);
                return;

            // Shows the new predictions; the list adapter decides whether they slide in.
            case 4:
                fragment.predictionAdapter.submitList(result.getPredictions());
                fragment.recyclerView.setVisibility(0);
                return;

            // Uses the error container for the no-results text, while the list stays visible but
            // empty.
            case 5:
                fragment.predictionAdapter.submitList(null);
                fragment.errorText.setText(fragment.noResultsText);
                fragment.errorContainer.setVisibility(0);
                fragment.recyclerView.setVisibility(0);
                return;

            // Reports the place and the prediction with its query. When no result callback is set,
            // the break ends the switch with nothing else changed.
            case 7:
                StatusCallback statuscallback2 = fragment.statusCallback;
                if (statuscallback2 != null)
                {
                    statuscallback2.onSuccess(NullChecks.checkNotNull(result.getPlace()));
                }
                PredictionCallback resultcallback2 = fragment.resultCallback;
                if (resultcallback2 != null)
                {
                    resultcallback2.onResult(NullChecks.checkNotNull(result.getPrediction()), NullChecks.checkNotNull(result.getQuery()));
                    return;
                }
                break;

            case 9:
                StatusCallback statuscallback1 = fragment.statusCallback;
                if (statuscallback1 != null)
                {
                    statuscallback1.onError(NullChecks.checkNotNull(result.getStatus()));
                }
                PredictionCallback resultcallback1 = fragment.resultCallback;
                if (resultcallback1 != null)
                {
                    resultcallback1.onFailure(NullChecks.checkNotNull(result.getStatus()));
                }
                Status status = result.getStatus();
                // The error message appears only for a non-null status other than
                // Status.asInterface, but the list is hidden in every case.
                if (status != null && !status.equals(Status.asInterface))
                {
                    fragment.errorText.setText(LocalizedStrings.getString(fragment.requireContext(), ResourceIds.Strings.autocomplete_error_loading_results_message));
                    fragment.errorContainer.setVisibility(0);
                }
                fragment.recyclerView.setVisibility(8);
                return;

            default:
                return;
            }
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    AutocompleteStateObserver(AutocompleteSearchFragment autocompletefragment)
    {
        fragment = autocompletefragment;
    }
}
