/*
 * Converts a finished nearby-places response task into a NearbyPlacesResult or a failure. The
 * status string is mapped to a numeric code. A code of zero or below copies the returned places
 * into a list and wraps them, while a positive code is thrown as an ApiException.
 */
package app.network;

import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

final class NearbyPlacesResultParser implements Continuation2 {
    @Override
    public final Object then(Task task) throws ApiException {

        NearbyPlacesResponse response = (NearbyPlacesResponse) task.getResult();
        int statusCode = ErrorCodeHelper.getStatusCode(response.status);
        if (statusCode <= 0) {
            ArrayList<NearbyPlace> list = new ArrayList();
            NearbyPlace[] nearbyPlaces = response.nearbyPlaces;
            // A null places array is treated as empty, so a successful response with no places
            // still yields a result over an empty list.
            if (nearbyPlaces != null) {
                for (NearbyPlace place : nearbyPlaces) {
                    list.add(place);
                }
            }
            // Built from the places the response returned.
            FieldMaskBuilder builder = FieldMaskBuilder.of(list);
            NearbyPlacesResult result = new NearbyPlacesResult(builder);
            return result;
        } else {
            String status = response.status;
            String message = response.message;
            String detail = TextUtils.isEmpty(message) ? status : message;

            Status errorStatus = new Status(statusCode, detail);
            // The Status carries the response message, or the status string when it is empty.
            throw new ApiException(errorStatus);
        }
    }

    NearbyPlacesResultParser() {
    }
}
