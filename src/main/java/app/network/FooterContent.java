/*
 * Casts its two arguments to a Composer and an int mask, then returns the result of
 * PreviewComposables.Footer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FooterContent implements Function2 {
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        return PreviewComposables.Footer(composer, changed);
    }
}
