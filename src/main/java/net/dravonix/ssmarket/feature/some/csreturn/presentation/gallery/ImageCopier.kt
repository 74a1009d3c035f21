package net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import com.amazonaws.util.IOUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import shared.BitmapRotation
import shared.ImageFiles
import shared.WorkScope

internal class ImageCopier(
    private val model: SomeCsReturnGalleryViewModel,
    private val resolver: ContentResolver,
    private val destination: File
) : suspend (WorkScope) -> List<String> {
    override suspend fun invoke(scope: WorkScope): List<String> {
        val paths = mutableListOf<String>()
        val imageUris = model.uiState.value.selectedUris

        imageUris.forEachIndexed { index, uri ->

            val parcelFileDescriptor = resolver.openFileDescriptor(uri, "", null)
            val fileDescriptor = parcelFileDescriptor?.fileDescriptor

            val inputStream = FileInputStream(fileDescriptor)
            val file = ImageFiles.createImageFile(destination)
            val outputStream = FileOutputStream(file)
            IOUtils.copy(inputStream as InputStream, outputStream)

            val imageStream = resolver.openInputStream(Uri.fromFile(file))

            val bitmap = BitmapRotation.rotateIfRequired(
                BitmapFactory.decodeStream(imageStream),
                file.path
            )
            imageStream?.close()

            ImageFiles.saveBitmap(bitmap, file)

            model.onImageCopied(bitmap, file)

            paths.add(file.absolutePath)
        }

        return paths
    }
}
