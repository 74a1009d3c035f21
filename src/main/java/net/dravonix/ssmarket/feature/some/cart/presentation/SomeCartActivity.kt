/*
 * Shows a two-page cart screen made of a pager and a tab strip, and sends back presses and
 * refreshes to whichever page fragment is current. onCreate sets up the back callback, action bar,
 * pager adapter, tabs and title. It then asks the view model to fetch the cart and observes two
 * LiveData flags. The pager adapter is only assigned in onCreate, and the back callback and
 * onPageAction both read it. Page 0 is reached through someFragment and page 1 through
 * ssdFragment.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import common.AppEnvironment
import resources.AppResources
import app.network.BaseActivity
import common.CartPagerAdapter
import app.network.Inject
import x.ItemWrapper
import common.SessionCheckerHolder
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.cart.databinding.ActivitySomeCartBinding

class SomeCartActivity : BaseActivity<ActivitySomeCartBinding>(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    override lateinit var sessionChecker: SessionCheckerHolder
    /**
     * Handed to the base class through vm, so both sides share one view model instance.
     */
    private val viewModel by viewModels<SomeCartViewModel>()
    /**
     * Accessing this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: CartPagerAdapter

    override val screenCode = null
    override val screenName = null
    override val vm: BaseViewModel
        get() = viewModel
    override val bindingInflater: (LayoutInflater) -> ActivitySomeCartBinding
        get() = ActivitySomeCartBinding::inflate

    override fun onRefresh() { }

    override fun onViewClick(
        clazz: Class<out ViewHolderGeneralAbstract<*>>,
        type: Int, pos: Int,
        item: ItemWrapper,
        actionType: Int,
        clickPayload: Any?
    ) {
    }

    override fun fetch() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The current page's fragment handles the press only if it reports it can go back.
        // Otherwise, including a null fragment or any other page index, the activity finishes. For
        // example, on page 1 with canGoBack() false, finish() runs.
        setOnBackPressedCallBack {
            when (binding.viewPager.currentItem) {
                0 -> {
                    val someFrag = pagerAdapter.someFragment()
                    if (someFrag?.canGoBack() == true) {
                        pagerAdapter.someFragment()?.handleBack()
                        return@setOnBackPressedCallBack
                    }
                }

                1 -> {
                    val ssdFrag = pagerAdapter.ssdFragment()
                    if (ssdFrag?.canGoBack() == true) {
                        pagerAdapter.ssdFragment()?.goBackWindows()
                        return@setOnBackPressedCallBack
                    }
                }
            }
            finish()
        }

        setActionBar(supportActionBar)
        getActionBarHelper().create(this, actionBar, getString(AppResources.string.loc_text_2376), false)

        pagerAdapter = CartPagerAdapter(supportFragmentManager).apply {
            binding.viewPager.adapter = this
        }
        binding.viewPager.apply {
            // Set after the adapter is attached, so the index maps to a real page. Passing false
            // jumps to the start page without a scroll animation.
            setCurrentItem(viewModel.startTab(), false)
            pageMargin = 4.getDpToPx()
        }
        binding.tabLayout.apply {
            setMyOnTabSelectedListener(TabSelectedListener(this@SomeCartActivity))
            setupWithViewPager(binding.viewPager)
        }
        // The title text depends only on the debug flag, not on cart contents.
        binding.titleView.text = if (AppEnvironment.isDebug()) {
            AppResources.string.loc_text_2775.getString()
        } else {
            AppResources.string.loc_text_2776.getString()
        }

        lifecycleScope.launch { }
        viewModel.fetchSomeCart()

        // 두 값이 모두 true가 되면 시작 탭 화면을 갱신
        viewModel.cartEmpty.observe(this) {
            // Each observer reads the other flag's latest value, so the refresh fires when
            // whichever flag turns true last. A flag that has no value yet counts as false.
            val isCheckoutCart = viewModel.checkoutEnabled.value == true
            if (it && isCheckoutCart) {
                onPageAction(viewModel.startTab())
            }
        }
        viewModel.checkoutEnabled.observe(this) {
            val isEmptyCart = viewModel.cartEmpty.value == true
            if (it && isEmptyCart) {
                onPageAction(viewModel.startTab())
            }
        }
    }

    /**
     * Any position other than 0 or 1 does nothing, and a missing fragment is skipped by the safe
     * call.
     */
    private fun onPageAction(position: Int) {
        when (position) {
            0 -> {
                pagerAdapter.someFragment()?.refresh()
            }
            1 -> {
                pagerAdapter.ssdFragment()?.reload()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }
}
