/*
 * Row click handler that reports the prediction currently bound to its view holder. It reads the
 * item when the click happens, so a recycled row reports the item it shows now.
 */
package app.network;

import android.view.View;

final class PredictionItemClickListener implements View.OnClickListener {
  private final PredictionClickListener clickListener;
  private final PredictionViewHolder viewHolder;

  @Override
  public final void onClick(View v) {
    PredictionViewHolder viewHolder = this.viewHolder;
    PredictionClickListener clickListener = this.clickListener;
    HighlightedText item = viewHolder.item;
    // A click that arrives before the first bind, while the item is still null, is ignored.
    if (item != null) {
      try {
        // getAdapterPosition can be NO_POSITION (-1) while the adapter is updating, and it is
        // passed on unchanged.
        clickListener.onPredictionClicked(item, viewHolder.getAdapterPosition());
      } catch (Error | RuntimeException e) {
        ErrorReporter.report(e);
        throw e;
      }
    }
  }

  PredictionItemClickListener(PredictionViewHolder viewHolder, PredictionClickListener clickListener) {
    this.viewHolder = viewHolder;
    this.clickListener = clickListener;
  }
}
