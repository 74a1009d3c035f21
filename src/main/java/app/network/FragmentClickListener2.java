/*
 * Click listener that forwards every click on any view to ImageRegistrationGuideSheet.handleClick
 * with the captured sheet; the view argument is not used.
 */
package app.network;

import android.view.View;

public final class FragmentClickListener2 implements View.OnClickListener {
    private ImageRegistrationGuideSheet sheet;

    public FragmentClickListener2(ImageRegistrationGuideSheet imageRegistrationGuideSheet) {
        this.sheet = imageRegistrationGuideSheet;
    }

    @Override
    public final void onClick(View view) {
        ImageRegistrationGuideSheet.handleClick(this.sheet);
    }
}
