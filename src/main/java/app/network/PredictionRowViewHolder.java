/*
 * Holds the two text views of a prediction row along with the item and animation flag set by the
 * adapter when it binds the row. It installs one click listener per holder, and that listener
 * reads these fields when the row is tapped.
 */
package app.network;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PredictionRowViewHolder extends RecyclerView.ViewHolder
{
    HighlightedText item;
    final TextView primaryText;
    final TextView secondaryText;
    boolean shouldAnimate;
    public PredictionRowViewHolder(OnPredictionClickListener clicklistener, View view)
    {
        super(view);
        primaryText = (TextView)view.findViewById(ResourceIds.Id.places_autocomplete_prediction_primary_text);
        secondaryText = (TextView)view.findViewById(ResourceIds.Id.places_autocomplete_prediction_secondary_text);
        itemView.setOnClickListener(new PredictionRowClickListener(this, clicklistener));
    }
}
