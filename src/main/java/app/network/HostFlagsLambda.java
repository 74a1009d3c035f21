/*
 * Composable callback that renders a RankPromotionAlertDialog through renderDialog, using the
 * dialog and changed value stored at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HostFlagsLambda implements Function2 {
    private RankPromotionAlertDialog dialog;
    private int changed;

    public HostFlagsLambda(RankPromotionAlertDialog dialog, int changed) {
        this.dialog = dialog;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object comp, Object id) {
        Object obj = comp;
        // The incoming second argument is ignored; the stored changed value is passed instead.
        return RankPromotionAlertDialog.renderDialog(this.dialog, this.changed, (Composer) obj);
    }
}
