/*
 * Sets the target view's margins from the window insets: left and top from the system window
 * insets, right and bottom from the stable insets. If the view has no layout params, nothing
 * changes. The insets are returned unconsumed.
 */
package app.network;

import android.view.View;
import android.view.WindowInsets;

final class SystemBarMarginInsetsListener
implements android.view.View.OnApplyWindowInsetsListener
{
    private final View target;
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowinsets)
    {
        View view1;
        android.view.ViewGroup.MarginLayoutParams marginlayoutparams;
        view1 = target;
        marginlayoutparams = (android.view.ViewGroup.MarginLayoutParams)view1.getLayoutParams();
        if (marginlayoutparams != null)
        {
            marginlayoutparams.setMargins(windowinsets.getSystemWindowInsetLeft(), windowinsets.getSystemWindowInsetTop(), windowinsets.getStableInsetRight(), windowinsets.getStableInsetBottom());
            // The changed params are assigned back so the view lays itself out again with the new
            // margins.
            view1.setLayoutParams(marginlayoutparams);
        }
        return windowinsets;
    }

    SystemBarMarginInsetsListener(View view)
    {
        target = view;
    }
}
