/*
 * Hosts the cart screen: an action bar with a right-hand guide button, a tabbed view pager whose
 * page follows a view-model flow, and a Compose coach-mark overlay chosen by locale. onCreate sets
 * these up in a fixed order and calls viewModel.initialize last, so the pager's starting page is
 * read from viewModel.currentPage first and the flow collector is launched before initialization
 * runs. Dismissing the overlay hides its view and refreshes the view model, while two
 * lifecycle-bound registrations trigger reload and onGiven. The guide text and the registration
 * keys are built at runtime by decodeString in the companion.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGuide
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.some.cart.databinding.ActivitySomeCartBinding
import app.network.AppUtils
import app.network.BaseCartActivity
import app.network.CartActionbarCallback
import app.network.CartImageOverlay
import app.network.CartPagerAdapter2
import app.network.CartResources
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import app.network.GuideDialogHelper
import app.network.IndexHolder
import app.network.LifecycleFlowRegistry
import app.network.LocaleProvider
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SessionChecker
import javax.inject.Inject

/**
 * Binds ActivitySomeCartBinding and exposes SomeCartContainerViewModel through the base class's
 * vm; screenCode and screenName are overridden as null.
 */
class SomeCartContainerActivity : BaseCartActivity<ActivitySomeCartBinding, BaseViewModel>() {

