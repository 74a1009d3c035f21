/*
 * Bound no-argument function for ChatActivity.openCamera: invoke casts the captured receiver to
 * ChatActivity and calls it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenCameraFunction(
    activity: Any?,
) : FunctionReferenceImpl(
    0,
    activity,
    ChatActivity::class.java,
    "openCamera",
    "openCamera()V",
    0,
),
    Function0<Unit> {
    override fun invoke() {
        openCamera()
    }

    fun openCamera() {
        (receiver as ChatActivity).openCamera()
    }
}
