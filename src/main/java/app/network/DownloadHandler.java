/*
 * Declares a suspending download of a DownloadRequest with a boolean flag, plus a non-suspending
 * cancel for the same request.
 */
package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DownloadHandler
{
    Object download(DownloadRequest download, boolean flag, Continuation<? super Unit> cont);
    Object cancel(DownloadRequest download);
}
