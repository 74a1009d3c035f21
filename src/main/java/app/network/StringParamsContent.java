/*
 * Restart lambda for StepItem: it captures four strings and the Compose flag masks from one call,
 * and each invoke repeats that call with the supplied Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringParamsContent implements Function2<Composer, Integer, Unit> {

    private String title;
    private String description;
    private String cancelText;
    private String confirmText;
    private int $changed;
    private int $default;

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // The Integer argument is unused; the captured $changed gains bit 0 so StepItem runs
        // instead of skipping, and $default marks which of the four strings use their defaults.
        StepItemComposeKt.StepItem(
                this.title,
                this.description,
                this.cancelText,
                this.confirmText,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$default);
        return Unit.INSTANCE;
    }

    public StringParamsContent(
            String title, String description, String cancelText, String confirmText, int changed, int dflt) {
        this.title = title;
        this.description = description;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.$changed = changed;
        this.$default = dflt;
    }
}
