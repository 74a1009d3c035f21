/*
 * Builds one store's cart screen as a fragment. setCartItems turns a bYu cart update into cIy
 * rows: it matches each maker entry to its option detail through a joined id string, inflates a
 * view for each row through a cIk adapter, and appends that view to the container. It also chains
 * the quantity fields so the keyboard's Next and Done actions move focus from row to row.
 * initViews wires the list, container, layout manager and refresh layout, then starts the first
 * load. Quantity edits go through onCartCountChanged, which refuses them while the refresh layout
 * reports loading.
 */
package net.dravonix.ssmarket.view.some.cart.some

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import kotlin.jvm.JvmName
import net.dravonix.ssmarket.R
import o.Hi
import o.NI
import o.bDt
import o.bJm
import o.bVp
import o.bYu
import o.cIk
import o.cIv
import o.cIy
import o.cJh
import o.cJi
import o.cJj
import o.cJk
import o.cJl
import o.cJq
import o.ctW
import o.ctt
import o.w

class SomeCartFragment : cJi<bJm, cJq>(), View.OnClickListener, Hi.a, bVp {

    // 전체 상품 옵션 리스트
    private val cartItems = arrayListOf<cIy>()

    // 장바구니 뷰
    private var cartView: cIv? = null

    // 장바구니 매장 단위 뷰
    private var cartContainer: LinearLayout? = null

    /**
     * Set before setCartItems runs; setCartItems uses it for every inflated row, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var inflater: LayoutInflater

    private lateinit var resultLauncher: w<Intent>

    // 장바구니 조회 중 여부
    private var isLoading = false

    companion object b {
        private var stringTableFlag = false
        private var stringTable: CharArray? = null

        @JvmField
        var read = false

        @JvmName("IconCompatParcelizer")
        fun IconCompatParcelizer() {
            RemoteActionCompatParcelizer(true)
        }

        /**
         * Returns a new fragment on every call and keeps no shared instance.
         */
        fun read(): SomeCartFragment = SomeCartFragment()

        /**
         * Hands the touched view to write and returns false, so the touch is not consumed and the
         * list keeps handling it; a null view throws at the non-null assertion.
         */
        private fun onListTouch(fragment: SomeCartFragment, view: View?): Boolean {
            fragment.write(view!!)
            return false
        }

        /**
         * actionId 6 is EditorInfo.IME_ACTION_DONE, set on the last row's quantity field. It moves
         * focus to the container before calling ctt and consumes the event. An exception is
         * swallowed, and any other action falls through to false.
         */
        private fun onLastQuantityEditorAction(fragment: SomeCartFragment, actionId: Int): Boolean {
            if (actionId == 6) {
                try {
                    fragment.`MediaBrowserCompat$ItemReceiver`().requestFocus()
                    ctt.AudioAttributesCompatParcelizer(fragment.`MediaBrowserCompat$ItemReceiver`())
                    return true
                } catch (e: Exception) {
                }
            }

            return false
        }

