package net.dravonix.designsystem.component

/**
 * A single shared instance; invoking it any number of times changes nothing.
 */
internal object ActionBarActionBarPreview1Closure : Function0<Unit> {
    override fun invoke() {
        // No-op handler used by the preview.
    }
}
