/*
 * Maps a boxed Integer index to the contentType of the ColorCount at that position in the captured
 * list; an out-of-range index makes get throw.
 */
package app.network;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ColorContentTypeSelector implements Function1 {
    private List colors;

    public ColorContentTypeSelector(List colors) {
        this.colors = colors;
    }

    @Override
    public Object invoke(Object index) {
        return ((ColorCount) colors.get(((Integer) index).intValue())).contentType;
    }
}
