/*
 * Continuation that, after a prior task, runs a text search on the client's service, logs the
 * SearchByText API name and rebuilds the prior task's response with a pagination link. The copy
 * keeps the status, results, attributions and next-page token.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class TextSearchContinuation implements Continuation2 {
  private final PlacesClientImpl client;
  private final PlaceDetails3 request;
  private final PlacesClientOptions options;
  private final ElapsedClock clock;

  @Override
  public final Object then(Task task) {
    PlacesClientImpl client = this.client;
    PlaceDetails3 request = this.request;
    PlacesClientOptions options = this.options;
    PlacesService service = client.service;
    service.textSearch(request, options);
    PlacesClientImpl.logApiCall(new StringWrapper(Checks.apiName("SearchByText")));
    // Throws if the prior task failed or its result is not a TextSearchResponseBase.
    String nextPageToken = ((TextSearchResponseBase) task.getResult()).getNextPageToken();
    TextSearchResponseBase.Builder builder =
        TextSearchResponseBase.builder(((TextSearchResponseBase) task.getResult()).getStatus());
    // A non-null token attaches a NextPageContinuation for the following page, so page 1 yields
    // one for page 2. A null token leaves no continuation, which marks the last page.
    builder.setNextPageContinuation(
        nextPageToken == null
            ? null
            : new NextPageContinuation(
                client,
                request,
                nextPageToken,
                options,
                ((TextSearchResponseBase) task.getResult()).getPageNumber() + 1));
    builder.setNextPageToken(nextPageToken);
    builder.setResults(((TextSearchResponseBase) task.getResult()).getResults());
    builder.setHtmlAttributions(((TextSearchResponseBase) task.getResult()).getHtmlAttributions());
    return builder.build();
  }

  TextSearchContinuation(
      PlacesClientImpl client,
      PlaceDetails3 request,
      PlacesClientOptions options,
      ElapsedClock clock) {
    this.client = client;
    this.request = request;
    this.options = options;
    this.clock = clock;
  }
}
