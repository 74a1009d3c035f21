/*
 * Turns a tap on a prediction row into an onPredictionClick call carrying the row's current item
 * and adapter position. The holder's item is read when the tap happens, so a recycled row always
 * reports what it shows now.
 */
package app.network;

import android.view.View;

final class PredictionRowClickListener
implements android.view.View.OnClickListener
{
    private final PredictionRowViewHolder holder;
    private final OnPredictionClickListener listener;
    @Override
    public final void onClick(View view)
    {
        PredictionRowViewHolder rowholder = holder;
        OnPredictionClickListener clicklistener = listener;
        HighlightedText highlightedtext = rowholder.item;
        // A holder that has never been bound has no item, so its taps are ignored.
        if (highlightedtext != null)
        {
            try
            {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
                // updating, and it is passed on unchanged.
                clicklistener.onPredictionClick(highlightedtext, rowholder.getAdapterPosition());
            }
            catch (Error | RuntimeException e)
            {
                ErrorReporter.report(e);
                throw e;
            }
        }
    }

    PredictionRowClickListener(PredictionRowViewHolder rowholder, OnPredictionClickListener clicklistener)
    {
        holder = rowholder;
        listener = clicklistener;
    }
}
