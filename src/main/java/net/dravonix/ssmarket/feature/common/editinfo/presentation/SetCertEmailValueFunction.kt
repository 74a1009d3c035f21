/*
 * Wraps the view model's setCertEmailValue as a (String) -> Unit, passing the received string
 * straight to it.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class SetCertEmailValueFunction(private val receiver: MyPageEditViewModel) : ((String) -> Unit) {
    override fun invoke(p1: String) {
        receiver.setCertEmailValue(p1)
    }
}
