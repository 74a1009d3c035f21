/*
 * Password reset web screen model: the common web view model plus DialogHost calls delegated to
 * the injected host.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwreset

import androidx.lifecycle.SavedStateHandle

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

import app.network.CartSource
import app.network.DialogHost
import app.network.Inject

/**
 * The class has no body, so all behaviour comes from the parent class and the delegate.
 */
class SinsangPayPasswordResetWebViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dialogHost: DialogHost,
    cartSource: CartSource
) : CommonWebViewViewModel(cartSource, savedStateHandle), DialogHost by dialogHost
