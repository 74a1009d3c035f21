package net.dravonix.designsystem.component

// No-op action used by the popup preview
internal object PopupPopupPreviewClosure3 : () -> Unit {
    /**
     * Stateless object, so one shared instance serves every preview recomposition.
     */
    override fun invoke() {}
}
