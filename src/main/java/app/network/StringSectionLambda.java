/*
 * Restart lambda for the bank selection button: it keeps the title, subtitle, click callback and
 * the caller's two flag ints. When the composer re-invokes it, it calls
 * SelectBankButtonCompose.SelectBankButton again with those same values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringSectionLambda implements Function2 {

    private String title;

    private String subtitle;

    private Function0 onClick;

    private int changed;

    private int flags;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        String title = this.title;
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        int i = this.changed;
        int i2 = this.flags;
        Composer composer = (Composer) arg0;
        Integer integer = (Integer) arg1;
        // Bit 0 is set in the stored change flags before updateChangedFlags runs, while the second
        // flag int passes through untouched.
        int hashCode2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        SelectBankButtonCompose.SelectBankButton(title, subtitle, onClick, composer, hashCode2, i2);
        return Unit.INSTANCE;
    }

    public StringSectionLambda(String str, String str2, Function0 function0, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.changed = i;
        this.flags = i2;
    }
}
