/*
 * Exposes the activity's album-select handler as a bound zero-argument function; invoke forwards
 * through onAlbumSelectClick to the same method on the stored activity.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AlbumSelectAction(private val receiver: DomeVideoThumbnailSettingActivity) :
    FunctionReferenceImpl(
        0, receiver, DomeVideoThumbnailSettingActivity::class.java,
        "onAlbumSelectClick", "onAlbumSelectClick()V", 0
    ),
    Function0<Any?> {
    override fun invoke() {
        onAlbumSelectClick()
    }

    fun onAlbumSelectClick() {
        receiver.onAlbumSelectClick()
    }
}
