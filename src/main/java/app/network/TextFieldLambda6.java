/*
 * Function2 that re-invokes BenefitItemKt.BenefitItem with a captured int, title, description,
 * BenefitTag and callback. It takes the Composer from its first argument, ignores the second and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda6 implements Function2 {
    private int type;
    private String title;
    private String description;
    private BenefitTag tag;
    private Function0 block;
    /**
     * ORed with 1 and passed through updateChangedFlags on each invoke, so a stored 0 is sent as
     * updateChangedFlags(1).
     */
    private int changed;
    /**
     * Forwarded to BenefitItem as the last argument without change.
     */
    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int type = this.type;
        final String title = this.title;
        final String description = this.description;
        final BenefitTag tag = this.tag;
        final Function0 function0 = this.block;
        final int changedFlags = this.changed;
        final int flags = this.flags;
        final Composer composer = (Composer) obj;
        BenefitItemKt.BenefitItem(type, title, description, tag, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flags);
        return Unit.INSTANCE;
    }

    public TextFieldLambda6(int i, String string, String string2, BenefitTag benefitTag, Function0 function0, int i2, int i3) {
        this.type = i;
        this.title = string;
        this.description = string2;
        this.tag = benefitTag;
        this.block = function0;
        this.changed = i2;
        this.flags = i3;
    }
}
