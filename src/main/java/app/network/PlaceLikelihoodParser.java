package app.network;

import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

final class PlaceLikelihoodParser implements Continuation2 {
    private final RequestSession session;

    @Override
    public final Object then(Task task) throws ApiException {
        PlaceLikelihoodResponse response = (PlaceLikelihoodResponse) task.getResult();
        // The status code comes from the message field, not rawStatus as in the autocomplete
        // parser.
        int statusCode = ErrorCodeHelper.getStatusCode(response.message);
        if (statusCode <= 0) {
            ArrayList list = new ArrayList();
            PlaceLikelihoodData[] likelihoods = response.likelihoods;
            if (likelihoods != null) {
                for (PlaceLikelihoodData likelihood : likelihoods) {
                    list.add(likelihood);
                }
            }
            // Built from the likelihoods the response returned.
            FieldMaskBuilder builder = FieldMaskBuilder.of(list);

            return new PlaceLikelihoodResult(builder);
        } else {
            String message = response.message;
            String rawStatus = response.rawStatus;
            String detail = TextUtils.isEmpty(message) ? rawStatus : message;

            Status status = new Status(statusCode, detail);
            // Any positive code fails the task with an ApiException carrying the numeric code
            // and the server's message, or the raw status when the message is empty.
            throw new ApiException(status);
        }
    }

    PlaceLikelihoodParser(RequestSession session) {
        this.session = session;
    }
}
