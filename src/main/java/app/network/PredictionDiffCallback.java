/*
 * Tells DiffUtil how to compare two prediction lists. Rows count as the same item when their ids
 * are equal, so they can be matched and moved. They are rebound only when the full objects differ
 * by equals.
 */
package app.network;

import androidx.recyclerview.widget.DiffUtil;

final class PredictionDiffCallback extends DiffUtil.ItemCallback
{
    private static boolean isSameItem(HighlightedText highlightedtext, HighlightedText highlightedtext1)
    {
        try
        {
            return highlightedtext.getId().equals(highlightedtext1.getId());
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj1)
    {
        return ((HighlightedText)obj).equals((HighlightedText)obj1);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj1)
    {
        HighlightedText highlightedtext;
        HighlightedText highlightedtext1;
        highlightedtext = (HighlightedText)obj;
        highlightedtext1 = (HighlightedText)obj1;
        return isSameItem(highlightedtext, highlightedtext1);
    }

    /**
     * The public byte constructor only delegates here; its argument is ignored.
     */
    private PredictionDiffCallback()
    {
    }

    PredictionDiffCallback(byte byte0)
    {
        this();
    }
}
