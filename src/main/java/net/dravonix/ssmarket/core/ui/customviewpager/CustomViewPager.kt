package net.dravonix.ssmarket.core.ui.customviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * 레이아웃에서 쓰는 공용 ViewPager (주문상세, 장바구니, 알림톡, 대행 목록 화면)
 *
 * 화면들은 ViewPager 의 멤버 (adapter, currentItem, pageMargin, offscreenPageLimit,
 * addOnPageChangeListener) 만 쓴다.
 */
class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs)
