/*
 * Captures a title, a modifier, enabled and selected flags, a click callback, changed and key. On
 * invoke it passes them, together with the supplied Composer, to
 * TextFieldComponents.titledTextField and returns that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    private String title;
    private Modifier modifier;
    private boolean enabled;
    private Function0 onClick;
    private boolean selected;
    private int changed;
    private int key;
    public TitledContent(String title, Modifier modifier, boolean enabled, Function0 onClick, boolean selected, int changed, int key) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.changed = changed;
        this.key = key;
    }
    @Override
    public final Object invoke(Object left, Object right) {
        String title = this.title;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        boolean selected = this.selected;
        int changed = this.changed;
        int key = this.key;
        Composer composer = (Composer) left;
        // The Integer is cast but never used.
        Integer integer = (Integer) right;
        // Unlike the restart lambdas beside it, this passes changed exactly as stored, without
        // ORing in bit one or calling updateChangedFlags, and the composer comes after key.
        return TextFieldComponents.titledTextField(title, modifier, enabled, onClick, selected, changed, key, composer);
    }
}
