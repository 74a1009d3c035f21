/*
 * Combines the common web view view model, built from the injected params, with PasswordActions,
 * whose members all forward to the injected passwordActions.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.webview.pwreset

import javax.inject.Inject
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import x.PasswordActions
import x.ViewModelParams

class SinsangPayPasswordResetWebViewModel @Inject constructor(
    params: ViewModelParams,
    private val passwordActions: PasswordActions,
) : CommonWebViewViewModel(params), PasswordActions by passwordActions
