/*
 * Bound no-argument reference to the view model's MediaBrowserCompatSearchResultReceiver(). It has
 * the same owner, name and signature as SearchResultRef, so both make the same call.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

internal class SearchResultAltRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GlobalMyUserInfoEditViewModel::class.java, "MediaBrowserCompatSearchResultReceiver", "MediaBrowserCompatSearchResultReceiver()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        callViewModel()
    }

    fun callViewModel(): Unit {
        (receiver as GlobalMyUserInfoEditViewModel).MediaBrowserCompatSearchResultReceiver()
    }

}
