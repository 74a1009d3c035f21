/*
 * Reuses the shared web view ViewModel, built from the injected cart source and saved state, and
 * forwards DialogHost members to the injected dialog host.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll

import androidx.lifecycle.SavedStateHandle
import app.network.CartSource
import app.network.DialogHost
import app.network.Inject
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

class SinsangPayEnrollWebViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dialogHost : DialogHost,
    cartRepository: CartSource
) : CommonWebViewViewModel(cartRepository, savedStateHandle), DialogHost by dialogHost
