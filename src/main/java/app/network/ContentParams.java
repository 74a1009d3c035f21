/*
 * Holds twenty-five values set at construction: nine boolean flags, twelve Function0 slots and
 * four ints. When invoked with a Composer, it boxes all of them into one Object array and passes
 * that array to CallDispatcher.dispatch together with keys drawn from nextKey(). It implements
 * Function2 so it can stand where a (Composer, Integer) content function is expected, but its
 * second argument is never read. The result of the dispatch is cast to Unit and returned.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageViewModel$ErrorSnackbarLambda;

public final class ContentParams implements Function2 {
    /**
     * Fields are assigned only in the constructor, so each invoke sends the same captured values.
     * The only thing that changes between calls is the composer.
     */
    private boolean enabled;
    private Function0 leadingContent;
    private boolean selected;
    private Function0 title;
    private Function0 subtitle;
    private boolean expanded;
    private Function0 icon;
    private Function0 action;
    private boolean checked;
    private Function0 trailingContent;
    private boolean visible;
    private Function0 onClick;
    private boolean pressed;
    private Function0 background;
    private boolean focused;
    private Function0 overlay;
    private boolean dismissible;
    private Function0 header;
    private Function0 footer;
    private boolean highlighted;
    private Function0 content;
    private int width;
    private int height;
    private int padding;
    private int elevation;

    /**
     * The parameter order is the same as the order of the array slots filled in invoke. Keep the
     * two in step when adding or moving a value.
     */
    public ContentParams(
            boolean enabled,
            Function0 leadingContent,
            boolean selected,
            Function0 title,
            Function0 subtitle,
            boolean expanded,
            Function0 icon,
            Function0 action,
            boolean checked,
            Function0 trailingContent,
            boolean visible,
            Function0 onClick,
            boolean pressed,
            Function0 background,
            boolean focused,
            Function0 overlay,
            boolean dismissible,
            Function0 header,
            Function0 footer,
            boolean highlighted,
            Function0 content,
            int width,
            int height,
            int padding,
            int elevation) {
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.icon = icon;
        this.action = action;
        this.checked = checked;
        this.trailingContent = trailingContent;
        this.visible = visible;
        this.onClick = onClick;
        this.pressed = pressed;
        this.background = background;
        this.focused = focused;
        this.overlay = overlay;
        this.dismissible = dismissible;
        this.header = header;
        this.footer = footer;
        this.highlighted = highlighted;
        this.content = content;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.elevation = elevation;
    }

    // Packs the captured values and the composer into one array and hands it to the dispatcher.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Twenty-six slots: the twenty-five fields in indexes 0 to 24 and the composer in index
        // 25. The receiving side depends on this order. Booleans and ints are boxed with valueOf
        // because the array holds Objects.
        Object[] objArr = new Object[26];
        // Only the first argument is used. The second one, the change flags in the Function2
        // contract, is ignored.
        Composer composer = (Composer) obj;
        objArr[0] = Boolean.valueOf(this.enabled);
        objArr[1] = this.leadingContent;
        objArr[2] = Boolean.valueOf(this.selected);
        objArr[3] = this.title;
        objArr[4] = this.subtitle;
        objArr[5] = Boolean.valueOf(this.expanded);
        objArr[6] = this.icon;
        objArr[7] = this.action;
        objArr[8] = Boolean.valueOf(this.checked);
        objArr[9] = this.trailingContent;
        objArr[10] = Boolean.valueOf(this.visible);
        objArr[11] = this.onClick;
        objArr[12] = Boolean.valueOf(this.pressed);
        objArr[13] = this.background;
        objArr[14] = Boolean.valueOf(this.focused);
        objArr[15] = this.overlay;
        objArr[16] = Boolean.valueOf(this.dismissible);
        objArr[17] = this.header;
        objArr[18] = this.footer;
        objArr[19] = Boolean.valueOf(this.highlighted);
        objArr[20] = this.content;
        objArr[21] = Integer.valueOf(this.width);
        objArr[22] = Integer.valueOf(this.height);
        objArr[23] = Integer.valueOf(this.padding);
        objArr[24] = Integer.valueOf(this.elevation);
        objArr[25] = composer;
        // Four values are drawn from nextKey() in a fixed order. Three go into locals first, and
        // the fourth is evaluated as the first argument of dispatch, because Java evaluates the
        // locals before the call. So the first argument is the fourth value drawn.
        int key1 = SomeMyPageViewModel$ErrorSnackbarLambda.nextKey();
        int key2 = SomeMyPageViewModel$ErrorSnackbarLambda.nextKey();
        int key3 = SomeMyPageViewModel$ErrorSnackbarLambda.nextKey();
        // The cast requires dispatch to return a Unit or null. Any other return type raises
        // ClassCastException here.
        return (Unit) CallDispatcher.dispatch(SomeMyPageViewModel$ErrorSnackbarLambda.nextKey(), 1912786992, key1,
                -1912786988, key2, objArr, key3);
    }
}
