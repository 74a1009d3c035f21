package net.dravonix.ssmarket.core.ui.loopingviewpager.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pages of a [LoopingViewPager], one [VB] a page, built from [items]. Subclasses give the binding's
 * inflater and fill each page in [bindView]; [onPageSelected] hears which item is shown.
 */
abstract class AbstractLoopingViewPagerAdapter<T, VB : ViewBinding>(
    protected val context: Context,
    protected val viewPager: LoopingViewPager,
    val items: List<T>,
) : PagerAdapter() {

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> VB

    abstract fun bindView(binding: VB, item: T, position: Int)

    open fun onPageSelected(item: T, position: Int) {}

    /** Added to the pager here; callers remove it when they drop the adapter. */
    val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            items.getOrNull(position)?.let { onPageSelected(it, position) }
        }
    }

    init {
        viewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = getBindingInflater().invoke(LayoutInflater.from(context), container, false)
        bindView(binding, items[position], position)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
