/*
 * Continuation run after a prior task. It starts an autocomplete request on the client's service
 * with the stored filter, the constant 3 and the stored options, logs the API name, and passes
 * through the prior task's result.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class AutocompleteContinuation implements Continuation2 {
  private final PlacesClientImpl client;
  private final PlaceFilter filter;
  private final PlacesClientOptions options;
  private final ElapsedClock clock;

  @Override
  public final Object then(Task task) {
    PlacesClientImpl client = this.client;
    PlaceFilter filter = this.filter;
    PlacesClientOptions options = this.options;
    PlacesService service = client.service;
    service.autocomplete(filter, 3, options);
    PlacesClientImpl.logApiCall(
        new StringWrapper(Checks.apiName("FindAutocompletePredictionsOnePlatform")));
    // getResult throws if the prior task failed, and the cast fails unless the result is a
    // PhotoList.
    return (PhotoList) task.getResult();
  }

  AutocompleteContinuation(
      PlacesClientImpl client,
      PlaceFilter filter,
      PlacesClientOptions options,
      ElapsedClock clock) {
    this.client = client;
    this.filter = filter;
    this.options = options;
    this.clock = clock;
  }
}
