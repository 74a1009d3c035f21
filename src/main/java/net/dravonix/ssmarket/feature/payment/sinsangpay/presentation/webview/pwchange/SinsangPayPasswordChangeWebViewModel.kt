/*
 * View model for the password change web screen, built on the common web view model with the cart
 * source and saved state.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwchange

import androidx.lifecycle.SavedStateHandle

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

import app.network.CartSource
import app.network.DialogHost
import app.network.Inject

/**
 * Every DialogHost member is delegated to the injected dialogHost, so dialogs raised here go
 * through that shared host.
 */
class SinsangPayPasswordChangeWebViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dialogHost: DialogHost,
    cartSource: CartSource
) : CommonWebViewViewModel(cartSource, savedStateHandle), DialogHost by dialogHost {}
