package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda9 implements Function2 {
    private String textValue;
    private String hintValue;
    private boolean enabled;
    private int flagsA;
    private int flagsB;

    public TextFieldLambda9(String textValue, String hintValue, boolean enabled, int flagsA, int flagsB) {
        this.textValue = textValue;
        this.hintValue = hintValue;
        this.enabled = enabled;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        String textValue = this.textValue;
        String hintValue = this.hintValue;
        boolean enabled = this.enabled;
        int flagsA = this.flagsA;
        int flagsB = this.flagsB;
        Composer composer = (Composer) arg1;
        Integer metaState = (Integer) arg2;
        return TextFieldKt.textField(textValue, hintValue, enabled, flagsA, flagsB, composer);
    }
}
