/*
 * Watches the prediction list and, when the user starts dragging it, marks the presenter state as
 * scrolling and takes focus off the search field. Other scroll states are ignored.
 */
package app.network;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

final class HideKeyboardScrollListener extends RecyclerView.OnScrollListener
{
    private PlacesAutocompleteFragment fragment;
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerview, int i)
    {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a touch-driven drag reacts, not
        // settling or idle.
        if (i == 1)
        {
            try
            {
                fragment.presenter.state.scrolling = true;
                fragment.editText.clearFocus();
            }
            catch (Error | RuntimeException e)
            {
                ErrorReporter.report(e);
                throw e;
            }
        }
    }

    HideKeyboardScrollListener(PlacesAutocompleteFragment placesautocompletefragment)
    {
        fragment = Objects.requireNonNull(placesautocompletefragment);
    }
}
