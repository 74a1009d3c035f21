/*
 * Publishes the outcome of an autocomplete task to the presenter's live data as a PlacesResult,
 * ignoring cancelled tasks. Success with predictions gives type 5, success with none gives type 6
 * with the query; a failure gives type 10 when AutocompletePresenter.isRetryable accepts its
 * status, otherwise type 7 with query and status. Each result is set only if it differs from the
 * current value, so an identical result does not notify observers again.
 */
package app.network;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

final class PredictionResultListener implements OnCompleteListener {
  private final AutocompletePresenter presenter;
  private final String query;

  @Override
  public final void onComplete(final Task task) {

    final AutocompletePresenter presenter = this.presenter;
    String query = this.query;
    if (task.isCanceled()) {
      return;
    } else {
      Throwable exception = task.getException();
      if (exception == null) {
        // Counted before the emptiness check, so an empty prediction list also increments
        // requests.
        presenter.state.requests++;
        List<HighlightedText> predictions = ((PhotoList) task.getResult()).getPredictions();
        if (predictions.isEmpty()) {
          Preconditions.checkNotNull(query);
          ResultBuilder builder3 = new ResultBuilder();
          builder3.type = 6;
          builder3.setQuery(query);
          PlacesResult result2 = builder3.build();
          androidx.lifecycle.MutableLiveData data3 = (androidx.lifecycle.MutableLiveData) presenter.liveData;
          if (!result2.equals(data3.getValue())) {
            data3.setValue(result2);
          }
          return;
        }
        Preconditions.checkNotNull(predictions);
        ResultBuilder builder2 = new ResultBuilder();
        builder2.type = 5;
        builder2.setPredictions(predictions);
        PlacesResult result = builder2.build();
        androidx.lifecycle.MutableLiveData data2 = (androidx.lifecycle.MutableLiveData) presenter.liveData;
        if (!(result.equals(data2.getValue()))) {
          data2.setValue(result);
          return;
        }
        return;
      }
      String message = exception.getMessage();
      // A failure whose message contains this text only increments concurrentErrors; nothing is
      // published, so the live data keeps its previous result. A null message skips this check and
      // falls through to the general error path.
      if (message != null && message.contains("Too many concurrent requests")) {
        presenter.state.concurrentErrors++;
        return;
      }
      // Counted for both retryable and non-retryable failures, but not for the concurrent-request
      // case above.
      presenter.state.errors++;
      // Non-API exceptions become a Status with code 13 and the exception's message.
      Status status = (exception instanceof ApiException) ?
          ((ApiException) exception).getStatus() :
          new Status(13, exception.getMessage());
      if (AutocompletePresenter.isRetryable(status)) {
        Preconditions.checkNotNull(status);
        ResultBuilder builder1 = new ResultBuilder();
        builder1.type = 10;
        builder1.setStatus(status);
        PlacesResult result1 = builder1.build();
        androidx.lifecycle.MutableLiveData data1 = (androidx.lifecycle.MutableLiveData) presenter.liveData;
        if (!result1.equals(data1.getValue())) {
          data1.setValue(result1);
          return;
        }
        return;
      }
      Preconditions.checkNotNull(query);
      Preconditions.checkNotNull(status);
      ResultBuilder builder = new ResultBuilder();
      builder.type = 7;
      builder.setQuery(query);
      builder.setStatus(status);
      PlacesResult result = builder.build();
      androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) presenter.liveData;
      if (!result.equals(data.getValue())) {
        data.setValue(result);
        return;
      }
      return;
    }
  }

  PredictionResultListener(AutocompletePresenter presenter, String query) {
    this.presenter = presenter;
    this.query = query;
  }
}
