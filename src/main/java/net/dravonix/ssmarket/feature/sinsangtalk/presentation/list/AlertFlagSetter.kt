/*
 * Turns the popup-disabled preference on when invoked, which shouldShowAlert treats as a reason to
 * return false.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list

import kotlinx.coroutines.CoroutineScope

class AlertFlagSetter(
    private val vm: SinsangTalkListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { vm.popupConfig.preference.setPopupDisabled(true) }
}
