/*
 * Draws the image detail top bar's action icons: an optional download icon, then a close icon,
 * both 24 dp in the primary color and wired to the captured click callbacks. The body is skipped
 * when the composer allows it, and trace events wrap it while tracing is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.theme.DravonixColor;

// Kotlin lambda: function2
public final class TopBarIconLambda implements Function2 {
    private boolean showDownload;
    private Function0 onDownloadClick;
    private Function0 onCloseClick;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean showDownload = this.showDownload;
        Function0 onDownloadClick = this.onDownloadClick;
        Function0 onCloseClick = this.onCloseClick;
        Composer composer = (Composer) composerArg;
        int i = ((Integer) changedArg).intValue();
        // When the low two bits of the flags equal 2, the composer may skip the body; for example,
        // flags of 2 allow a skip, while 0, 1 or 3 run it.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1173183675, i, -1, "net.dravonix.ssmarket.feature.common.imagedetail.presentation.component.ImageDetailTopBarCompose.<anonymous>.<anonymous> (ImageDetailTopBarCompose.kt:43)");
            }
            // Both branches open a replace group with its own key, so the group structure stays
            // consistent whether or not the download icon shows; the else branch emits nothing.
            if (showDownload) {
                composer.startReplaceGroup(-2128927542);
                IconKt.Icon_53O_In0(net.dravonix.designsystem.R.drawable.ic_download_2, Dp.constructor_impl(24), onDownloadClick, null, DravonixColor.INSTANCE.getPrimary04_0d7_KjU(), false, false, composer, 48, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2128666553);
                composer.endReplaceGroup();
            }
            // The close icon is drawn in every executed pass, after the optional download icon.
            IconKt.Icon_53O_In0(net.dravonix.designsystem.R.drawable.ic_x, Dp.constructor_impl(24), onCloseClick, null, DravonixColor.INSTANCE.getPrimary04_0d7_KjU(), false, false, composer, 48, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public TopBarIconLambda(boolean showDownload, Function0 onDownloadClick, Function0 onCloseClick) {
        this.showDownload = showDownload;
        this.onDownloadClick = onDownloadClick;
        this.onCloseClick = onCloseClick;
    }
}
