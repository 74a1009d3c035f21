/*
 * Shows the retail pay main screen: a list filled from the view model's main info and a
 * promotional banner that moves up and down. onCreate builds the adapter, sets up the layout and
 * observers, then fetches; refresh events on the bus start another fetch. An "ok" response fills
 * the list and shows the banner only when there are no pay methods and the configured rate is
 * above zero. Any other response shows an error view and hides the banner. View actions from the
 * view model open the other pay screens, and one AnimatorSet is reused by every banner call and
 * cleared in onDestroy.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.appbase.util.setSSMContent
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.dropZero
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySomeSinsangpayMainBinding
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.deleteuser.SinsangPayDeleteUserActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.SinsangPayManageActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.servicepolicy.list.SinsangPayServicePolicyListActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.SomeSinsangPayMainViewModel.ViewAction
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.adapter.SomeSinsangPayMainRecyclerAdapter
import x.AppSettings
import x.BaseSinsangPayActivity
import x.CommonR
import app.network.SessionChecker
import x.SinsangCashGuideBannerHeight
import x.SinsangPayAccountActivity
import x.SinsangPayAutoSaveActivity
import x.SinsangPayChargeActivity
import x.SinsangPayPolicyActivity
import x.SinsangPayRegisterActivity
import x.ThemeColor
import x.defaultNaviAnim

class SomeSinsangPayMainActivity : BaseSinsangPayActivity<ActivitySomeSinsangpayMainBinding>() {

    @Inject
    override lateinit var sessionChecker: SessionChecker

    private val viewModel: SomeSinsangPayMainViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel
    override val screenName: String? = "소매_신상페이_메인"
    override val bindingInflater: (LayoutInflater) -> ActivitySomeSinsangpayMainBinding get() = ActivitySomeSinsangpayMainBinding::inflate
    override val screenCode: String? = null
    private lateinit var adapter: SomeSinsangPayMainRecyclerAdapter

    private val animatorSet = AnimatorSet()

    /**
     * Read once when the activity is built; the 0.0 default keeps the banner hidden, because the
     * banner needs a rate above zero.
     */
    private val autoSaveRate: Double =
        AppSettings.current().store.getDouble("SINSANG_PAY_AUTO_SAVE_RATE_DOUBLE", 0.0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(
            this,
            actionBar,
            net.dravonix.ssmarket.core.utils.essential.common.getString(CommonR.string.loc_text_1832),
            false
        )
        // Order matters: the adapter must exist before initLayout attaches it and before the
        // observers call setDataOnView or setErrorView on it.
        initAdapter()
        initLayout()
        setObservers()
        // Tied to the lifecycle, so each refresh event while registered runs the same fetch as the
        // first load.
        RxBus.register("RXBUS_KEY_REFRESH", lifecycle) { viewModel.fetch() }
        viewModel.fetch()
    }

    override fun onDestroy() {
        // 애니메이션 홀드 해제
        animatorSet.removeAllListeners()
        // Listeners are removed first because cancel also reports an end to listeners, and the
        // loop listener would otherwise start the set again.
        animatorSet.cancel()
        super.onDestroy()
    }

    private fun initAdapter() {
        adapter = SomeSinsangPayMainRecyclerAdapter(this, null, viewModel)
    }

    private fun initLayout() = binding.run {
        ViewFlowerUtil.initRecyclerView(
            recyclerView,
            adapter,
            LinearLayoutManager(this@SomeSinsangPayMainActivity),
            true
        )

        ViewFlowerUtil.initSwipeRefreshLayout(
            swipeRefreshLayout,
            CommonR.color.primary01,
            500,
            null
        )
        // The refresh layout gets its colour and timing but stays disabled, so a pull gesture does
        // nothing.
        swipeRefreshLayout.isEnabled = false
    }

    private fun setObservers() = viewModel.run {
        mainInfo.observe(requireActivity(), Observer {
            // Only an exact "ok" code counts as success; any other code goes to the error branch.
            val isSuccess = it.meta.code == "ok"
            if (isSuccess) {
                adapter.setDataOnView(it)
                // For example, empty payMethods with a rate of 1.5 shows the banner, while a rate
                // of 0.0 or any pay method hides it.
                setBannerVisible(it.payMethods.isEmpty() && autoSaveRate > 0.0)
            } else {
                adapter.setErrorView()
                setBannerVisible(false)
            }
        })

        viewAction.observe(requireActivity(), Observer {
            when (it) {
                ViewAction.TopAction -> defaultNaviAnim(SinsangPayRegisterActivity::class.java, null)

                ViewAction.ItemAction0 -> {
                    val bundle = Bundle()
                    // Only the charge screen gets an extra flag telling it that it was opened from
                    // this screen.
                    bundle.putBoolean("KEY_FROM_SINSANG_PAY_MAIN", true)
                    defaultNaviAnim(SinsangPayChargeActivity::class.java, bundle)
                }
                ViewAction.ItemAction1 -> defaultNaviAnim(SinsangPayAutoSaveActivity::class.java, null)
                ViewAction.ItemAction2 -> defaultNaviAnim(SinsangPayManageActivity::class.java, null)
                ViewAction.ItemAction3 -> defaultNaviAnim(SinsangPayServicePolicyListActivity::class.java, null)

                ViewAction.BottomAction0 -> defaultNaviAnim(SinsangPayPolicyActivity::class.java, null)
                ViewAction.BottomAction1 -> defaultNaviAnim(SinsangPayAccountActivity::class.java, null)
                ViewAction.BottomAction2 -> defaultNaviAnim(SinsangPayDeleteUserActivity::class.java, null)
            }
        })
    }

    private fun setBannerVisible(isVisible: Boolean) {
        with(binding) {
            if (!isVisible) {
                // Dropping the listeners lets any running cycle finish without starting again, so
                // the loop ends while the banner is hidden.
                animatorSet.removeAllListeners()
                composeView.visibility = View.GONE
                return
            }
            composeView.visibility = View.VISIBLE
            // The Compose content is set again on every visible call, so the text shows the rate
            // as formatted by dropZero.
            composeView.setSSMContent {
                val mainText = "신상페이 결제 시 ${autoSaveRate.dropZero()}% 신상캐시 적립"
                SinsangCashGuideBannerHeight(
                    text = mainText,
                    showTail = true,
                    fontSize = 12,
                    backgroundColor = ThemeColor.accent,
                    cornerRadius = 8
                )
            }
            // 배너를 위아래로 반복 이동
            if (!animatorSet.isRunning) {
                // New animators and a listener are added only when the set is not running, so
                // repeated successful fetches do not stack them on a running loop.
                val animatorslide1 = ObjectAnimator.ofFloat(
                    composeView,
                    "translationY",
                    getDpToPx(20),
                    0f
                )
                // Together with the second animator, one cycle moves the banner up from 20dp below
                // its spot and back down, for 3000 ms in all.
                animatorslide1.duration = 1500
                val animatorslide2 = ObjectAnimator.ofFloat(
                    composeView,
                    "translationY",
                    0f,
                    getDpToPx(20)
                )
                animatorslide2.duration = 1500
                animatorSet.run {
                    play(animatorslide1)
                    // The second animator is chained after the first, so the set plays them in
                    // sequence rather than together.
                    play(animatorslide2).after(animatorslide1)
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Here animation is the set itself; restarting it once it has stopped
                            // makes the up-and-down motion repeat until the listeners are removed.
                            if (!animation.isRunning) {
                                animatorSet.start()
                            }
                            composeView.animation = null
                        }
                    })
                    start()
                }
            }
        }
    }

}
