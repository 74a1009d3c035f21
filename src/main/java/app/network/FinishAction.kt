/*
 * Gives a no-argument function that finishes the given GalleryPermissionActivity.
 */
package app.network

@Suppress("FunctionName")
internal fun FinishAction(
    receiver: GalleryPermissionActivity,
): () -> Unit =
    object : Function0<Unit> {
        override fun invoke() = receiver.finish()
    }
