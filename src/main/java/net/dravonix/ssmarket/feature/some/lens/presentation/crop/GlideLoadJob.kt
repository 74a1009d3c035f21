package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import android.content.Context
import java.io.File
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope

internal class GlideLoadJob(private val context: Context, private val viewModel: SomeLensCropViewModel) :
    suspend (CoroutineScope) -> File {
    /**
     * Blocks the calling thread at get() until the full-size image file loads. Keep this job off
     * the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope): File =
        Glide.with(context).asFile().load(viewModel.imageUrl)
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get()
}
