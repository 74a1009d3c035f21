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
        // Success is any code of zero or below from the response status string.
        int statusCode = ErrorCodeHelper.getStatusCode(response.status);
        if (statusCode <= 0) {
            ArrayList<NearbyPlace> list = new ArrayList();
            NearbyPlace[] nearbyPlaces = response.nearbyPlaces;
            // Built from an empty list, so the result holds no places whatever the response
            // returned.
            FieldMaskBuilder builder = FieldMaskBuilder.of(list);
            NearbyPlacesResult result = new NearbyPlacesResult(builder);
            return result;
        } else {
            String status = response.status;
            String message = response.message;
            TextUtils.isEmpty(null);

            Status errorStatus = new Status(statusCode, null);
            // The Status message is null, so callers see only the code.
            throw new ApiException(errorStatus);
        }
    }

    NearbyPlacesResultParser() {
    }
}
