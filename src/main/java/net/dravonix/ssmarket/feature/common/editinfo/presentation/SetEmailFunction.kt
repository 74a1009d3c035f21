/*
 * Wraps the view model's setEmail as a (String) -> Unit, passing the received string straight to
 * it.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class SetEmailFunction(private val receiver: MyPageEditViewModel) : ((String) -> Unit) {
    override fun invoke(p1: String) {
        receiver.setEmail(p1)
    }
}
