/*
 * Composable lambda that captures a list, a modifier and two ints, and on invoke forwards them
 * with the Composer to BulletList.render. The second argument, which Compose passes as change
 * flags, is not used, and the Composer must be the first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ModifierLambda implements Function2{

    private ImmutableList items;
    private Modifier modifier;
    private int columns;
    private int spacing;
    public ModifierLambda(ImmutableList items, Modifier modifier, int columns, int spacing){
        this.items = items;
        this.modifier = modifier;
        this.columns = columns;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return BulletList.render(items, modifier, columns, spacing, (Composer) p1);
    }

}
