/*
 * Tracks whether one or two stacked cards of equal height are on screen as the page scrolls.
 * updateOffsets must run first, because the fields start at -1. checkVisibility then tests each
 * card against the window from currentY to currentY plus screenHeight. It reports a card as
 * visible once its centre is inside the window while it is untracked, and as hidden once it is
 * wholly outside the window while it is tracked.
 */
package app.network

class VisibilityTracker {
    private val tag = "SomeGoodsDetailRelatedRecommendExposureCalc"

    @JvmField
    var screenHeight = -1

    @JvmField
    var targetY = -1

    @JvmField
    var viewHeight = -1
    private val topMargin = AppUtils.dpToPx(64)
    private val topBarHeight = ValueRegistry.statusBarHeight

    fun updateOffsets(newScreenHeight: Int, newTargetY: Int, newViewHeight: Int) {
        // The check compares against the adjusted target, so a call that changes only the screen
        // or view height is ignored.
        if (targetY == newTargetY - topBarHeight) return
        screenHeight = newScreenHeight - topBarHeight
        targetY = newTargetY - topBarHeight
        viewHeight = newViewHeight
        Logger3.log(tag, "this.screenHeight : $screenHeight")
        Logger3.log(tag, "this.targestY : $targetY")
        Logger3.log(tag, "this.viewHeight : $viewHeight")
    }

    fun checkVisibility(
        currentY: Int,
        hasSecondCard: Boolean,
        isFirstTracked: Boolean,
        isSecondTracked: Boolean,
        onFirstVisible: (Boolean) -> Unit,
        onSecondVisible: (Boolean) -> Unit,
        onResult: (Boolean, Boolean) -> Unit
    ) {
        val screenBottom = screenHeight + currentY

        val firstTop = targetY + topMargin
        val firstBottom = firstTop + viewHeight
        // This is the card's midpoint: with firstTop 100 and viewHeight 200 it is 200.
        val firstVisibleCenter = (firstBottom - firstTop) / 2 + firstTop
        // Second card sits directly under the first with a fixed gap; e.g. first bottom 500 gives
        // second top 500 plus 20dp.
        val secondTop = firstBottom + AppUtils.dpToPx(20)
        val secondBottom = secondTop + viewHeight
        val secondVisibleCenter = (secondBottom - secondTop) / 2 + secondTop

        var isFirstVisible = false
        var isSecondVisible = false

        // 첫 번째 카드 가시성 체크
        if (firstVisibleCenter > currentY && firstVisibleCenter < screenBottom && !isFirstTracked) {
            onFirstVisible(true)
            isFirstVisible = true
        } else if (((screenBottom < firstTop) || (currentY > firstBottom)) && isFirstTracked) {
            onFirstVisible(false)
        }

        // 두 번째 카드 가시성 체크
        if (hasSecondCard) {
            if (secondVisibleCenter > currentY && secondVisibleCenter < screenBottom && !isSecondTracked) {
                onSecondVisible(true)
                isSecondVisible = true
            } else if (((screenBottom < secondTop) || (currentY > secondBottom)) && isSecondTracked) {
                onSecondVisible(false)
            }
        }

        // 결과 콜백 호출
        if (isFirstVisible || isSecondVisible) {
            onResult(isFirstVisible, isSecondVisible)
        }
    }
}
