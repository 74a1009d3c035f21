/*
 * A continuation that falls back to PhenotypeClient2.submitLegacy with the LogEvent's legacy
 * request when the task failed with UnsupportedApiCallException or with an ApiException carrying
 * status code 29514. Any other outcome returns the original task.
 */
package app.network;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.tasks.Task;

final class UnsupportedApiFallback implements Continuation2 {
    private final PhenotypeClient2 phenotypeClient;
    private final LogEvent logEvent;

    UnsupportedApiFallback(PhenotypeClient2 phenotypeClient2, LogEvent logEvent) {
        this.phenotypeClient = phenotypeClient2;
        this.logEvent = logEvent;
    }

    // Retries through the legacy call when the service rejects the API, otherwise passes the task on.
    @Override
    public final Object then(Task task) {
        // A successful task has a null exception, which fails both instanceof checks, so that task
        // is returned unchanged.
        if (task.getException() instanceof UnsupportedApiCallException) {
            return this.phenotypeClient.submitLegacy(this.logEvent.toLegacyRequest());
        }
        return (task.getException() instanceof ApiException) && ApiExceptionUtils.getStatus((ApiException) task.getException()).getStatusCode() == 29514 ? this.phenotypeClient.submitLegacy(this.logEvent.toLegacyRequest()) : task;
    }
}
