package app.network

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job DownloadHelper launches for a download: hands each url to the system DownloadManager,
 * saved as dir/name with [mimeType] (the cookies, when given, go along as the Cookie header), and
 * reports the enqueued ids to [callback]. The trailing continuation is the compiled form's; it is
 * not used.
 */
class DownloadEnqueueTask(
    private val activity: ComponentActivity,
    private val urls: List<String>,
    private val names: List<String>,
    private val cookies: String,
    private val customHeaders: String,
    private val onOpenClick: () -> Unit,
    private val dir: File,
    private val mimeType: String,
    private val timeout: Long,
    private val callback: (List<Long>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val ids = urls.mapIndexed { index, url ->
            val request = DownloadManager.Request(Uri.parse(url))
                .setMimeType(mimeType)
                .setDestinationUri(Uri.fromFile(File(dir, names.getOrElse(index) { names.last() })))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            if (cookies.isNotEmpty()) request.addRequestHeader("Cookie", cookies)
            manager.enqueue(request)
        }
        callback(ids)
    }
}
