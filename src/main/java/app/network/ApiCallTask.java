/*
 * Base for request handlers that run one remote call against a ClientConnection and report any
 * failure to the TaskSource they hold. Subclasses supply runTask. execute maps each kind of
 * exception to a failure recorded on that source.
 */
package app.network;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

abstract class ApiCallTask extends RequestHandler {
    protected final TaskSource taskSource;

    public ApiCallTask(int kind, TaskSource taskSource) {
        super(kind);
        this.taskSource = taskSource;
    }

    @Override
    public final void failWithException(Exception exc) {
        this.taskSource.setException(exc);
    }

    protected abstract void runTask(ClientConnection clientConnection) throws RemoteException;

    @Override
    public final void execute(ClientConnection clientConnection) throws DeadObjectException {
        try {
            runTask(clientConnection);
        } catch (DeadObjectException e) {
            failWithStatus(RemoteErrors.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            failWithStatus(RemoteErrors.toStatus(e));
        } catch (RuntimeException e) {
            this.taskSource.setException(e);
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        this.taskSource.setException(new ApiException(status));
    }

    @Override
    public void attachTracker(CallTracker tracker, boolean flag) {
    }
}
