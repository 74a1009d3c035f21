/*
 * Applies the system window's top inset as the target view's top padding, keeping its other
 * padding. The insets are returned unconsumed, so other views still receive them.
 */
package app.network;

import android.view.View;
import android.view.WindowInsets;

final class PaddingInsetsListener
implements android.view.View.OnApplyWindowInsetsListener
{
    private final View target;
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowinsets)
    {
        View view1 = target;
        view1.setPaddingRelative(view1.getPaddingStart(), windowinsets.getSystemWindowInsetTop(), view1.getPaddingEnd(), view1.getPaddingBottom());
        return windowinsets;
    }

    PaddingInsetsListener(View view)
    {
        target = view;
    }
}
