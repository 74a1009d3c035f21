/*
 * Turns the outcome of a place-details task into a PlacesResult on the presenter's live data. A
 * cancelled task publishes nothing; success marks the presenter state loaded and publishes a type
 * 8 result holding the place; failure is counted in state.failures and publishes type 10 if
 * AutocompletePresenter.isRetryable accepts the status, or type 9 with the prediction and status
 * otherwise. Each branch calls setValue only when the new result differs by equals from the
 * current value, so an identical result does not notify observers again.
 */
package app.network;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class DetailsResultListener implements OnCompleteListener {
  private final AutocompletePresenter presenter;
  private final HighlightedText prediction;

  @Override
  public final void onComplete(Task task) {
    final AutocompletePresenter presenter = this.presenter;
    HighlightedText prediction = this.prediction;
    if (task.isCanceled()) {
      return;
    } else {
      Throwable exception = task.getException();
      PresenterState state3 = presenter.state;
      if (exception == null) {
        state3.loaded = true;
        FetchPlaceResponse result7 = (FetchPlaceResponse) task.getResult();
        Place place = result7.getPlace();
        Preconditions.checkNotNull(place);
        ResultBuilder builder6 = new ResultBuilder();
        builder6.type = 8;
        builder6.setPlace(place);
        PlacesResult result6 = builder6.build();
        androidx.lifecycle.MutableLiveData data6 = (androidx.lifecycle.MutableLiveData) presenter.liveData;
        if (!result6.equals(data6.getValue())) {
          data6.setValue(result6);
        }
        return;
      } else {
        state3.failures++;
        // A non-API exception is wrapped in a Status with code 13 and the exception's message, so
        // both branches below always receive a status.
        Status status = (exception instanceof ApiException) ?
          ((ApiException) exception).getStatus() :
          new Status(13, exception.getMessage());
        if (AutocompletePresenter.isRetryable(status)) {
          Preconditions.checkNotNull(status);
          ResultBuilder builder5 = new ResultBuilder();
          builder5.type = 10;
          builder5.setStatus(status);
          PlacesResult result5 = builder5.build();
          androidx.lifecycle.MutableLiveData data5 = (androidx.lifecycle.MutableLiveData) presenter.liveData;
          if (!result5.equals(data5.getValue())) {
            data5.setValue(result5);
          }
        } else {
          // The prediction is checked only here, so a null prediction fails only on a
          // non-retryable error.
          Preconditions.checkNotNull(prediction);
          Preconditions.checkNotNull(status);
          ResultBuilder builder4 = new ResultBuilder();
          builder4.type = 9;
          builder4.setPrediction(prediction);
          builder4.setStatus(status);
          PlacesResult result4 = builder4.build();
          androidx.lifecycle.MutableLiveData data4 = (androidx.lifecycle.MutableLiveData) presenter.liveData;
          boolean equals4 = result4.equals(data4.getValue());
          if (!equals4) {
            data4.setValue(result4);
          }
        }
      }
    }
  }

  DetailsResultListener(AutocompletePresenter presenter, HighlightedText prediction) {
    this.presenter = presenter;
    this.prediction = prediction;
  }
}
