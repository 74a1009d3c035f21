/*
 * Provides a reusable lazy-list item for the error case. It fills the available space with the
 * primary04 background and shows a notice-style error message from a string resource. The message
 * is pushed 72 dp down from the top.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor

object CouponSelectListComposables {
    /**
     * This is a LazyItemScope extension lambda, so it can only be run inside a lazy list item
     * body.
     */
    val errorCaseItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary04)
                .padding(top = 72.dp)
        ) {
            ErrorCase(stringResource(R.string.loc_order_60), ErrorCaseState.NOTICE)
        }
    }
}
