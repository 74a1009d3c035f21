/*
 * Function2 that calls OptionInfoCompose.OptionInfo again with the captured InquiryOption and
 * changed bits, using the Composer passed in.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateWrapper2 implements Function2 {
    private InquiryOption option;
    private int changed;

    public ComposeStateWrapper2(InquiryOption inquiryOption, int changed) {
        this.option = inquiryOption;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        InquiryOption inquiryOption = this.option;
        int changed = this.changed;
        Composer composerAsComposer = (Composer)composer;
        Integer intVal = (Integer)integer;
        // Sets bit 0 before updating the flags, so changed 4 becomes 5. The Integer argument takes
        // no part in the call.
        OptionInfoCompose.OptionInfo(inquiryOption, composerAsComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
