/*
 * Bound no-argument function for ChatActivity.openImageFile: invoke casts the captured receiver to
 * ChatActivity and calls that method.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenImageFileFunction(
    activity: Any?,
) : FunctionReferenceImpl(
    0,
    activity,
    ChatActivity::class.java,
    "openImageFile",
    "openImageFile()V",
    0,
),
    Function0<Unit> {
    override fun invoke() {
        openImageFile()
    }

    fun openImageFile() {
        (receiver as ChatActivity).openImageFile()
    }
}
