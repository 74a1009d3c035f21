/*
 * Compose callback that calls SimilarGoodsAlertDialogScreenKt.localeContent with the Locale, the
 * click and long-click handlers and the change masks stored at construction.
 */
package app.network;

public final class LocaleLambda implements kotlin.jvm.functions.Function2 {
    private int $changed;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    
    /**
     * The Locale is held as given and handed to the callee on every invoke.
     */
    private java.util.Locale locale;
    
    private int $$default;
    
    private kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick;
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        java.util.Locale locale = this.locale;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = this.onClick;
        kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick = this.onLongClick;
        int $changed = this.$changed;
        int $$default = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        java.lang.Integer num = (java.lang.Integer) o1;
        // The mask is forwarded as updateChangedFlags($changed | 1), which sets bit 0 first, so a
        // mask of 2 becomes 3. $$default goes through untouched, so omitted parameters still take
        // their defaults.
        SimilarGoodsAlertDialogScreenKt.localeContent(locale, onClick, onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
    
    public LocaleLambda(java.util.Locale locale, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, kotlin.jvm.functions.Function0<kotlin.Unit> onLongClick, int $changed, int $$default) {
        super();
        this.locale = locale;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.$changed = $changed;
        this.$$default = $$default;
    }
}
