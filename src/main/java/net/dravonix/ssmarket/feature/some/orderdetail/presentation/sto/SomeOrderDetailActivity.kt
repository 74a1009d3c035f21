package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import app.network.BaseHiltActivity
import app.network.OrderDetailFragment
import app.network.OrderDetailPagerAdapter2
import app.network.ResourceIds2
import app.network.ResourceIds3
import app.network.SessionChecker
import app.network.ToastUtil
import app.network.formatResString
import app.network.toHighlightedText
import app.network.toResString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ActivitySomeOrderDetailBinding

@AndroidEntryPoint
class SomeOrderDetailActivity : BaseHiltActivity<SomeOrderDetailAViewModel, ActivitySomeOrderDetailBinding>() {

    @Inject
    override lateinit var sessionChecker: SessionChecker
    override val vm: SomeOrderDetailAViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ActivitySomeOrderDetailBinding = ActivitySomeOrderDetailBinding::inflate

    override val screenCode: String? get() = null
    override val screenName: String? get() = null
    override fun attachBaseContext(newBase: Context) { super.attachBaseContext(newBase) }
    private lateinit var read: OrderDetailPagerAdapter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)

        // An empty order list or a position of -1 closes the screen after a toast; finish() does
        // not return, so the rest of onCreate still runs with that state.
        if (vm.orders().isEmpty() || vm.currentPosition() == -1) {
            ToastUtil.show(ResourceIds2.string.loc_text_1898.toResString(), true)
            finish()
        } else if (vm.currentPosition() == -2) {
            ToastUtil.show(ResourceIds2.string.loc_text_2134.toResString(), false)
            vm.setCurrentPosition(0)
        }

        actionBarHelper.create(
            this@SomeOrderDetailActivity,
            actionBar,
            ResourceIds2.string.loc_text_2538.formatResString(vm.currentPosition() + 1, vm.orders().size),
            isBackActive = true
        )
        actionBarHelper.hideUnderLine()

        binding.guideText.text = ResourceIds3.string.highlighted_guide.formatResString("다음 주문 또는 이전 주문을 보시려면 ", "가볍게 좌우로 넘겨", "주세요").toHighlightedText()
        binding.guideLottie.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Ending the guide animation is reported to the view model, which drives
                // guideVisible.
                vm.onGuideAnimationEnd()

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        // The adapter gets the order list as it stands now; the pager indexes into it using the
        // view model's position.
        read = OrderDetailPagerAdapter2(supportFragmentManager, vm.orders())
        binding.viewPager.adapter = read
        binding.viewPager.setCurrentItem(vm.currentPosition())

        binding.viewPager.addOnPageChangeListener(pageChangeListener)

        vm.guideVisible().observe(this) {
            // The swipe guide only shows when there is more than one order to swipe between and
            // the view model says it is visible.
            binding.guideLayout.visibility = if (vm.orders().size > 1 && it) View.VISIBLE else View.GONE
        }


    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private val pageChangeListener = object: ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // The position is stored first, because the title and currentOrderId() below read it
            // back from the view model.
            vm.setCurrentPosition(position)

            actionBarHelper.changeTitle(ResourceIds2.string.loc_text_2538.formatResString(vm.currentPosition() + 1, vm.orders().size))
            // Reload the page that shows the currently selected order
            var fragment: OrderDetailFragment? = null
            val currentOrderId = vm.currentOrderId()
            // The fragment is matched by order id, not by page index, and only the first match is
            // refetched; if none matches, nothing is reloaded.
            for (item in read.fragments) {
                if (item is OrderDetailFragment) {
                    val iValue = OrderDetailFragment.orderIdOf(item)
                    if (iValue == currentOrderId) {
                        fragment = item
                        break
                    }
                }
            }
            fragment?.fetch()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }
}
