package x

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Saves an image without telling the user: the quiet form of [ImageDownloader]. */
object ImageSaver {
    /** Saves the image at [url] as Pictures/[folder]/[fileName].jpg in the background; a failure is logged. */
    @JvmStatic
    fun saveImage(activity: ComponentActivity, url: String, fileName: String, folder: String) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            runCatching { ImageDownloader.instance.save(activity, url, fileName, folder) }
                .onFailure { Log.w("ImageSaver", "image save failed: $url", it) }
        }
    }
}
