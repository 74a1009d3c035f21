/*
 * Continuation run after a prior task. It issues a nearby search on the client's service with the
 * stored request and options, logs the SearchNearby API name, and returns the prior task's result.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class NearbySearchContinuation implements Continuation2 {
  private final PlacesClientImpl client;
  private final SearchNearbyRequestBase request;
  private final PlacesClientOptions options;
  private final ElapsedClock clock;

  @Override
  public final Object then(Task task) {
    PlacesClientImpl client = this.client;
    SearchNearbyRequestBase request = this.request;
    PlacesClientOptions options = this.options;
    PlacesService service = client.service;
    service.searchNearby(request, options);
    PlacesClientImpl.logApiCall(new StringWrapper(Checks.apiName("SearchNearby")));
    // Throws if the prior task failed; the cast needs a SearchNearbyResponseBase result.
    return (SearchNearbyResponseBase) task.getResult();
  }

  NearbySearchContinuation(
      PlacesClientImpl client,
      SearchNearbyRequestBase request,
      PlacesClientOptions options,
      ElapsedClock clock) {
    this.client = client;
    this.request = request;
    this.options = options;
    this.clock = clock;
  }
}
