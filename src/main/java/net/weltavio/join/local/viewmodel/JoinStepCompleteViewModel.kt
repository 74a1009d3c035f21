package net.weltavio.join.local.viewmodel

import o.FO
import o.FU
import o.aWn
import o.bBv
import o.bDT
import o.bbc
import o.dbf

class JoinStepCompleteViewModel @bbc constructor(savedStateHandle: FU) : bDT() {

    var messageText = FO<String>()
    var joinStepData: dbf = savedStateHandle.read["joinStepData"] as dbf? ?: dbf()

    fun onRegistrationCompleted(isSinsangpay: Boolean) {
        // The flag is stored before the event is sent, so anything reacting to the event can read
        // it.
        aWn.AudioAttributesCompatParcelizer("KEY_IS_SINSANGPAY_JOIN_REQUEST", isSinsangpay)

        // ParcelableVolumeInfo picks the "rs" or "ws" prefix, and isSinsangpay picks the
        // Sinsangpay or main target. A null value counts as false.
        bBv.AudioAttributesCompatParcelizer("RegistrationCompleted",
            if (joinStepData.ParcelableVolumeInfo == true) {
                if (isSinsangpay) {
                    "rsLoginJoinSinsangpay"
                } else {
                    "rsLoginMain"
                }
            } else {
                if (isSinsangpay) {
                    "wsLoginJoinSinsangpay"
                } else {
                    "wsLoginMain"
                }
            })


        messageText.IconCompatParcelizer("")
    }

    companion object {
    }
}