        /**
         * actionId 5 is EditorInfo.IME_ACTION_NEXT. The field passed in is the next row's quantity
         * field, so focus moves forward. It returns true only when requestFocus did not throw.
         */
        private fun onQuantityEditorAction(
            textView: EditText,
            actionId: Int
        ): Boolean {
            if (actionId == 5) {
                try {
                    textView.requestFocus()
                } catch (e: Exception) {
                    return false
                }
                return true
            }
            return false
        }
    }

    /**
     * Shows the loading toast and drops the edit while the refresh layout's flag is set. It
     * returns early when item.write() equals item.IconCompatParcelizer(), so an unchanged value
     * triggers no update.
     */
    private fun onCartCountChanged(item: cJj) {
        // 새로고침 중에는 수량을 변경하지 않는다
        if (`MediaBrowserCompat$SearchResultReceiver`!!.read.AudioAttributesImplBaseParcelizer) {
            val message = getString(R.string.toast_default_loading)
            ctW.RemoteActionCompatParcelizer(message, false)
            return
        }

        if (item.write() == item.IconCompatParcelizer()) {
            return
        }

        // Order matters: the value goes to the adapter first, then initViewTreeOwners runs, and
        // only then is the item's own callback told through write(item).
        `MediaBrowserCompat$CustomActionResultReceiver`()
            .AudioAttributesCompatParcelizer(item.`MediaBrowserCompat$CustomActionResultReceiver`(), item.IconCompatParcelizer())
        `MediaBrowserCompat$CustomActionResultReceiver`().MediaMetadataCompat(item.AudioAttributesCompatParcelizer)
        initViewTreeOwners()
        item.RemoteActionCompatParcelizer().write(item)
    }

    /**
     * Starts a reload through RatingCompat only when isLoading is false, and sets the flag first
     * so a second call before it is cleared only shows the loading toast.
     */
    override fun AudioAttributesImplBaseParcelizer() {
        if (!isLoading) {
            isLoading = true
            `RatingCompat`!!.AudioAttributesCompatParcelizer()
            return
        }

        val message = getString(R.string.toast_default_loading)
        ctW.RemoteActionCompatParcelizer(message, false)
    }

    /**
     * Both casts throw ClassCastException if the ids resolve to other view types, and
     * requireActivity throws if the fragment is not attached.
     */
    private fun initViews() {
        val listView: View = requireActivity().findViewById(R.id.rv_some_cart_list)
        write(listView as cIv)

        val containerView: View = requireActivity().findViewById(R.id.ll_cart_container)
        read(containerView as LinearLayout)

        bDt.AudioAttributesCompatParcelizer(
            `MediaBrowserCompat$SearchResultReceiver`!!.write,
            `MediaBrowserCompat$CustomActionResultReceiver`(),
            LinearLayoutManager(requireContext()),
            true
        )

        `MediaBrowserCompat$SearchResultReceiver`!!.write.setOnTouchListener(cJl(this))
        // Configures the refresh layout with the pink60 colour and the value 500, with this
        // fragment as the listener.
        bDt.read(
            `MediaBrowserCompat$SearchResultReceiver`!!.read,
            R.color.pink60,
            500,
            this
        )

        // Shows the refresh spinner before the load call below, so it is visible during the first
        // fetch.
        `MediaBrowserCompat$SearchResultReceiver`!!.read.setRefreshing(true)

        `MediaBrowserCompat$SearchResultReceiver`!!.IconCompatParcelizer.setOnClickListener(this)

        AudioAttributesCompatParcelizer()
    }

    /**
     * Calls RemoteActionCompatParcelizer(0) on the list view.
     */
    fun MediaMetadataCompat() {
        `MediaBrowserCompat$SearchResultReceiver`!!.write.RemoteActionCompatParcelizer(0)
    }

    /**
     * Returns before touching cartItems when the update has no option details or the store lookup
     * gives null, so the rows already shown stay as they are.
     */
    private fun setCartItems(storeId: Long, cartUpdate: bYu) {
        if (cartUpdate.write.AudioAttributesCompatParcelizer().size <= 0) {
            return
        }

        // 쇼핑몰 전체 정보
        val ssmall = `MediaBrowserCompat$CustomActionResultReceiver`().RemoteActionCompatParcelizer(storeId) ?: return
        cartItems.clear()

        // 전체 장바구니 리스트
        val cartDatas: List<bYu.b.b_2.c> = cartUpdate.write.IconCompatParcelizer().RemoteActionCompatParcelizer

        // 각각 장바구니 리스트의 옵션 리스트
        val cartDetails: List<bYu.b.e> = cartUpdate.write.AudioAttributesCompatParcelizer()

        val cartNo = cartUpdate.write.read()
        `MediaBrowserCompat$ItemReceiver`().IconCompatParcelizer()

        // Holds the previous row's quantity field so that, once the next row exists, the previous
        // field can be pointed at it.
        var mFooter: EditText? = null

        //어댑터를 이용하여 전체 상품을 순회하면서 상품 Add
        for (index in cartDatas.indices) {
            val makerId = cartDatas[index].RemoteActionCompatParcelizer
            val makerName = cartDatas[index].AudioAttributesCompatParcelizer
            val makerSeparator = arrayOfNulls<Any>(1)
            // read puts a String into slot 0 of the one-element array; that string is interned and
            // placed between makerId and makerName to form the row's key.
            read(
                (KeyEvent.getDeadChar(0, 0) + 3195).toChar(),
                -16777213 - Color.rgb(0, 0, 0),
                518 - Process.getGidForName(""),
                makerSeparator
            )
            val mMakerInfo = "$makerId${(makerSeparator[0] as String).intern()}$makerName"
            // Defaults used when no detail matches: index 0, id -1 and check status 1.
            var mMainCartIndex = 0
            var mMainCartId = -1L
            var mMainCartCheckStatus = 1
            // With separator S, makerId 12 and makerName 7 give "12S7". A detail matches when its
            // cartId and maker field join to the same string, and the break keeps only the first
            // match.
            for (i in cartDetails.indices) {
                val cartId = cartDetails[i].AudioAttributesCompatParcelizer
                val detailMakerId = cartDetails[i].`MediaBrowserCompat$ItemReceiver`
                val detailSeparator = arrayOfNulls<Any>(1)
                read(
                    (3196 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                    Color.alpha(0) + 519,
                    detailSeparator
                )
                val detailMakerInfo = "$cartId${(detailSeparator[0] as String).intern()}$detailMakerId"
                if (mMakerInfo == detailMakerInfo) {
                    mMainCartIndex = cartDetails[i].IconCompatParcelizer.toInt()
                    mMainCartId = cartDetails[i].RemoteActionCompatParcelizer
                    // Check status is 1 when the adapter reports mMainCartId as checked and 0
                    // otherwise.
                    mMainCartCheckStatus = if (
                        `MediaBrowserCompat$CustomActionResultReceiver`().`MediaBrowserCompat$ItemReceiver`(mMainCartId)
                    ) 1 else 0
                    break
                }
            }

            val keySeparator = arrayOfNulls<Any>(1)
            read(
                (3195 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                View.MeasureSpec.getMode(0) + 3,
                SystemClock.elapsedRealtime().compareTo(0L) + 518,
                keySeparator
            )
            // Built the same way as mMakerInfo, but with the separator returned by its own read
            // call.
            val mMakerKey = "${cartDatas[index].RemoteActionCompatParcelizer}${(keySeparator[0] as String).intern()}${cartDatas[index].AudioAttributesCompatParcelizer}"
            val makerCartId = cartDatas[index].IconCompatParcelizer
            val prevFooter = mFooter

            val mCartData = cIy(
                mMainCartId,
                cartNo,
                makerCartId,
                mMakerInfo,
                mMakerKey,
                mMainCartIndex,
                mMainCartCheckStatus
            )

            // The row label is set only when the entry's write text is non-empty; otherwise cIy
            // keeps whatever it had from construction.
            if (cartDatas[index].write.isNotEmpty()) {
                val nameSeparator = arrayOfNulls<Any>(1)
                read(
                    (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                    View.resolveSize(0, 0) + 1,
                    522 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    nameSeparator
                )
                mCartData.write("${cartDatas[index].write}${(nameSeparator[0] as String).intern()}${cartDatas[index].AudioAttributesCompatParcelizer}")
            }

            // 장바구니 제품 리스트 설정
            val activity = (`MediaSessionCompat$QueueItem` as Activity)
            // The adapter's callback calls AudioAttributesImplApi26Parcelizer with this fragment.
            val mAdapter = cIk(activity, mCartData, object : cIk.e {
                override fun write() {
                    AudioAttributesImplApi26Parcelizer(this@SomeCartFragment)
                }
            })

            val inflate = mAdapter.IconCompatParcelizer(inflater, PlaybackStateCompat())

            val footerText = inflate.findViewById<EditText>(R.id.et_cartFooter_quantity)
            val footerQuantity = inflate.findViewById<ImageView>(R.id.iv_cartFooter_quantity)

            // The last row hides the quantity icon and uses Done, handled by cJk. Every other row
            // uses Next, and the previous row's field gets a cJh aimed at this field. A single row
            // counts as the last.
            if (index == cartDatas.size - 1) {
                footerQuantity.visibility = View.GONE
                footerText.imeOptions = EditorInfo.IME_ACTION_DONE
                footerText.setOnEditorActionListener(cJk(this))
            } else {
                footerQuantity.visibility = View.VISIBLE
                footerText.imeOptions = EditorInfo.IME_ACTION_NEXT
                // 이전 수량 입력칸에서 '다음'을 누르면 이 입력칸으로 이동
                prevFooter?.setOnEditorActionListener(cJh(footerText))
            }
            mFooter = footerText

            // add view
            val params: ViewGroup.LayoutParams = inflate.layoutParams

            `MediaBrowserCompat$ItemReceiver`().addView(inflate, -2, params)
            cartItems.add(mCartData)
        }

        // After every row is appended, passes the store's fields and the cart number as text to
        // the container's setGood, together with a Glide request manager bound to this fragment.
        val iv = `MediaBrowserCompat$ItemReceiver`()
        val requestManager: NI = Glide.AudioAttributesCompatParcelizer(this)
        iv.setGood(
            requestManager,
            ssmall.AudioAttributesCompatParcelizer, ssmall.`MediaBrowserCompat$CustomActionResultReceiver`(), ssmall.AudioAttributesImplApi26Parcelizer(), ssmall.IconCompatParcelizer(),
            cartNo.toString()
        )

        // Expands the container, calls _access$001, then passes the container to ctt, in that
        // order.
        `MediaBrowserCompat$ItemReceiver`().setExpanded()

        `_access$001`()
        ctt.AudioAttributesCompatParcelizer(`MediaBrowserCompat$ItemReceiver`())
    }
}
