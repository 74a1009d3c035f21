/*
 * Runs as a suspend function on a caller-supplied scope. It brackets a background copy with the
 * view model's refreshing flag and hands the callback a list on both success and caught failure.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery

import android.content.ContentResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ResourceIds
import java.io.File

/**
 * 새로고침 상태를 켠 뒤 갤러리 이미지를 백그라운드 컨텍스트에서 복사하고,
 * 결과 목록을 콜백으로 전달한다. 실패하면 스낵바를 띄우고 빈 목록을 전달한다.
 */
internal class LoadGalleryImagesCoroutine(
    private val model: SomeCsReturnGalleryViewModel,
    private val onImagesLoaded: (ArrayList<String>) -> Unit,
    private val resolver: ContentResolver,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.setRefreshing(true)
        val files = try {
            // ImageCopier is passed as the withContext block, so the copy runs on the IO
            // dispatcher while this call suspends; its result is rewrapped as an ArrayList for the
            // callback.
            ArrayList(withContext(Dispatchers.IO,
                ImageCopier(
                    model, resolver, file
                )
            ))
        } catch (e : Exception) {
            e.printStackTrace()
            model.emitSnackBar(ResourceIds.StringIds.loc_text_2253)
            arrayListOf<String>()
        } finally {
            // Refreshing is cleared before the callback runs, whichever branch produced the list.
            model.setRefreshing(false)
        }
        onImagesLoaded(files)
    }
}
