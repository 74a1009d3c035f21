/*
 * Exposes the activity's back handler as a bound zero-argument function; invoke forwards through
 * onBackClick to the stored activity, so callers holding only a Function0 can trigger it.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackClickAction(private val receiver: DomeVideoThumbnailSettingActivity) :
    FunctionReferenceImpl(
        0,
        receiver,
        DomeVideoThumbnailSettingActivity::class.java,
        "onBackClick",
        "onBackClick()V",
        0
    ),
    Function0<Any?> {
    override fun invoke() {
        onBackClick()
    }

    fun onBackClick() {
        receiver.onBackClick()
    }
}
