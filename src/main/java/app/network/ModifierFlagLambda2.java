/*
 * Composable callback holding a Modifier, a label, an enabled flag, a click callback and two int
 * flags. On invoke it forwards them with the Composer to LabeledButton.labeled and returns that
 * result; the second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierFlagLambda2 implements Function2 {
    private Modifier modifier;
    private String label;
    private boolean enabled;
    private Function0 onClick;
    private int flagA;
    private int flagB;

    public ModifierFlagLambda2(Modifier m, String s, boolean b,
                               Function0 onClick, int f1, int f2) {
        this.modifier = m;
        this.label = s;
        this.enabled = b;
        this.onClick = onClick;
        this.flagA = f1;
        this.flagB = f2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        return LabeledButton.labeled(modifier, label, enabled, onClick, flagA, flagB, composer);
    }
}
