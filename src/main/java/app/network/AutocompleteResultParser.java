/*
 * Turns a finished autocomplete response task into either a PlaceResult or a failed task. The raw
 * status string is mapped to a numeric code. A positive code is thrown as an ApiException, and any
 * other code yields a PlaceResult wrapping a newly built Place.
 */
package app.network;

import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.util.List;

final class AutocompleteResultParser implements Continuation2 {
    private final RequestSession session;

    @Override
    public final Object then(Task task) throws ApiException {
        AutocompleteResponse response = (AutocompleteResponse)task.getResult();
        int statusCode = ErrorCodeHelper.getStatusCode(response.rawStatus);
        // Only strictly positive codes are errors; zero and negative codes fall through to the
        // success branch.
        if (statusCode > 0) {
            String rawStatus = response.rawStatus;
            String message = response.message;
            String detail = TextUtils.isEmpty(message) ? rawStatus : message;

            Status status = new Status(statusCode, detail);
            // The error is raised as an ApiException whose Status carries the server message, or
            // the raw status when the message is empty.
            throw new ApiException(status);
        } else {
            PlaceRecord data = response.data;
            String[] types = response.types;
            Place.Builder builder = Place.builder();
            builder.setTypes((List) null);
            Place result = builder.build();
            return new PlaceResult(result);
        }
    }

    AutocompleteResultParser(RequestSession session) {
        this.session = session;
    }
}
