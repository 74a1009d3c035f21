/*
 * Continuation that, after a prior task, requests the stored place query from the client's service
 * with the constant 2 and the stored options. It then logs the FetchPlace API name and returns the
 * prior task's result.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class PlaceFetchContinuation implements Continuation2 {
  private final PlacesClientImpl client;
  private final PlaceFetchQuery request;
  private final PlacesClientOptions options;
  private final ElapsedClock clock;

  @Override
  public final Object then(Task task) {
    PlacesClientImpl client = this.client;
    PlaceFetchQuery request = this.request;
    PlacesClientOptions options = this.options;
    PlacesService service = client.service;
    service.fetchPlace(request, 2, options);
    PlacesClientImpl.logApiCall(new StringWrapper(Checks.apiName("FetchPlace")));
    // Throws if the prior task failed; the result must be a PlaceFetchResult.
    return (PlaceFetchResult) task.getResult();
  }

  PlaceFetchContinuation(
      PlacesClientImpl client,
      PlaceFetchQuery request,
      PlacesClientOptions options,
      ElapsedClock clock) {
    this.client = client;
    this.request = request;
    this.options = options;
    this.clock = clock;
  }
}
