/*
 * Callback for the address list response. read stops loading, shows the content and toasts a load
 * failure. write stores the list and restores the user's selection.
 */
package net.dravonix.ssmarket.view.common.viewmodel

import com.yalantis.ucrop.R
import o.bYQ
import o.byD
import o.ctW
import o.ctm

class GlobalCertViewModelC(private val model : GlobalCertViewModel) : byD<bYQ> {
    override fun read(response: bYQ) {
        model.isLoading.IconCompatParcelizer(false)
        model.showContent.IconCompatParcelizer(true)

        ctW.RemoteActionCompatParcelizer(R.string.globalJoin_toast_failLoadInfo)
    }

    override fun write(response: bYQ) {
        model.isLoading.IconCompatParcelizer(false)

        // 일본 거주지 주소 목록 저장
        GlobalCertViewModel.certMapper(model).IconCompatParcelizer(response)
        // indexOf gives -1 when the selected address is not in response.write, and that -1 is
        // stored as is. The `as String` cast throws if the current value is not a String.
        val selectIdx = response.write.indexOf(ctm.IconCompatParcelizer(model.selectedAddress) as String)

        model.selectedIndex.IconCompatParcelizer(selectIdx)
        // The same index is also written to saved state under "selectIndexByJapanAddress".
        model.savedState.RemoteActionCompatParcelizer<Int>("selectIndexByJapanAddress", selectIdx)
        model.showContent.IconCompatParcelizer(true)
    }

}
