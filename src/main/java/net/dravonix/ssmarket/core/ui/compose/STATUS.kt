package net.dravonix.ssmarket.core.ui.compose

/**
 * Paging state of a list screen; values distinguish whole-screen failure from failure or loading
 * only at the list bottom.
 */
enum class STATUS {
    // 상태 없음
    NONE,
    // 비어져 있음
    EMPTY,

    // 처음 요청(진입) 이후 응답 실패
    FAIL_ALL,

    // 리스트뷰 하단이 오류
    FAIL_BOTTOM,

    // 하단에서 로딩 진행중
    LOADING_BOTTOM,

    // 성공 - 받을게 더 있음
    SUCCESS_MORE,
    // 성공 - 다 받음
    SUCCESS_NO_MORE,
}
