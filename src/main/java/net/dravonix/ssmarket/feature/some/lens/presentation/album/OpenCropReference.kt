/*
 * Turns openCrop on a given SomeLensAlbumActivity into a (Uri, Boolean) function value that also
 * carries reflection metadata naming the method and its JVM signature.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.album

import android.net.Uri
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to SomeLensAlbumActivity.openCrop.
internal class OpenCropReference(
    receiver: Any,
) : (Uri, Boolean) -> Unit,
    FunctionReferenceImpl(
        2,
        receiver,
        SomeLensAlbumActivity::class.java,
        "openCrop",
        "openCrop(Landroid/net/Uri;Z)V",
        0
    ) {
    /**
     * The receiver must be a SomeLensAlbumActivity, or this cast throws ClassCastException when
     * invoked.
     */
    override fun invoke(
        p0: Uri,
        p1: Boolean,
    ) {
        (receiver as SomeLensAlbumActivity).openCrop(p0, p1)
    }
}
