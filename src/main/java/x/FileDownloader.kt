package x

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.io.File
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file over OkHttp into the app's Downloads folder (the name given, with the address's
 * extension), showing [message] at the start (when not blank) and a toast at the end; [onComplete]
 * runs on the main thread either way.
 */
object FileDownloader {
    private val client by lazy { OkHttpClient() }
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun download(
        context: Context,
        url: String,
        fileName: String,
        message: String,
        completeMessage: String,
        errorMessage: String,
        onComplete: () -> Unit,
    ) {
        val appContext = context.applicationContext
        if (message.isNotBlank()) Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        executor.execute {
            val saved = runCatching {
                val folder = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: appContext.filesDir
                val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
                val target = File(folder, if (extension.isEmpty()) fileName else "$fileName.$extension")
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    target.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
                target
            }.isSuccess
            main.post {
                Toast.makeText(appContext, if (saved) completeMessage else errorMessage, Toast.LENGTH_SHORT).show()
                onComplete()
            }
        }
    }
}