  override val screenCode: Nothing? = null
  override val screenName: Nothing? = null
  companion object {
    private val encodedChars = charArrayOf()
    /**
     * Passed unchanged to the second reflective helper, together with each character's mixed
     * value, its index and the caller's key.
     */
    private const val DECODE_KEY = 6679807666745585615L

    // Decodes an obfuscated string from encodedChars through reflectively resolved helpers.
    private fun decodeString(offset: Int, length: Int, key: Char): String {
      // Both loops read holder.index, and only the third reflective call, which receives holder
      // twice, can change it; nothing else in either loop advances the index.
      val holder = IndexHolder()
      val values = LongArray(length)
      holder.index = 0
      while (holder.index < length) {
        val index = holder.index
        val encoded = encodedChars[offset + index]
        val mixed = try {
          // Each helper is looked up in ReflectionCache by a numeric id and resolved only on a
          // miss, with the resolve arguments computed from platform calls at runtime.
          var method = ReflectionCache.getCached(1068011353)
          if (method == null) {
            method = ReflectionCache.resolve(
              TextUtils.indexOf("", "", 0).toChar(),
              (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
              53 - AndroidCharacter.getMirror('0').code,
              212032944, false, "",
              arrayOf<Class<*>>(Int::class.java)
            )
          }
          (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
          // Reflective invocation wraps exceptions thrown inside the target, so rethrowing the
          // cause surfaces the original exception; the throwable itself is rethrown when it has no
          // cause.
          throw e.cause ?: e
        }
        // The first helper turns the character code into a Long; this one combines that value with
        // the position, DECODE_KEY and key.code to give the stored value.
        val decoded = try {
          var method = ReflectionCache.getCached(-1811229657)
          if (method == null) {
            method = ReflectionCache.resolve(
              (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
              View.resolveSize(0, 0) + 532,
              5 - TextUtils.getOffsetBefore("", 0),
              -1493104946, false, "",
              arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
            )
          }
          (method as Method).invoke(null, mixed, index.toLong(), DECODE_KEY, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        values[index] = decoded
        try {
          var method = ReflectionCache.getCached(1756743286)
          if (method == null) {
            method = ReflectionCache.resolve(
              (62663 - KeyEvent.getDeadChar(0, 0)).toChar(),
              10 - (Process.myTid() shr 22),
              KeyEvent.getDeadChar(0, 0) + 5,
              1539183775, false, "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The second pass keeps only the low 16 bits of each Long, because toInt() drops the high 32
      // bits and toChar() keeps the low 16; for example 0x10041L becomes 0x0041.
      val chars = CharArray(length)
      holder.index = 0
      while (holder.index < length) {
        chars[holder.index] = values[holder.index].toInt().toChar()
        try {
          var method = ReflectionCache.getCached(1756743286)
          if (method == null) {
            method = ReflectionCache.resolve(
              (62663 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
              10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
              5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
              1539183775, false, "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(chars)
    }
  }
  /**
   * Field-injected, so reading it before injection has run throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var sessionChecker: SessionChecker
  /**
   * Created lazily by viewModels() on first access and kept across configuration changes; vm
   * returns this same instance.
   */
  val viewModel: SomeCartContainerViewModel by viewModels()
  override val vm: BaseViewModel
    get() = viewModel

  override val bindingInflater: (LayoutInflater) -> ActivitySomeCartBinding
    get() = ActivitySomeCartBinding::inflate
  
  private lateinit var cartPagerAdapter: CartPagerAdapter2
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupActionBar()
    setupPager()
    setupCompose()
    observePageIndex()
    setupLifecycleFlows()
    viewModel.initialize()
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
  
  private fun setupActionBar() {
    // The support action bar is stored first so that create receives it along with the title; the
    // right text and callback are set afterwards, and the finished helper is kept in
    // actionBarHelper.
    actionBar = supportActionBar
    val helper = ActionBarHelperGuide()
    helper.create(
      requireActivity() as AppCompatActivity,
      actionBar,
      AppUtils.getString(ResourceIds2.string.loc_text_2376),
      false
    )
    helper.setRightText(AppUtils.getString(ResourceIds2.string.loc_text_2258))
    helper.actionbarCallback = CartActionbarCallback(this)
    actionBarHelper = helper
  }
  
  private fun setupPager() {
    // The adapter builds its pages through the activity's supportFragmentManager.
    cartPagerAdapter = CartPagerAdapter2(supportFragmentManager)
    binding.viewPager.apply {
      this.adapter = cartPagerAdapter
      // Starts on viewModel.currentPage without animation, read before viewModel.initialize runs
      // in onCreate.
      setCurrentItem(viewModel.currentPage, false)
      // pageMargin takes pixels, so the 4 dp gap is converted first.
      pageMargin = AppUtils.dpToPx(4)
    }
    // The custom listener is set before setupWithViewPager links tab selection to pager pages.
    binding.tabLayout.myOnTabSelectedListener = TabSelectedListener(this)
    binding.tabLayout.setupWithViewPager(binding.viewPager)
  }
  
  private fun setupCompose() {
    binding.composeView.setSSMContent {
      ContainerContent()
    }
  }
  
  private fun observePageIndex() {
    lifecycleScope.launch {
      // CREATED keeps collection active from creation until destruction, so index updates still
      // move the pager while the activity is stopped; each index jumps without animation.
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.updateCartFlow.collect { index ->
          binding.viewPager.setCurrentItem(index, false)
        }
      }
    }
  }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(newBase)
  }
  
  @Composable
  private fun ContainerContent() {
    // Compares the locale's country with Country simple names: China uses cn1, while Hong Kong,
    // Taiwan and Macau share cn2, and any unmatched country falls back to the English image.
    val resId = when (LocaleProvider.currentLocale().country) {
      Country.KOREA.simpleName -> CartResources.Drawable2.img_cartcoach_kr
      Country.JAPAN.simpleName -> CartResources.Drawable2.img_cartcoach_jp
      Country.CHINA.simpleName -> CartResources.Drawable2.img_cartcoach_cn1
      Country.HONG_KONG.simpleName -> CartResources.Drawable2.img_cartcoach_cn2
      Country.TAIWAN.simpleName, Country.MACAU.simpleName -> CartResources.Drawable2.img_cartcoach_cn2
      else -> CartResources.Drawable2.img_cartcoach_en
    }
    // The trailing lambda is the overlay's callback and calls hideView.
    CartImageOverlay(46.dp, resId) {
      hideView()
    }
  }
  
  // Before a tab changes: the keyboard closes and the focused field lets go.
  fun prepare() = clearFocus()

  private fun hideView() {
    // GONE takes the overlay out of layout entirely rather than leaving blank space, and refresh
    // then updates the view model.
    binding.composeView.visibility = View.GONE
    viewModel.refresh()
  }
  
  // Opens the guide page for the action bar's right button.
  fun openGuide() {
    // The guide text comes from decodeString with arguments computed at runtime, and intern()
    // returns the pooled instance of the result.
    GuideDialogHelper.show(
      requireActivity(),
      decodeString(
        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 102,
        66 - (ViewConfiguration.getTapTimeout() shr 16),
        (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 49825).toChar()
      ).intern(),
      null
    )
  }
  
  private fun setupLifecycleFlows() {
    val appContext = applicationContext
    // Registers two handlers tied to this activity's lifecycle under keys built by decodeString;
    // the first ignores its payload and calls viewModel.reload.
    LifecycleFlowRegistry.register(
      decodeString(
        appContext.applicationInfo.targetSdkVersion - 36,
        appContext.applicationInfo.targetSdkVersion + 13,
        (appContext.resources.getString(R.string.tesla_ev_connector_type).substring(1, 5).length + 52940).toChar()
      ).intern(),
      lifecycle
    ) { _ ->
      viewModel.reload()
    }
    // Here offset and length rest only on substring lengths, each 4 when the resource string is
    // long enough, and substring throws StringIndexOutOfBoundsException otherwise; this handler
    // passes its payload to onGiven.
    LifecycleFlowRegistry.register(
      decodeString(
        appContext.resources.getString(R.string.character_counter_pattern).substring(2, 6).length + 45,
        appContext.resources.getString(R.string.mtrl_picker_date_header_selected).substring(0, 4).length + 50,
        ((ViewConfiguration.getPressedStateDuration() shr 16) + 12958).toChar()
      ).intern(),
      lifecycle
    ) { given ->
      onGiven(
        given
      )
    }
  }

  /**
   * The payload is not passed on, since the view model's onGiven is called without arguments.
   */
  private fun onGiven(it: Any) {
    viewModel.onGiven()
  }
}
