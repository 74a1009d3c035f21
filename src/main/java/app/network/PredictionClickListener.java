/*
 * Receives a tapped prediction together with its position in the list.
 */
package app.network;

public interface PredictionClickListener {
  void onPredictionClicked(HighlightedText prediction, int position);
}
