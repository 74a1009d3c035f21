package app.network

/** 아무 동작도 하지 않는 기본 핸들러 */
class NoOpDismissHandler : (GalleryAction) -> Unit {
    /**
     * Ignores every action, so it can stand in where no handler is needed.
     */
    override fun invoke(action: GalleryAction) {
    }
}
