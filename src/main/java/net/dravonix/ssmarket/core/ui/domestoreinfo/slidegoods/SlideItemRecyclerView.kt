/*
 * RecyclerView for the goods carousel. It installs a SliderLayoutManager that shrinks and fades
 * off-center items and accepts only HorizontalGoodsItemRecyclerAdapter. It reports the layout
 * manager's saved state to a registered callback whenever scrolling stops.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.slidegoods

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.network.StoreItem2
import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.SliderLayoutManager

class SlideItemRecyclerView : RecyclerView {
    var state: ((Parcelable?) -> Unit)? = null

    val slideLayoutManager = SliderLayoutManager(context).apply {
        unfocusedScale = 0.87f
        unfocusedAlpha = 0.7f
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * A null adapter also fails this check and throws.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter as? HorizontalGoodsItemRecyclerAdapter == null) {
            throw Exception("HorizontalGoodsItemRecyclerAdapter 넣어야함")
        }
        super.setAdapter(adapter)
    }

    override fun getAdapter(): HorizontalGoodsItemRecyclerAdapter {
        return super.getAdapter() as HorizontalGoodsItemRecyclerAdapter
    }

    private fun init() {
        layoutManager = slideLayoutManager
    }

    /**
     * This removes every scroll listener on the view, not only horizontalScrollListener, so
     * listeners added from outside are lost on detach.
     */
    override fun onDetachedFromWindow() {
        clearOnScrollListeners()
        super.onDetachedFromWindow()
    }

    /**
     * Paired with the clear on detach, so the idle listener is registered again each time the view
     * is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnScrollListener(horizontalScrollListener)
    }

    private val horizontalScrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only the idle state triggers the callback, not dragging or settling, so it fires
            // after a scroll or fling ends rather than on every frame.
            if (newState == SCROLL_STATE_IDLE) {
                state?.invoke(slideLayoutManager.onSaveInstanceState())
            }
        }
    }

    fun setOnSaveInstanceStateInfoListener(state: (Parcelable?) -> Unit) {
        this.state = state
    }

    /**
     * Both delegates go through getAdapter's cast and throw if no adapter is set yet.
     */
    fun findSecondOfCenterPosition() = getAdapter().findSecondOfCenterPosition()
    fun setGoodsItems(items: List<StoreItem2>) = getAdapter().setGoodsItems(items)
}
