/*
 * Sends every back press to the fragment's view model while it is registered, because the callback
 * is enabled from the start.
 */
package app.network;

import androidx.activity.OnBackPressedCallback;

import java.util.Objects;

final class BackPressedCallback extends OnBackPressedCallback {
    private PlacesAutocompleteFragment fragment;

    BackPressedCallback(PlacesAutocompleteFragment fragment) {
        super(true);
        this.fragment = Objects.requireNonNull(fragment);
    }

    @Override
    public void handleOnBackPressed() {
        fragment.viewModel.handleBackPressed();
    }
}
