/*
 * Turns a Status into an exception, choosing the type by whether the status has an
 * onConnectionSuspended value.
 */
package app.network;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class StatusExceptionFactory implements ExceptionFactory {
  @Override
  public final Exception getException(Status status) {
	// ResolvableApiException extends ApiException, so callers catching ApiException handle both
	// outcomes.
	return status.onConnectionSuspended != null ? new ResolvableApiException(status) : new ApiException(status);
  }
}
