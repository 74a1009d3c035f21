package net.dravonix.ssmarket.feature.common.credit.presentation.editor.main

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import app.network.CreditEditorImage
import app.network.ResourceIds2
import java.io.File
import kotlinx.coroutines.flow.update

/**
 * Adds the receipt photos picked in the gallery to the record: each is copied into the cache as a JPEG
 * under 1 MB (SomeCreditEditorViewModel.compressToFile) and shown as a local image, uploaded when the
 * record is saved. At most 5 images in all.
 */
internal class UploadImagesTask(
    private val images: List<CreditEditorImage>,
    private val paths: List<String>,
    private val model: SomeCreditEditorViewModel,
    private val context: Context,
) {
    suspend fun run() {
        // The count starts from images already attached, so the limit of 5 covers existing plus
        // newly picked images.
        var validCount = images.size
        val itemsToAdd = mutableListOf<CreditEditorImage>()

        for (path in paths) {
            if (validCount < 5) {
                try {
                    val file = File(context.cacheDir, "credit_receipt_${System.currentTimeMillis()}_$validCount.jpg")
                    context.contentResolver.openInputStream(Uri.parse(path))!!.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                    }
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    model.compressToFile(bitmap, file)
                    bitmap.recycle()

                    itemsToAdd += CreditEditorImage(key = "", url = file.absolutePath)
                    validCount++
                } catch (e: Exception) {
                    // A failed path shows a snackbar and the loop moves on without raising the
                    // count.
                    model.emitSnackBar(ResourceIds2.StringIds.loc_text_1898)
                }
            } else {
                // Once the limit is hit, one snackbar is shown and every remaining path is
                // skipped.
                model.emitSnackBar("장끼는 최대 5장까지 업로드 가능합니다.")
                break
            }
        }

        // All successful picks are appended in one state update. Nothing changes if every path
        // failed or was skipped.
        if (itemsToAdd.isNotEmpty()) {
            model._creditEditorState.update { it.copy(images = it.images.addAll(itemsToAdd)) }
        }
    }
}
