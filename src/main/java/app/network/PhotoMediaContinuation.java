/*
 * Continuation that, after a prior task, calls getPhotoMedia on the client's service with the
 * stored options, logs the GetPhotoMedia API name and returns the prior task's result.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class PhotoMediaContinuation implements Continuation2 {
  private final PlacesClientImpl client;
  private final PlaceRanking ranking;
  private final PlacesClientOptions options;
  private final ElapsedClock clock;

  @Override
  public final Object then(Task task) {
    PlacesClientImpl client = this.client;
    PlacesClientOptions options = this.options;
    PlacesService service = client.service;
    service.getPhotoMedia(options);
    PlacesClientImpl.logApiCall(new StringWrapper(Checks.apiName("GetPhotoMedia")));
    // getResult throws if the prior task failed; the result must be a WebsiteHolder.
    return (WebsiteHolder) task.getResult();
  }

  PhotoMediaContinuation(
      PlacesClientImpl client,
      PlaceRanking ranking,
      PlacesClientOptions options,
      ElapsedClock clock) {
    this.client = client;
    this.ranking = ranking;
    this.options = options;
    this.clock = clock;
  }
}
