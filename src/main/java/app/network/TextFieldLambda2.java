package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda2 implements Function2 {
    private TextFieldConfig.Presentation presentation;
    private String text;
    private String hint;
    private Modifier modifier;
    private int flags;
    private int flagsB;

    @Override
    public final Object invoke(Object o, Object o1) {
        TextFieldConfig.Presentation presentation = this.presentation;
        String text = this.text;
        String hint = this.hint;
        Modifier modifier = this.modifier;
        int flags = this.flags;
        int flagsB = this.flagsB;
        Composer composer = (Composer) o;

        int uf = RecomposeScopeImplKt.updateChangedFlags(flags | '\u0001');
        CommentScreenKt.CommentTextField(presentation, text, hint, modifier, composer, uf, flagsB);
        return Unit.INSTANCE;
    }

    public TextFieldLambda2(TextFieldConfig.Presentation presentation, String text, String hint, Modifier modifier, int flags, int flagsB) {
        this.presentation = presentation;
        this.text = text;
        this.hint = hint;
        this.modifier = modifier;
        this.flags = flags;
        this.flagsB = flagsB;
    }
}
