package app.network

// 스크롤 리스너의 현재 범위를 전달하고, 전달한 범위를 리스너에 저장한다.
internal suspend fun DomeSalesResearchGoodsFragment.syncScrollRange() {

    // 1. 현재 범위 읽기
    val listener = this.scrollListener

    // A currentMin of -1 returns early, so nothing is sent and the stored min and max keep their
    // old values.
    val min: Int = listener.currentMin
    val max: Int = listener.currentMax

    // 2. 조건 체크 (변수를 사용)
    if (min == -1) return

    // 3. 범위 전달
    this.sendScrollRangeLog(min, max)

    // 4. 리스너 업데이트
    this.scrollListener.min = min
    this.scrollListener.max = max
}
