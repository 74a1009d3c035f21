package net.dravonix.designsystem.component

// No-op action used by the popup preview without title
internal object PopupPopupWithoutTitlePreviewClosure : () -> Unit {
    /**
     * Stateless object, so one shared instance serves every preview recomposition.
     */
    override fun invoke() {}
}
