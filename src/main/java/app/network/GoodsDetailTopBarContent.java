/*
 * Composable body that draws DravonixTopBar with a string resource and an action built from the
 * callback it was given. It skips itself when Compose reports no change, and it remembers the
 * action across recompositions. The work is wrapped in trace start and end events only while
 * tracing is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class GoodsDetailTopBarContent implements Function2 {


    public GoodsDetailTopBarContent(Function0 invokeCallbackLambda) {
        this.invokeCallbackLambda = invokeCallbackLambda;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        GoodsDetailTopBarContent link = this;
        final Composer composer = ((Composer) p1);
        final int index = ((Integer) p2).intValue();
        boolean changed;
        // The low two bits decide whether anything changed: a value of 2 (binary 10) means the
        // inputs are unchanged, so changed is false, while 0, 1 and 3 count as changed. Bit 0 is
        // then passed on as the force flag, so with index 2 both are off and the body may be
        // skipped.
        if ((index & 3) != 2) {
            changed = true;
        } else {
            changed = false;
        }
        int forceFlag = (index & 1);
        if (composer.shouldExecute(changed, forceFlag)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(739352662, index, -1, "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info.SomeGoodsDetailInfoCompose.<anonymous> (SomeGoodsDetailInfoCompose.kt:54)");
            }
            Modifier mod = ((Modifier)Modifier.Companion);
            String str = StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_filter_25, composer, 0);
            Function0 action0;
            Object obj = composer.rememberedValue();
            // The InvokeAction is created only on the first composition, when the slot holds the
            // empty sentinel. It is reused afterwards, so the top bar gets the same instance each
            // time.
            if (obj == Composer.Companion.getEmpty()) {
                obj = new InvokeAction(link.invokeCallbackLambda);
                composer.updateRememberedValue(obj);
            }
            action0 = (Function0)obj;
            // Changed and default masks passed straight to DravonixTopBar; zero colors and the zero
            // int are placeholders that the default mask tells the callee to replace.
            int flag = 1572870;
            int flag2 = 188;
            long color = 0L;
            long color2 = 0L;
            long color3 = 0L;
            int defaultInt = 0;
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(mod, str, color, color2, defaultInt, color3, action0, null, composer, flag, flag2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and nothing was forced, so the whole group is skipped and the
            // previous output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Function0 invokeCallbackLambda;
}
