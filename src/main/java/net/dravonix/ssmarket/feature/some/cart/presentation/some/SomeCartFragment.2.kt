/*
 * Cart screen fragment that sets up its view models, an event-bus listener and screen logging. The
 * companion's static helpers all take an Array<Any?>, with the fragment at index 0 and an optional
 * second argument at index 1, and reach into instance members such as viewModel and optionView.
 * The companion flags are shared by every instance. onCreate clears pendingLoad and registers the
 * listener, and onResume then either refreshes because pendingLoad is set or falls through to
 * dispatch.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.ArrayList

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.cart.databinding.SomeCartFragmentBinding
import net.dravonix.ssmarket.feature.some.cart.presentation.SomeCartViewModel
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView
import net.dravonix.ssmarket.feature.some.cart.presentation.some.adapter.SomeCartRecyclerAdapter

import x.ActivityResultProcessor
import app.network.Inject
import x.CountFlow
import x.GoodsItem
import x.CartItem
import x.BaseCartFragment2

class SomeCartFragment : BaseCartFragment2(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    companion object {
        /**
         * These live on the companion, so all instances of the fragment read and write the same
         * values.
         */
        private var decodeKey: Long = 0L
        private var pendingLoad: Boolean = false
        private var wasChange: Boolean = false

        /**
         * Ignores its arguments and returns the shared wasChange flag.
         */
        @JvmStatic
        private fun readChangeFlag(args: Array<Any?>): Any? = wasChange

        /**
         * Expects a fragment at args[0] and a String at args[1]; any other types fail the casts
         * with ClassCastException.
         */
        @JvmStatic
        private fun invokeHandleMessage(args: Array<Any?>): Any? {
            val fragment = args[0] as SomeCartFragment
            val message = args[1] as String
            fragment.handleMessage(message)
            return null
        }

        /**
         * The first call creates the fragment-scoped view model lazily, so the fragment must
         * already be attached.
         */
        @JvmStatic
        private fun provideViewModel(args: Array<Any?>): Any? {
            val fragment = args[0] as SomeCartFragment
            return fragment.viewModel
        }

        /**
         * optionView is lateinit, so reading it before this runs throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        private fun assignOptionView(args: Array<Any?>): Any? {
            val fragment = args[0] as SomeCartFragment
            val view = args[1] as CustomCartOptionView
            fragment.optionView = view
            return null
        }

        /**
         * Only RESULT_OK is acted on, and any other result code is ignored; the activity is
         * processed before the cart reloads.
         */
        @JvmStatic
        private fun handleActivityResult(args: Array<Any?>): Any? {
            val fragment = args[0] as SomeCartFragment
            val result = args[1] as ActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                ActivityResultProcessor.process(fragment.requireActivity())
                fragment.reloadCart()
            }
            return null
        }
    }

    private val viewModel by viewModels<SomeCartFragmentViewModel>()
    /**
     * Whatever dispatch returns is cast to SomeCartFragmentViewModel, so any other return type
     * throws ClassCastException.
     */
    override val vm: BaseViewModel
        get() = dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity.
     */
    private val cartViewModel by activityViewModels<SomeCartViewModel>()

    private val goodsItems = ArrayList<GoodsItem>()

    private val cartItemFlow = CountFlow<CartItem>()

    lateinit var optionView: CustomCartOptionView

    private var isDataChanged: Boolean = false

    private lateinit var optionContainer: LinearLayout

    @Inject
    lateinit var adapter: SomeCartRecyclerAdapter

    private var alertDialog: AlertDialog? = null

    private var inflater: LayoutInflater? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> SomeCartFragmentBinding =
        SomeCartFragmentBinding::inflate

    override fun onCreate(paramBundle: Bundle?) {
        super.onCreate(paramBundle)

        // Clears the shared flag on each creation, so a pending load set before this instance
        // existed is dropped.
        pendingLoad = false
        isDataChanged = false

        // The decoded event key is written into keyHolder[0].
        val keyHolder = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.getModifierMetaStateMask().toByte() + 50,
            108 - (KeyEvent.getMaxKeyCode() shr 16),
            TextUtils.getOffsetBefore("", 0).toChar(),
            keyHolder
        )
        // The listener is bound to this lifecycle, and each event is passed to dispatch as its
        // only argument.
        EventBus.register((keyHolder[0] as String).intern(), lifecycle) { event: Any? ->
            dispatch(arrayOf<Any?>(event), 1181545257, -1181545242, System.currentTimeMillis().toInt()) as Unit
        }
    }

    override fun onResume() {
        super.onResume()

        val screenName = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "", 0) + 12,
            157 - TextUtils.indexOf("", "", 0, 0),
            TextUtils.getTrimmedLength("").toChar(),
            screenName
        )
        sendScreenLog((screenName[0] as String).intern())

        // A pending load replaces the usual dispatch path, and clearing the flag sends the next
        // resume back to that path.
        if (pendingLoad) {
            onRefresh()
            pendingLoad = false
            return
        }

        dispatch(arrayOf<Any?>(this), -709911743, 709911755, System.identityHashCode(this))
    }
}
