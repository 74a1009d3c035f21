/*
 * Shows a swipeable pager of order detail pages, one per order number held in the view model,
 * starting at the view model's current position. onCreate checks that position, sets the action
 * bar title from the position and the order count, sets up a finger-animation swipe guide and
 * wires the pager. When a page is selected, the new position is written back to the view model,
 * the title is updated and the fragment for that order is asked to fetch its data. The view
 * model's loading value shows or hides the guide.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import app.network.AppUtils
import app.network.BaseHiltActivity6
import app.network.OrderDetailFragment
import app.network.OrderDetailPagerAdapter2
import app.network.ResourceIds2
import app.network.ResourceIds3
import app.network.SessionChecker
import app.network.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ActivitySomeOrderDetailBinding

@AndroidEntryPoint
class SomeOrderDetailActivity : BaseHiltActivity6<ActivitySomeOrderDetailBinding, SomeOrderDetailAViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker
    /**
     * viewModels() scopes the view model to this activity, so orderNums and currentPosition
     * outlive configuration changes.
     */
    override val vm: SomeOrderDetailAViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ActivitySomeOrderDetailBinding = ActivitySomeOrderDetailBinding::inflate

    override val screenCode: String? get() = null
    override val screenName: String? get() = null
    override fun attachBaseContext(newBase: Context) { super.attachBaseContext(newBase) }
    /**
     * The adapter is kept so that onPageSelected can search its fragments; it is assigned in
     * onCreate before the listener is attached.
     */
    private lateinit var read: OrderDetailPagerAdapter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)

        // An empty list or a position of -1 shows an error toast and finishes; -2 shows a
        // different toast and falls back to the first page.
        if (vm.orderNums.isEmpty() || vm.currentPosition == -1) {
            ToastUtil.show(AppUtils.getString(ResourceIds2.string.loc_text_1898), true)
            finish()
        } else if (vm.currentPosition == -2) {
            ToastUtil.show(AppUtils.getString(ResourceIds2.string.loc_text_2134), false)
            vm.currentPosition = 0
        }

        // The title receives the 1-based position and the total, e.g. position 0 of 3 orders
        // passes 1 and 3.
        actionBarHelper.create(
            this@SomeOrderDetailActivity,
            actionBar,
            AppUtils.getString(ResourceIds2.string.loc_text_2538, vm.currentPosition + 1, vm.orderNums.size),
            false
        )
        actionBarHelper.hideUnderLine()

        binding.guideInfoText.text = CommonUtil.fromHtml(AppUtils.getString(ResourceIds3.string.highlighted_guide, "다음 주문 또는 이전 주문을 보시려면 ", "가볍게 좌우로 넘겨", "주세요"))
        binding.fingerAnimation.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Ending the guide animation is reported to the view model, which drives
                // the guide's visibility (loading).
                vm.refresh()

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        read = OrderDetailPagerAdapter2(supportFragmentManager, vm.orderNums)
        binding.pager.adapter = read
        // The jump happens before the listener is registered, so onPageSelected does not run for
        // the initial page.
        binding.pager.setCurrentItem(vm.currentPosition)

        binding.pager.addOnPageChangeListener(pageChangeListener)

        vm.loading.observe(this) {
            // The guide is visible only while loading is true and there are at least two orders to
            // swipe between.
            binding.guideLayout.visibility = if (vm.orderNums.size > 1 && it) View.VISIBLE else View.GONE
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

    /**
     * Only onPageSelected does any work; the other callbacks are left empty.
     */
    private val pageChangeListener = object: ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // The position is stored first, because the title and currentOrderNum below read it
            // back from the view model.
            vm.currentPosition = position

            actionBarHelper.changeTitle(AppUtils.getString(ResourceIds2.string.loc_text_2538, vm.currentPosition + 1, vm.orderNums.size))
            // Reload the page that shows the currently selected order
            var fragment: OrderDetailFragment? = null
            val currentOrderId = vm.currentOrderNum
            // Fragments are matched by order id rather than by index, so the loop depends on the
            // adapter's fragments list containing the selected page.
            for (item in read.fragments) {
                if (item is OrderDetailFragment) {
                    val iValue = item.getOrderId()
                    if (iValue == currentOrderId) {
                        fragment = item
                        break
                    }
                }
            }
            // If no fragment matched, fragment stays null and nothing is fetched.
            fragment?.fetch()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }
}
