/*
 * Binds a DomeUploadCategoryBottomSheet and passes each Long argument, unboxed, to HolderLong
 * together with that sheet, returning its result; a null argument fails on unboxing.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class HolderLongLambda implements Function1 {
    private DomeUploadCategoryBottomSheet holder;

    public HolderLongLambda(DomeUploadCategoryBottomSheet holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        return DomeUploadCategoryBottomSheet.HolderLong(
                this.holder,
                ((Long) value).longValue()
        );
    }
}
