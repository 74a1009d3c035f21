/*
 * Composable callback that renders dialog content through
 * SChoiceCoachMarkAlertDialog.composeContent, passing the owner and the key stored at
 * construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeFunctionAdapter2 implements Function2 {
    private SChoiceCoachMarkAlertDialog composableOwner;
    private int key;

    public ComposeFunctionAdapter2(SChoiceCoachMarkAlertDialog owner, int key) {
        this.composableOwner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming second argument is not read; the stored key goes in its place.
        return SChoiceCoachMarkAlertDialog.composeContent(this.composableOwner, this.key, (Composer) composer);
    }
}
