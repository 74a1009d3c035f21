package app.network

/**
 * 결과가 성공이면 애니메이션을 1회 재생
 */
internal class PayInfoSaveCoroutine(
    private val animation: AnimationComposition?,
    private val sheet: PayInfoSheet
) : suspend (SaveResult) -> Unit {
    /**
     * Does nothing when there is no animation or the save did not succeed.
     */
    override suspend fun invoke(result: SaveResult) {
        if (animation != null && isSuccessful(result)) {
            // Plays exactly once rather than looping.
            sheet.animate(animation, iterations = 1)
        }
    }
}
