/*
 * Holds two composable lambdas meant as lazy-list item content, through their LazyItemScope
 * receiver. One is a notice-state ErrorCase padded by 72dp vertically, and the other is a footer
 * showing CouponInfoViewCompose. Keeping them as vals reuses the same lambda instances.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

/**
 * CouponListScreen 에서 사용하는 @Composable 람다 모음
 * */
object CouponListComposables {

    /**
     * The text is read from a string resource during composition, so it follows the current
     * locale.
     */
    val noticeItemLambda: @Composable LazyItemScope.() -> Unit = {
        ErrorCase(
            stringResource(ResourceIds2.StringIds.loc_order_60),
            ErrorCaseState.NOTICE,
            modifier = Modifier.padding(vertical = 72.dp)
        )
    }

    val couponInfoFooterLambda: @Composable LazyItemScope.() -> Unit = {
        CouponInfoViewCompose()
    }
}
