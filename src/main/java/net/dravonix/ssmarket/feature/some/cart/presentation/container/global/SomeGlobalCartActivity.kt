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
import app.network.CountryCode
import app.network.Inject
import app.network.LocaleProvider
import app.network.ResourceIds2
import app.network.SessionChecker

class SomeGlobalCartActivity : ComponentBaseActivity2<CartGlobalMainActivityBinding>() {

    override val vm: BaseViewModel get() = viewModel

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

    override val screenCode: String? get() = screenCodeValue()

    override val screenName: String? get() = screenNameValue()

    private fun screenNameValue(): Nothing? = emptyScreenName

    private fun screenCodeValue(): Nothing? = emptyScreenCode

    @Inject
    override lateinit var sessionChecker: SessionChecker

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

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    private fun setupActionBar() {
        //액션바 생성
        setActionBar(supportActionBar)

        var actionbarHelper = ActionBarHelperGuide()
        actionbarHelper?.create(
            activity = requireActivity(),
            actionBar = actionBar,
            title = AppUtils.localizedString(ResourceIds2.StringIds.loc_text_2376),
            isVisibleBottomLine = false
        )
        actionbarHelper?.setRightText(AppUtils.localizedString(ResourceIds2.StringIds.loc_text_2258))
        actionbarHelper?.setActionbarCallback {
            if (CartNavigationConfig.useNewNavigation()) {
                CartNavigator.openNewCart(requireActivity())
            } else {
                CartNavigator.openLegacyCart(requireActivity())
            }
        }
        setActionBarHelper(actionbarHelper)
    }

    private fun setupViewPager() {
        pagerAdapter = CartPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
    }

    private fun observeCartVisibility() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED, CartVisibilityCollector(this@SomeGlobalCartActivity))
        }
    }

    private fun initViews() {
        setupActionBar()
        setupViewPager()
        showCartCoachOverlay()
    }

    private fun showCartCoachOverlay() {
        binding.contentComposeView.visibility = View.GONE
        binding.contentComposeView.setSSMContent {
            GlobalContent()
        }
    }

    @Composable
    private fun GlobalContent() {
        CartImageOverlay(
            dummyImg = getCartOverlayResId(),
            onExitClick = {
                binding.contentComposeView.visibility = View.GONE
                viewModel.onCartCoachClosed()
            }
        )
    }

    private fun getCartOverlayResId(): Int {
        val country = LocaleProvider.currentLocale().country
        return when {
            country == CountryCode.KOREA.countryCode -> CartResources.Drawable2.img_cartcoach_kr
            country == CountryCode.JAPAN.countryCode -> CartResources.Drawable2.img_cartcoach_jp
            country == CountryCode.CHINA.countryCode -> CartResources.Drawable2.img_cartcoach_cn1
            country == CountryCode.HONG_KONG.countryCode || country == CountryCode.TAIWAN.countryCode -> CartResources.Drawable2.img_cartcoach_cn2
            country == CountryCode.MACAU.countryCode -> CartResources.Drawable2.img_cartcoach_cn2
            else -> CartResources.Drawable2.img_cartcoach_en
        }
    }
}
