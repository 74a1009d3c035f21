/*
 * Passes each autocomplete item click and its position to the owning fragment's presenter, and
 * reports and rethrows any failure.
 */
package app.network;

/** Forwards autocomplete selection events. */
final class ForwardingListener implements EventListener {

    private final PlacesAutocompleteFragment fragment;

    @Override
    public final void onItemClick(HighlightedText item, int position) {
        try {
            // The presenter is read from the fragment on every click, so a replaced presenter
            // receives later clicks.
            this.fragment.presenter.onItemClick(item, position);
        } catch (Error | RuntimeException runtimeException) {
            ErrorReporter3.report(runtimeException);
            throw runtimeException;
        }
    }

    ForwardingListener(PlacesAutocompleteFragment fragment) {
        this.fragment = fragment;
    }
}
