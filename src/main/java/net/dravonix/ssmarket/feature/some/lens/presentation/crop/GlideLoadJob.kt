package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope

internal class GlideLoadJob(private val context: Context, private val viewModel: SomeLensCropViewModel) :
    suspend (CoroutineScope) -> Bitmap {
    /**
     * Blocks the calling thread at get() until the full-size bitmap loads. Keep this job off the
     * main thread.
     */
    override suspend fun invoke(scope: CoroutineScope): Bitmap =
        Glide.with(context).asBitmap().load(viewModel.imageSource())
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get()
}
