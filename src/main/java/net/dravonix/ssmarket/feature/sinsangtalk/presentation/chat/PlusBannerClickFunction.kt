/*
 * Bound no-argument function for ChatActivity.onSinsangPlusBannerClick: invoke casts the captured
 * receiver to ChatActivity and calls that method.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlusBannerClickFunction(
    activity: Any?,
) : FunctionReferenceImpl(
    0,
    activity,
    ChatActivity::class.java,
    "onSinsangPlusBannerClick",
    "onSinsangPlusBannerClick()V",
    0,
),
    Function0<Unit> {
    override fun invoke() {
        onPlusBannerClick()
    }

    fun onPlusBannerClick() {
        (receiver as ChatActivity).onSinsangPlusBannerClick()
    }
}
