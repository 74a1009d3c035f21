package net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop

import app.network.WorkScope
import java.io.File

internal class CreateTempJpegFile(
    private val directory: File
) : suspend (WorkScope) -> File {
    override suspend fun invoke(scope: WorkScope): File {
        // The prefix is the current time in milliseconds, and createTempFile appends a unique
        // suffix, so names don't collide. The scope is unused.
        return File.createTempFile(System.currentTimeMillis().toString(), ".jpeg", directory)
    }
}
