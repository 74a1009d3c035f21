/*
 * Builds the password-change web view model on the shared CommonWebViewViewModel, sending every
 * PasswordActions call straight to the injected passwordActions object.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.webview.pwchange

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import app.network.Inject
import x.PasswordActions
import x.ViewModelParams

class SinsangPayPasswordChangeWebViewModel @Inject constructor(
    params: ViewModelParams,
    private val passwordActions: PasswordActions,
) : CommonWebViewViewModel(params),
    PasswordActions by passwordActions
