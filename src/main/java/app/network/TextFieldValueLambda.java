/*
 * Restart callback for CommentScreenKt.TextFieldValueContent. It holds a label callback, a
 * TextFieldValue, two booleans, a modifier and two ints, and replays them with the Composer
 * supplied to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldValueLambda implements Function2 {
    public TextFieldValueLambda(Function0 label, TextFieldValue value, boolean staticOptions, boolean alternativeLabel, Modifier modifier, int notificationEmail, int newArgs) {
        this.label = label;
        this.value = value;
        this.staticOptions = staticOptions;
        this.alternativeLabel = alternativeLabel;
        this.modifier = modifier;
        this.notificationEmail = notificationEmail;
        this.newArgs = newArgs;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Function0 label = this.label;
        TextFieldValue value = this.value;
        boolean staticOptions = this.staticOptions;
        boolean alternativeLabel = this.alternativeLabel;
        Modifier modifier = this.modifier;
        int notificationEmail = this.notificationEmail;
        int newArgs = this.newArgs;
        // notificationEmail serves as the changed flags: bit 0 is set and updateChangedFlags is
        // applied, so a stored 8 becomes 9 first. newArgs passes unchanged as the final argument.
        CommentScreenKt.TextFieldValueContent(label, value, staticOptions, alternativeLabel, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(notificationEmail | 1), newArgs);
        // Returns Unit no matter what TextFieldValueContent does.
        return Unit.INSTANCE;
    }

    private Function0 label;

    private TextFieldValue value;

    private boolean staticOptions;

    private boolean alternativeLabel;

    private Modifier modifier;

    private int notificationEmail;

    private int newArgs;
}
