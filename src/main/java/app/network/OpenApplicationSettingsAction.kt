/*
 * Gives a no-argument function that calls GalleryPermissionActivity.openApplicationSettings with
 * the captured activity.
 */
package app.network

@Suppress("FunctionName")
internal fun OpenApplicationSettingsAction(
    receiver: GalleryPermissionActivity,
): () -> Unit =
    object : Function0<Unit> {
        override fun invoke() = GalleryPermissionActivity.openApplicationSettings(receiver)
    }
