package app.network;

import android.view.View;

/**
 * Handles the search action by increasing the presenter state's requestId and then calling search
 * with empty text and 0. The increment comes first, so the search starts after the count has
 * changed.
 */
final class SearchClickListener
implements android.view.View.OnClickListener
{
    private final PlacesAutocompleteFragment fragment;
    @Override
    public final void onClick(View view)
    {
        PlacesAutocompleteFragment placesautocompletefragment = fragment;
        try
        {
            placesautocompletefragment.presenter.state.requestId++;
            placesautocompletefragment.presenter.search("", 0);
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    SearchClickListener(PlacesAutocompleteFragment placesautocompletefragment)
    {
        fragment = placesautocompletefragment;
    }
}
