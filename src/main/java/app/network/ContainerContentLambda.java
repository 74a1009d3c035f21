/*
 * Restart body that calls FilterContainer again with the title, item list, modifier and three
 * callbacks captured at construction, along with the captured flags and mask. Each time the
 * composer invokes it, every value is read back from the fields and forwarded in the same order.
 * The call uses the stored flags rather than the incoming changed argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

// Recomposes the container with the captured arguments.
public final class ContainerContentLambda implements Function2 {
    private String title;
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onClick;
    private Function1 onChange;
    private Function1 onReset;
    private int flags;
    private int mask;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        ImmutableList items = this.items;
        Modifier modifier = this.modifier;
        Function1 onClick = this.onClick;
        Function1 onChange = this.onChange;
        Function1 onReset = this.onReset;
        int flags = this.flags;
        int mask = this.mask;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them. Compose reads
        // that bit as a force flag, so FilterContainer runs its body instead of skipping. The mask
        // is passed through unchanged.
        FilterContainerKt.FilterContainer(title, items, modifier, onClick, onChange, onReset,
                composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), mask);
        return Unit.INSTANCE;
    }

    /**
     * Every argument is stored as given, with no copy or check, so each restart repeats exactly
     * the arguments of the first call.
     */
    public ContainerContentLambda(String title, ImmutableList items, Modifier modifier, Function1 onClick,
            Function1 onChange, Function1 onReset, int flags, int mask) {
        this.title = title;
        this.items = items;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onReset = onReset;
        this.flags = flags;
        this.mask = mask;
    }
}
