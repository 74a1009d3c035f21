/*
 * Holds shared composable lambdas for the dome store order list screen: one that draws nothing,
 * one showing a notice-style empty-order message 72dp below the top.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

/**
 * Members are internal, so only this module can use them.
 */
object DomeStoreOrderListScreenComposables {
	// 아무것도 그리지 않는 빈 컨텐츠
	internal val emptyContent: @Composable () -> Unit = {}

	// 주문내역이 없을 때 보여주는 안내 화면
	internal val orderListEmptyError: @Composable () -> Unit = {
		ErrorCase(
				"""주문내역이 없습니다.""",
				"""주문내역은 2년까지만 조회 가능합니다.""",
				ErrorCaseState.NOTICE,
				Modifier.padding(top = 72.dp),
		)
	}
}
