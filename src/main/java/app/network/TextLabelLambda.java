/*
 * Function2 wrapper that renders a captured label through ComposableDispatch.compose.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Function2 that forwards the captured label and flags to ComposableDispatch.compose
public final class TextLabelLambda implements Function2 {
    private String label;
    private int changed;

    public TextLabelLambda(String label, int changed) {
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object receiver, Object idx) {
        // Ignores the invoke index; passes the stored label and changed value, with the composer
        // cast last.
        return ComposableDispatch.compose(label, this.changed, (Composer) receiver);
    }
}
