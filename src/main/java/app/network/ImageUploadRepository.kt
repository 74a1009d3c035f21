package app.network

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filter

/**
 * Asks the server for one upload target per file to upload, written from its caller (the buyer's
 * credit editor: requestUploadTargets(kind, file paths) and the targets of a successful answer), over
 * the built upload API (ImageUploadRepositoryImpl.getUploadTargets: GET uploads with the kind and the
 * files' names).
 */
class ImageUploadRepository(private val api: UploadApi) {
    suspend fun requestUploadTargets(type: String, paths: List<String>): ResultWrapper<out UploadTargetList> =
        api.getUploadTargets(type, paths.map { it.substringAfterLast('/') })
            .filter { it !is ResultWrapper.Loading }
            .first()
}
