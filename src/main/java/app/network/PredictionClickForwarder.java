/*
 * Forwards a tapped prediction and its index to the fragment presenter's selectPrediction, and
 * reports then rethrows any unchecked error.
 */
package app.network;

final class PredictionClickForwarder implements PredictionClickListener {
  private final AutocompleteFragment fragment;

  @Override
  public final void onPredictionClicked(HighlightedText prediction, int index) {
    AutocompleteFragment fragment = this.fragment;
    try {
      fragment.presenter.selectPrediction(prediction, index);
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  PredictionClickForwarder(AutocompleteFragment fragment) {
    this.fragment = fragment;
  }
}
