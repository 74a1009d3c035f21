/*
 * DiffUtil callback for HighlightedText rows. Two entries count as the same item when their text
 * values are equal, and as unchanged only when the entries themselves are equal.
 */
package app.network;

import androidx.recyclerview.widget.DiffUtil;

final class ItemDiffCallback extends DiffUtil.ItemCallback<HighlightedText> {

    @Override
    public final boolean areItemsTheSame(HighlightedText oldEntry, HighlightedText newEntry) {
        try {
            return oldEntry.getText().equals(newEntry.getText());
        } catch (Error | RuntimeException runtimeException) {
            ErrorReporter3.report(runtimeException);
            throw runtimeException;
        }
    }

    @Override
    public final boolean areContentsTheSame(HighlightedText oldEntry, HighlightedText newEntry) {
        // Unlike areItemsTheSame, a failure here is not reported before it propagates.
        return oldEntry.equals(newEntry);
    }

    private ItemDiffCallback() {}

    ItemDiffCallback(byte b) {
        this();
    }
}
