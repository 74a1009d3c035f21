package app.network

// Bound reference to the sheet's refresh action, invoked through the sheet's dispatcher.
internal class ApprovalBottomSheetRefreshReference(
    private val receiver: ApprovalBottomSheet
) : Function0<Unit> {
    override operator fun invoke() {
        val args = arrayOf<Any?>(receiver)
        // This key is drawn before the three inline next() calls, so the draw order is fixed.
        val key = DispatchKey.next()
        ApprovalBottomSheet.dispatch(DispatchKey.next(), DispatchKey.next(), 85725025, key, DispatchKey.next(), -85725024, args)
    }
}
