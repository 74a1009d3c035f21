/*
 * Downloads one image from a URL and stores it as a full-quality JPEG in an app-private file named
 * after the goods ID and the selected item's ID. It then hands back a FileProvider content URI
 * through sharedUri. Any failure is logged and leaves sharedUri untouched, so callers must check
 * it afterwards.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlin.jvm.internal.Ref
import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil

internal suspend fun SaveSingleImageCoroutine(
    imgRes: String,
    activity: SChoiceGoodsDetailActivity,
    sharedUri: Ref.ObjectRef<Uri>
) {
    var input: InputStream? = null

    try {
        val imgUrl = URL(imgRes)
        input = FirebasePerfUrlConnection.openStream(imgUrl)
        val bitmap = BitmapFactory.decodeStream(input)
        val imageFile = SSMFileUtil.createExPrivateFile(
            activity,
            "${activity.viewModel.value.goodsId}_${activity.viewModel.value.selectedItemProvider.get().getItemId()}",
            "ssm_temp"
        )

        // A file already present under this name is reused without being rewritten; only a new
        // file is compressed and announced to the media scanner.
        if (!imageFile.exists()) {
            try {
                FileOutputStream(imageFile).use { outStream ->
                    if (!bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            outStream
                        )
                    ) throw IOException("Image compression failed")
                }

                activity.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(imageFile)
                    )
                )
            } catch (e: Exception) {
                // Deletes the partly written file so a later call will not reuse it, then rethrows
                // to the outer handler, which logs it.
                imageFile.delete()
                throw e
            }
        }

        sharedUri.element = FileProvider.getUriForFile(
            activity.requireActivity(),
            "net.dravonix.ssmarket.fileprovider",
            imageFile
        )
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            input?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
