/*
 * Callback for the save response. read stops loading and toasts a save failure. write emits
 * COMPLETE_CERT_INFO, records the returned address, then starts the next cert request.
 */
package net.dravonix.ssmarket.view.common.viewmodel

import com.yalantis.ucrop.R
import o.bUj
import o.bYE
import o.byD
import o.ctW
import o.ctm

class GlobalCertViewModelJ(private val model : GlobalCertViewModel) : byD<bYE> {
    override fun read(response: bYE) {
        model.isLoading.IconCompatParcelizer(false)
        ctW.RemoteActionCompatParcelizer(R.string.globalJoin_toast_failSaveInfo)

    }

    override fun write(response: bYE) {
        GlobalCertViewModel.eventSender(model).IconCompatParcelizer(bUj(GlobalCertViewModel.Event.COMPLETE_CERT_INFO))

        // model.address is set before requestCert runs.
        model.address = response.AudioAttributesCompatParcelizer.write

        // The certType value must be a String here, or the cast throws. ID_CARD_AND_CERT is always
        // passed as the second type.
        GlobalCertViewModel.requestCert(model, ctm.IconCompatParcelizer(model.certType) as String, GlobalCertViewModel.CertType.ID_CARD_AND_CERT)
    }
}
