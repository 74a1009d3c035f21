/*
 * Runnable that, when run, asks the presenter's client for autocomplete predictions for its query
 * and maxResults, and attaches a PredictionResultListener for the same query to the returned task.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class PredictionRequestTask implements Runnable {
  private final AutocompletePresenter presenter;
  private final String query;
  private final int maxResults;

  @Override
  public final void run() {
    final AutocompletePresenter presenter = this.presenter;
    String query = this.query;
    int maxResults = this.maxResults;
    Task task = presenter.client.autocomplete(query, maxResults);
    task.addOnCompleteListener(
        new PredictionResultListener(presenter, query));
  }

  PredictionRequestTask(AutocompletePresenter presenter, String str, int i) {
    this.presenter = presenter;
    this.query = str;
    this.maxResults = i;
  }
}
