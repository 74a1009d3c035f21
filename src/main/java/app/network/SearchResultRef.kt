/*
 * Zero-argument reference that casts its receiver to GlobalMyUserInfoEditViewModel and calls
 * MediaBrowserCompatSearchResultReceiver() on it each time invoke runs.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

internal class SearchResultRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GlobalMyUserInfoEditViewModel::class.java, "MediaBrowserCompatSearchResultReceiver", "MediaBrowserCompatSearchResultReceiver()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        callViewModel()
    }

    fun callViewModel(): Unit {
        (receiver as GlobalMyUserInfoEditViewModel).MediaBrowserCompatSearchResultReceiver()
    }

}
