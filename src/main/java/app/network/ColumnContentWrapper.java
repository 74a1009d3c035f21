/*
 * Three-argument lambda that packs its captured header, padding, content and footer, together with
 * the scope, the composer and the unboxed Integer, into one array and hands that array to
 * ColumnComposables.columnBlock.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ColumnContentWrapper implements Function3 {
    private Function2 header;
    private PaddingValues padding;
    private Function3 content;
    private Function2 footer;
    public ColumnContentWrapper(Function2 header, PaddingValues padding, Function3 content, Function2 footer) {
        this.header = header;
        this.padding = padding;
        this.content = content;
        this.footer = footer;
    }
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Array slots are positional: the four captured values come first, then scope, composer
        // and the int.
        Object[] args = { header, padding, content, footer, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue() };
        // Four keys are drawn from SearchNearbyRequest.nextKey in a fixed order: k0, k1, then the
        // two inline calls as the arguments are evaluated left to right. Reordering these lines
        // changes which value lands in which slot.
        int k0 = SearchNearbyRequest.nextKey();
        int k1 = SearchNearbyRequest.nextKey();
        return (Unit) ColumnComposables.columnBlock(
                -68993588, SearchNearbyRequest.nextKey(),
                k1, args,
                k0, 68993589,
                SearchNearbyRequest.nextKey()
        );
    }
}
