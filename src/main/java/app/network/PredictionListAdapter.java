/*
 * Shows prediction rows in a RecyclerView. ListAdapter and PredictionDiffCallback work out the
 * changes between submitted lists. Each submitList records whether the list has just gone from
 * empty to non-empty, and onBindViewHolder copies that flag into each holder, where
 * PredictionItemAnimator reads it to choose between a slide and a fade. Binding fills both text
 * lines with match highlighting and collapses the second line when it is empty.
 */
package app.network;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PredictionListAdapter extends ListAdapter
{
    /**
     * True only for the list that follows an empty or null one, so rows slide in on first
     * appearance and just fade on later updates.
     */
    private boolean animateItems;
    private final OnPredictionClickListener listener;
    /**
     * Size of the last submitted list, where null counts as 0.
     */
    private int predictionCount;
    private PredictionRowViewHolder createHolder(ViewGroup viewgroup)
    {
        try
        {
            // The row layout is inflated with attachToRoot false, because RecyclerView attaches
            // the row itself.
            return new PredictionRowViewHolder(listener, LayoutInflater.from(viewgroup.getContext()).inflate(ResourceIds.Layout.places_autocomplete_prediction, viewgroup, false));
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        PredictionRowViewHolder holder = (PredictionRowViewHolder)viewholder;
        try
        {
            HighlightedText highlightedtext = (HighlightedText)getItem(i);
            boolean flag = animateItems;
            holder.item = highlightedtext;
            // The holder keeps the item for click handling and the flag for the item animator;
            // both are overwritten when the holder is rebound.
            holder.shouldAnimate = flag;
            Context context = holder.itemView.getContext();
            int j = ResourceIds.Colors.places_autocomplete_prediction_primary_text_highlight;
            // Only the primary line gets a colour span on its matched ranges; the secondary line
            // is built with a null span.
            SpannableString spannablestring = HighlightedText.highlight(highlightedtext.getPrimaryText(), highlightedtext.getPrimaryMatches(), new ForegroundColorSpan(ContextCompat.getColor(context, j)));
            holder.primaryText.setText(spannablestring);
            TextView textview = holder.secondaryText;
            CharSequence charsequence2 = HighlightedText.highlight(highlightedtext.getSecondaryText(), highlightedtext.getSecondaryMatches(), null);
            textview.setText(charsequence2);
            // An empty secondary line is removed (GONE) and the primary line is centred vertically
            // (gravity 16). Otherwise the primary line sits at the bottom (gravity 80) above the
            // secondary line.
            if (charsequence2.length() == 0)
            {
                textview.setVisibility(8);
                holder.primaryText.setGravity(16);
                return;
            } else
            {
                textview.setVisibility(0);
                holder.primaryText.setGravity(80);
                return;
            }
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // There is one row type, so the view type argument is ignored.
        return createHolder(viewgroup);
    }

    @Override
    public final void submitList(List list)
    {
        try
        {
            boolean flag;
            // For example, a previous count of 0 followed by 5 predictions gives true, a later
            // list of 4 gives false, and after null the next non-empty list animates again.
            if (predictionCount == 0 && list != null && !list.isEmpty())
            {
                flag = true;
            } else
            {
                flag = false;
            }
            animateItems = flag;
            int i;
            if (list != null)
            {
                i = list.size();
            } else
            {
                i = 0;
            }
            predictionCount = i;
            super.submitList(list);
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    public PredictionListAdapter(OnPredictionClickListener clicklistener)
    {
        super(new PredictionDiffCallback((byte)0));
        // Overwritten by the first submitList, which decides from the previous count.
        animateItems = true;
        listener = clicklistener;
    }
}
