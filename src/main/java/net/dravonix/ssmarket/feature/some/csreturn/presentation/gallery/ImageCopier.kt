/*
 * Copies each URI in the view model's UI state into a new temp image file under destination and
 * decodes it. The bitmap is passed through CommonUtil's rotation alignment, written back over the
 * file, and handed with the file to the view model's compressToLimit. Paths are returned in URI
 * order. ImageCopier is a suspend function of a CoroutineScope but never uses the scope.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import com.amazonaws.util.IOUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil

internal class ImageCopier(
    private val model: SomeCsReturnGalleryViewModel,
    private val resolver: ContentResolver,
    private val destination: File
) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        val paths = mutableListOf<String>()
        val imageUris = model.uiState.value.uris

        // Each URI gets its own temp file, so the result holds one path per URI. The index
        // parameter is unused.
        imageUris.forEachIndexed { index, uri ->

            val parcelFileDescriptor = resolver.openFileDescriptor(uri, "", null)
            val fileDescriptor = parcelFileDescriptor?.fileDescriptor

            val inputStream = FileInputStream(fileDescriptor)
            val file = SSMFileUtil.createSomeTempImageFile(destination)
            val outputStream = FileOutputStream(file)
            IOUtils.copy(inputStream as InputStream, outputStream)

            // The local copy is reopened rather than the source URI, so decoding reads the copied
            // bytes.
            val imageStream = resolver.openInputStream(Uri.fromFile(file))

            val bitmap = CommonUtil.getRotateAlignmentBitmap(
                BitmapFactory.decodeStream(imageStream),
                file.path
            )
            imageStream?.close()

            // The file is overwritten with the aligned bitmap before compressToLimit receives that
            // same bitmap and file.
            SSMFileUtil.saveBitmapToFile(bitmap, file)

            model.compressToLimit(bitmap, file)

            paths.add(file.absolutePath)
        }

        return paths
    }
}
