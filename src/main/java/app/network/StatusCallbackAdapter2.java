/*
 * Bridges Phenotype service callbacks to a single TaskSource. Every callback hands its Status, and
 * the result when there is one, to CallbackUtils.completeTask. Callbacks that carry only a status
 * use the two-argument form, and callbacks carrying a value pass it as the task result.
 */
package app.network;

import com.google.android.gms.common.api.Status;

final class StatusCallbackAdapter2 extends PhenotypeCallbacksStub {
    private final TaskSource taskSource;

    StatusCallbackAdapter2(TaskSource taskSource, byte[] bytes) {
        this.taskSource = taskSource;
    }

    /**
     * Registration, unregistration, commit, sync, property and override changes, override clearing
     * and revocation all report only a Status.
     */
    @Override
    public final void onRegistered(Status status) {
        CallbackUtils.completeTask(status, this.taskSource);
    }

    @Override
    public final void onBytesRetrieved(Status status, ByteArrayPayload byteArrayPayload) {
        // Value-carrying callbacks such as this one pass their payload through unchanged, so the
        // type of the task result depends on which service call was made.
        CallbackUtils.completeTask(status, byteArrayPayload, this.taskSource);
    }

    @Override
    public final void onConfigResultRetrieved(Status status, ConfigResult configResult) {
        CallbackUtils.completeTask(status, configResult, this.taskSource);
    }

    @Override
    public final void onFlagOverridesRetrieved(Status status, FlagOverrides flagOverrides) {
        CallbackUtils.completeTask(status, flagOverrides, this.taskSource);
    }

    @Override
    public final void onUnregistered(Status status) {
        CallbackUtils.completeTask(status, this.taskSource);
    }

    @Override
    public final void onSyncScheduled(Status status, long j) {
        // The scheduled value j is not forwarded; the task completes with a null result.
        CallbackUtils.completeTask(status, null, this.taskSource);
    }

    @Override
    public final void onCommitted(Status status) {
        CallbackUtils.completeTask(status, this.taskSource);
    }

    @Override
    public final void onSynced(Status status) {
        CallbackUtils.completeTask(status, this.taskSource);
    }

    @Override
    public final void onPropertiesSet(Status status) {
        CallbackUtils.completeTask(status, this.taskSource);
    }

    @Override
    public final void onOverridesSet(Status status) {
        CallbackUtils.completeTask(status, this.taskSource);
    }

    @Override
    public final void onConfigurationRetrieved(Status status, Configuration configuration) {
        CallbackUtils.completeTask(status, configuration, this.taskSource);
    }

    @Override
    public final void onOverridesCleared(Status status) {
        CallbackUtils.completeTask(status, this.taskSource);
    }

    @Override
    public final void onVersionRetrieved(Status status, long j) {
        // Unlike onSyncScheduled, this callback forwards the long version number as the task
        // result.
        CallbackUtils.completeTask(status, j, this.taskSource);
    }

    @Override
    public final void onSnapshotRetrieved(Status status, Configuration configuration) {
        // Snapshot retrieval and configuration retrieval both deliver a Configuration result.
        CallbackUtils.completeTask(status, configuration, this.taskSource);
    }

    @Override
    public final void onExtrasRetrieved(Status status, Extras extras) {
        CallbackUtils.completeTask(status, extras, this.taskSource);
    }

    @Override
    public final void onRevoked(Status status) {
        CallbackUtils.completeTask(status, this.taskSource);
    }
}
