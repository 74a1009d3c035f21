package common

import androidx.viewbinding.ViewBinding
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.BaseBindingActivity

/**
 * The list screen base that the buyer's 신상페이 main screen names: a binding screen with Hilt-style
 * member injection ([BaseBindingActivity]) whose view model the screen gives.
 */
abstract class SsmRecyclerViewBindingCustomActivity<VB : ViewBinding> : BaseBindingActivity<VB, BaseViewModel>()
