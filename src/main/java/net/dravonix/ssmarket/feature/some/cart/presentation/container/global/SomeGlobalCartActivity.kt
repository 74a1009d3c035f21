/*
 * Hosts the global cart screen: a view pager of cart pages, a custom action bar and a Compose
 * coach overlay drawn over them. onCreate builds the views in a fixed order (action bar, pager,
 * overlay) and then starts a lifecycle-bound collector for cart visibility. The overlay starts
 * hidden, and its exit button both hides the view and tells SomeCartContainerViewModel through
 * hideCart. The overlay image is chosen from the current locale's country.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container.global

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGuide
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.some.cart.databinding.CartGlobalMainActivityBinding
import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerViewModel
import app.network.AppUtils
import app.network.CartImageOverlay
import shared.CartNavigationConfig
import shared.CartNavigator
import app.network.CartPagerAdapter
import app.network.CartResources
import app.network.ComponentBaseActivity2
import app.network.GlobalCartActionbarCallback
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import app.network.Inject
import app.network.LocaleProvider
import app.network.ResourceIds2
import app.network.SessionChecker

class SomeGlobalCartActivity : ComponentBaseActivity2<CartGlobalMainActivityBinding, BaseViewModel>() {

    /**
     * The base class sees the cart container view model through this getter, typed as
     * BaseViewModel.
     */
    override val vm: BaseViewModel get() = viewModel

    /**
     * Created lazily on first access, from the store, factory and creation extras this activity
     * supplies.
     */
    val viewModel: SomeCartContainerViewModel by ViewModelLazy(
        SomeCartContainerViewModel::class,
        ViewModelStoreGetter(this),
        ViewModelFactoryGetter(this),
        ViewModelCreationExtrasGetter(this)
    )

    override val bindingInflater: (LayoutInflater) -> CartGlobalMainActivityBinding
        get() = CartGlobalMainActivityBinding::inflate

    // This screen reports neither a screen code nor a screen name.
    private val emptyScreenCode: Nothing? = null

    private val emptyScreenName: Nothing? = null

    /**
     * Both getters are typed Nothing?, so null is the only value they can return.
     */
    override val screenCode: String? get() = screenCodeValue()

    override val screenName: String? get() = screenNameValue()

    private fun screenNameValue(): Nothing? = emptyScreenName

    private fun screenCodeValue(): Nothing? = emptyScreenCode

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Assigned in setupViewPager during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: CartPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        observeCartVisibility()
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

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    private fun setupActionBar() {
        //액션바 생성
        setActionBar(supportActionBar)

        // The helper is built on the action bar set just above: a localized title with the cart
        // icon hidden, a right-hand text and a callback bound to this activity, then stored in
        // actionBarHelper.
        var actionbarHelper = ActionBarHelperGuide()
        actionbarHelper?.create(
            activity = requireActivity(),
            actionbar = actionBar,
            title = AppUtils.getString(ResourceIds2.StringIds.loc_text_2376),
            isShowCart = false
        )
        actionbarHelper?.setRightText(AppUtils.getString(ResourceIds2.StringIds.loc_text_2258))
        actionbarHelper?.actionbarCallback = GlobalCartActionbarCallback(this)
        actionBarHelper = actionbarHelper
    }

    // The action bar's right text: the cart the app opens.
    fun handleCustomAction() {
        // The config flag decides between the new and the legacy cart flow on every call.
        if (CartNavigationConfig.useNewNavigation()) {
            CartNavigator.openNewCart(requireActivity())
        } else {
            CartNavigator.openLegacyCart(requireActivity())
        }
    }

    private fun setupViewPager() {
        // Pages are managed by the activity's supportFragmentManager.
        pagerAdapter = CartPagerAdapter(supportFragmentManager)
        binding.pager.adapter = pagerAdapter
    }

    private fun observeCartVisibility() {
        lifecycleScope.launch {
            // The collector runs while the activity is at least CREATED and is cancelled once it
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED, CartVisibilityCollector(this@SomeGlobalCartActivity))
        }
    }

    /**
     * Runs in onCreate before observeCartVisibility, so the pager and the overlay content exist
     * before collection starts.
     */
    private fun initViews() {
        setupActionBar()
        setupViewPager()
        showCartCoachOverlay()
    }

    private fun showCartCoachOverlay() {
        // The content is composed while the view is GONE, so showing it later only needs a
        // visibility change.
        binding.composeView.visibility = View.GONE
        binding.composeView.setSSMContent {
            GlobalContent()
        }
    }

    @Composable
    private fun GlobalContent() {
        // Exit hides the view at once and also reports it to the view model through hideCart.
        CartImageOverlay(
            dummyImg = getCartOverlayResId(),
            onExitClick = {
                binding.composeView.visibility = View.GONE
                viewModel.hideCart()
            }
        )
    }

    private fun getCartOverlayResId(): Int {
        val country = LocaleProvider.currentLocale().country
        // Countries are compared by exact string equality. For example, a country equal to
        // TAIWAN's simpleName gets img_cartcoach_cn2, the same image as HONG_KONG and MACAU. Any
        // unmatched country falls through to the English image.
        return when {
            country == Country.KOREA.simpleName -> CartResources.Drawable2.img_cartcoach_kr
            country == Country.JAPAN.simpleName -> CartResources.Drawable2.img_cartcoach_jp
            country == Country.CHINA.simpleName -> CartResources.Drawable2.img_cartcoach_cn1
            country == Country.HONG_KONG.simpleName || country == Country.TAIWAN.simpleName -> CartResources.Drawable2.img_cartcoach_cn2
            country == Country.MACAU.simpleName -> CartResources.Drawable2.img_cartcoach_cn2
            else -> CartResources.Drawable2.img_cartcoach_en
        }
    }
}
