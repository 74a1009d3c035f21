/*
 * Forwards a tap on the clear control to the fragment presenter's clear method; the tapped view is
 * not used.
 */
package app.network;

import android.view.View;

final class ClearClickListener
implements android.view.View.OnClickListener
{
    private final PlacesAutocompleteFragment fragment;
    @Override
    public final void onClick(View view)
    {
        fragment.presenter.clear();
    }

    ClearClickListener(PlacesAutocompleteFragment placesautocompletefragment)
    {
        fragment = placesautocompletefragment;
    }
}
