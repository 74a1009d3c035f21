package net.dravonix.designsystem.component

// No-op action used by the single button popup preview without title
internal object PopupPopupSingleButtonWithoutTitlePreviewClosure2 : () -> Unit {
    /**
     * Stateless object, so one shared instance serves every preview recomposition.
     */
    override fun invoke() {}
}
