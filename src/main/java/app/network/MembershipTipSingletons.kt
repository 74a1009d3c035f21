package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 팁 콘텐츠 람다 (싱글톤)
 */
internal val tipListContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
    val tipCount = tips.size
    val actualIndex = index % tipCount
    val tip = tips[actualIndex]
    MembershipTipItem(tip = tip)
}
