/*
 * Completes a TaskSource from a storage-info callback. On a successful status the bytes are parsed
 * into a ConfigResponse, which CallbackUtils.completeTask then receives together with the status.
 */
package app.network;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzaeh;

final class ByteResultCallback extends StorageInfoCallbacksStub {
    final TaskSource taskSource;

    ByteResultCallback(PhenotypeClient2 phenotypeClient2, TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onBytesResult(Status status, byte[] bytes) {
        ConfigResponse configResponse;
        if (status.isSuccess()) {
            try {
                configResponse = ConfigResponse.parseFrom(bytes, ExtensionRegistry.getEmptyRegistry());
            } catch (zzaeh e) {
                // A parse failure fails the task with the exception and returns before
                // completeTask is reached.
                this.taskSource.setException(e);
                return;
            }
        } else {
            // A failed status skips parsing entirely, so the bytes are never read and completeTask
            // receives null as the response.
            configResponse = null;
        }
        CallbackUtils.completeTask(status, configResponse, this.taskSource);
    }
}
