package x

import androidx.viewbinding.ViewBinding
import app.network.OverlayFeature
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * View-binding screen whose injected [sessionChecker] is attached in onCreate
 * (SomeSinsangCashExpireActivity).
 */
abstract class SessionActivity<VB : ViewBinding> : BaseActivity<VB, BaseViewModel>() {

    abstract var sessionChecker: SessionCheckerHolder

    override fun provideSessionChecker(): OverlayFeature? = sessionChecker
}
