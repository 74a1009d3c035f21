/*
 * Adapts the fragment's mainContent to a two-argument function: invoke casts the first argument to
 * Composer and unboxes the second as the int flags word, then returns whatever mainContent
 * returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ItemContentWrapperA implements Function2 {
    /**
     * The fragment handed to mainContent as its first argument on every call.
     */
    private DomeUploadInputCategoryFragment content;

    public ItemContentWrapperA(DomeUploadInputCategoryFragment domeUploadInputCategoryFragment) {
        this.content = domeUploadInputCategoryFragment;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        DomeUploadInputCategoryFragment domeUploadInputCategoryFragment = this.content;
        int changed = ((Integer) o2).intValue();
        Composer composer = (Composer) o1;
        return DomeUploadInputCategoryFragment.mainContent(domeUploadInputCategoryFragment, composer, changed);
    }
}
