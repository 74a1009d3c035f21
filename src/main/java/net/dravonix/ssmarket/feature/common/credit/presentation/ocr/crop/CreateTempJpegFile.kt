/*
 * Supplies a new empty .jpeg temporary file inside the given directory each time it is invoked.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop

import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class CreateTempJpegFile(
    private val directory: File
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        // The timestamp is only the name prefix; createTempFile adds a unique suffix, so calls
        // within one millisecond still get distinct files.
        return File.createTempFile(System.currentTimeMillis().toString(), ".jpeg", directory)
    }
}
