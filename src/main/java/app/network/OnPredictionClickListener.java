/*
 * Callback through which a row reports a tapped prediction and its adapter position.
 */
package app.network;

public interface OnPredictionClickListener
{

    public abstract void onPredictionClick(HighlightedText highlightedtext, int i);
}
