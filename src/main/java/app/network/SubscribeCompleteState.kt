package app.network

import kotlinx.collections.immutable.ImmutableList as ItemList

/**
 * 직원구독 결제완료 화면 UI 상태 클래스
 */
public data class SubscribeCompleteState(

    val title: String = "",

    val items: ItemList<String> = ItemVector.empty(),

    val isLoading: Boolean = false,

    val buttonText: String = "",

    val message: String = "",

    val subtitle: String = "",

    val durationMs: Long = 0L,

    val isVisible: Boolean = false
)
