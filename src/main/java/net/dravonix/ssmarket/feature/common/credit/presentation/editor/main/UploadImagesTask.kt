package net.dravonix.ssmarket.feature.common.credit.presentation.editor.main

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import app.network.CommonUtils
import app.network.KeyedList
import app.network.ResourceIds2
import app.network.TaggedId
import app.network.copyUriToCache
import kotlinx.coroutines.flow.update

internal class UploadImagesTask(
    private val images: KeyedList<TaggedId>,
    private val paths: List<String>,
    private val model: SomeCreditEditorViewModel,
    private val context: Context,
) {
    suspend fun run() {
        // The count starts from images already attached, so the limit of 5 covers existing plus
        // newly picked images.
        var validCount = images.size
        val itemsToAdd = mutableListOf<TaggedId.TagIdPair>()

        for (path in paths) {
            if (validCount < 5) {
                try {
                    val file = copyUriToCache(
                        contentResolver = context.contentResolver,
                        uri = Uri.parse(path),
                        targetDir = context.cacheDir,
                    )

                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    val resized = CommonUtils.resizeBitmap(bitmap, file.absolutePath)
                    SomeCreditEditorViewModel.saveBitmap(resized, file)
                    bitmap.recycle()
                    resized.recycle()

                    // The timestamp suffix gives each added image a tag distinct from its
                    // file-path key.
                    itemsToAdd += TaggedId.TagIdPair(
                        key = file.absolutePath,
                        tag = "${file.absolutePath}+${System.currentTimeMillis()}",
                    )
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
            model.stateFlow.update {
                val updated = it.images.edit()
                updated.addAll(itemsToAdd)
                it.copy(images = updated.snapshot())
            }
        }
    }
}
