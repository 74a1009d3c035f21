/*
 * Downloads every image in the view model's image list on the IO dispatcher and saves each as a
 * JPEG file. Their FileProvider URIs go out in one multi-image share intent aimed at
 * clearPackageName. Past the permission check, the refreshing flag is set and later cleared:
 * directly when the list is null, otherwise through a posted ClearRefreshingAfterShare after the
 * share starts. Failed images are logged and left out, so the share may hold fewer URIs than the
 * list.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.content.ActivityNotFoundException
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrlDetail
import x.PermissionGate

internal suspend fun SChoiceGoodsDetailActivity.ShareImagesCoroutine(clearPackageName: String) {
    // Returns before the refreshing flag is set, so no cleanup is needed here.
    if (!PermissionGate.checkPermission()) return

    viewModel.value.setRefreshing(true)

    // 1. 썸네일 각각 이미지로 다운받아 로컬 저장소에 저장
    val imgList = viewModel.value.imageListResult.getImageList() ?: run {
        viewModel.value.setRefreshing(false)
        return@ShareImagesCoroutine
    }
    val imgResizedList = imgList.items.map { url -> url.url.toResizedImageUrlDetail() }

    val uris = arrayListOf<Uri>()
    // Counts by list position, failed images included, so the third URL maps to the file
    // "<goodsId>_3".
    var num = 1

    withContext(Dispatchers.IO) {
        imgResizedList.forEach { url ->
            var input: InputStream? = null

            try {
                val imgUrl = URL(url)
                input = FirebasePerfUrlConnection.openStream(imgUrl)
                val bitmap = BitmapFactory.decodeStream(input)
                val imageFile = SSMFileUtil.createExPrivateFile(this@ShareImagesCoroutine, "${viewModel.value.goodsId}_${num}", "ssm_temp")

                // An existing file with this name is reused without rewriting; only a new file is
                // written and scanned.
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

                        sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(imageFile)
                            )
                        )
                    } catch (e: Exception) {
                        imageFile.delete()
                        throw e
                    }
                }

                // Added only if everything above succeeded; an exception skips the add but still
                // reaches num++ below.
                val uri = FileProvider.getUriForFile(
                    requireActivity(),
                    "net.dravonix.ssmarket.fileprovider",
                    imageFile
                )

                uris.add(uri)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    input?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            num++
        }
    }

    val shareIntent = Intent(Intent.ACTION_SEND)
        .apply {
            // Replaces the ACTION_SEND set by the constructor so that EXTRA_STREAM can carry the
            // whole URI list.
            action = Intent.ACTION_SEND_MULTIPLE
            type = "image/*"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            setPackage(clearPackageName)
        }
    try {
        // If no activity in that package handles the intent, the error is logged and the flag is
        // still cleared below.
        startActivity(shareIntent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }

    post { ClearRefreshingAfterShare() }
}
