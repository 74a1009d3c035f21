/*
 * On click, reads the fragment's search text and cursor position, cancels the presenter's pending
 * request, and re-runs onQueryChanged with that text. It then publishes a PlaceResult with status
 * code 4 to the presenter's state. Any Error or RuntimeException is reported and rethrown.
 */
package app.network;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

final class ClearClickListener implements View.OnClickListener {

    private final PlacesAutocompleteFragment fragment;

    ClearClickListener(PlacesAutocompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final PlacesAutocompleteFragment fragment = this.fragment;
        try {
            Presenter presenter = fragment.presenter;
            String query = fragment.searchEditText.getText().toString();
            int selectionEnd = fragment.searchEditText.getSelectionEnd();
            presenter.pendingRequest.cancel();
            presenter.onQueryChanged(query, selectionEnd);

            PlaceResultBuilder builder = new PlaceResultBuilder();
            // StateObserver maps code 4 to the layout that shows the predictions container and the
            // message views.
            builder.statusCode = 4;
            PlaceResult state = builder.build();

            MutableLiveData liveState = presenter.state;
            // LiveData.setValue notifies observers even for an equal value, so this check skips a
            // redundant observer pass.
            if (!state.equals(liveState.getValue())) {
                liveState.setValue(state);
            }
        } catch (Error | RuntimeException e) {
            ErrorReporter.report(e);
            throw e;
        }
    }
}
