/*
 * Continuation that, after a prior task, calls fetchPhoto on the client's service with the stored
 * options, logs the FetchPhoto API name and returns the prior task's result.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class PhotoFetchContinuation implements Continuation2 {
  private final PlacesClientImpl client;
  private final PlaceMetadata metadata;
  private final PlacesClientOptions options;
  private final ElapsedClock clock;

  @Override
  public final Object then(Task task) {
    PlacesClientImpl client = this.client;
    PlacesClientOptions options = this.options;
    PlacesService service = client.service;
    service.fetchPhoto(options);
    PlacesClientImpl.logApiCall(new StringWrapper(Checks.apiName("FetchPhoto")));
    // getResult throws if the prior task failed; the result must be a PhotoHolder.
    return (PhotoHolder) task.getResult();
  }

  PhotoFetchContinuation(
      PlacesClientImpl client,
      PlaceMetadata metadata,
      PlacesClientOptions options,
      ElapsedClock clock) {
    this.client = client;
    this.metadata = metadata;
    this.options = options;
    this.clock = clock;
  }
}
