/*
 * Holds the arguments of SearchColorBottomSheetComposeKt.SelectorListContent so the Compose
 * runtime can call that composable again when it recomposes. Invoke passes the stored modifier,
 * items, item-content lambda and click callback, together with the composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Restart lambda for {@code SearchColorBottomSheetComposeKt.SelectorListContent}.
 */
public final class SelectorListContent implements Function2 {

    private Modifier modifier;
    private List items;
    /**
     * Four-argument lambda handed to the composable as it is; this class never calls it.
     */
    private Function4 itemContent;
    private Function0 onClick;
    private int changedFlags;
    /**
     * Passed as the last argument exactly as stored, unlike changedFlags, which is adjusted first.
     */
    private int style;

    public SelectorListContent(Modifier modifier, List items, Function4 itemContent, Function0 onClick, int changedFlags, int style) {
        this.modifier = modifier;
        this.items = items;
        this.itemContent = itemContent;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.style = style;
    }

    /**
     * Recomposes the list content with the captured arguments.
     *
     * @param composer the current {@link Composer}
     * @param changed change flags passed by the runtime, not used
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Modifier modifier = this.modifier;
        List items = this.items;
        Function4 itemContent = this.itemContent;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        int style = this.style;
        // Only changedFlags has bit 1 set and goes through updateChangedFlags; style goes in
        // unchanged, and the runtime's changed argument is ignored.
        SearchColorBottomSheetComposeKt.SelectorListContent(modifier, items, itemContent, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), style);
        return Unit.INSTANCE;
    }
}
