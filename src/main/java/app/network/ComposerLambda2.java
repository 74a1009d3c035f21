/*
 * Holds no state; invoke unboxes the Integer and returns whatever folderTopContent returns for
 * that Composer, so a null second argument throws NullPointerException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerLambda2 implements Function2 {
    public ComposerLambda2() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return FolderManagementComposables.folderTopContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
