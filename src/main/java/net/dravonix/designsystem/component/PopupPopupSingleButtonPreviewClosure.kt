package net.dravonix.designsystem.component

// No-op action used by the single button popup preview
internal object PopupPopupSingleButtonPreviewClosure : () -> Unit {
    /**
     * Stateless object, so one shared instance serves every preview recomposition.
     */
    override fun invoke() {}
}
