/*
 * Captures the arguments for the DomeRankMetricGoodsScreen overload that takes three longs, two
 * flags, four strings and a callback. It replays that call on the Composer given to invoke and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchPanelWithTagContent implements Function2 {
    private final long id;
    private final long secondId;
    private final boolean flag;
    private final long thirdId;
    private final boolean secondFlag;
    private final int defaults;
    private final int changed;
    private final String text;
    private final String secondText;
    private final String thirdText;
    private final String fourthText;
    private final Function2 callback;

    /**
     * Arguments are interleaved by type as j, str, z, str2, str3, j2, j3, z2, str4. The fields and
     * the call follow this sequence, and same-typed neighbours such as str2 and str3 or j2 and j3
     * can be swapped without any compile error.
     */
    public SearchPanelWithTagContent(long j, String str, boolean z, String str2, String str3, long j2, long j3, boolean z2, String str4, Function2 function2, int i, int i2) {
        this.id = j;
        this.text = str;
        this.flag = z;
        this.secondText = str2;
        this.thirdText = str3;
        this.secondId = j2;
        this.thirdId = j3;
        this.secondFlag = z2;
        this.fourthText = str4;
        this.callback = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        long j = this.id;
        String str = this.text;
        boolean z = this.flag;
        String str2 = this.secondText;
        String str3 = this.thirdText;
        long j2 = this.secondId;
        long j3 = this.thirdId;
        boolean z2 = this.secondFlag;
        String str4 = this.fourthText;
        Function2 function2 = this.callback;
        int i = this.changed;
        int i2 = this.defaults;
        // changed | 1 sets the lowest mask bit (for example 0 becomes 1) before
        // updateChangedFlags. The second invoke argument is ignored.
        DomeRankMetricGoodsScreenKt.DomeRankMetricGoodsScreen(j, str, z, str2, str3, j2, j3, z2, str4, function2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
