/*
 * Works as a common web view view model and also exposes every PasswordActions member by
 * delegating to the injected passwordActions.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.webview.enroll

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import app.network.Inject
import x.PasswordActions
import x.ViewModelParams

class SinsangPayEnrollWebViewModel @Inject constructor(
    params: ViewModelParams,
    passwordActions: PasswordActions,
) : CommonWebViewViewModel(params),
    PasswordActions by passwordActions
