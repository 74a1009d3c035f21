/*
 * Composes one single-selection chip for each CategoryNode in the captured list. Each chip reuses
 * a remembered OptionCallback until its node or onSelect changes, and the body is skipped when
 * Compose allows. A separate static helper, keyboard, shares no state with the composable part. It
 * counts its calls in callCount and caches the application's keyboard configuration in
 * keyboardType. It reads a fresh value on the first call and again whenever the count before the
 * call is a multiple of 6561315.
 */
package app.network;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class SingleSelectionOptionsContent implements Function2  {
    /**
     * Last keyboard value read; it stays 0 until the first keyboard() call reads the
     * configuration.
     */
    public static int keyboardType;
    /**
     * Counts keyboard() calls; int arithmetic wraps it to a negative value after Integer.MAX_VALUE
     * calls.
     */
    public static int callCount;
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Integer) flagsArg).intValue();
        // This is the same gate as in the multi-selection block: low bits equal to 2 allow
        // skipping, and any other low-bit value runs the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1450172226, i, -1, "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.container.SingleSelectionOptions.<anonymous> (CategoryContainer.kt:303)");
            }
            for (CategoryNode item : (ImmutableList<CategoryNode>) items) {
                String label = item.label;
                boolean selected = item.selected;
                // A changed node or onSelect invalidates the remembered callback, so a stale node or
                // callback is never used.
                boolean invalid = composer.changed(item) | composer.changed(onSelect);
                Object rememberedValue = composer.rememberedValue();
                // A slot still holding Empty, as on first composition, also gets a new
                // OptionCallback.
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new OptionCallback(onSelect, item);
                    composer.updateRememberedValue(rememberedValue);
                }
                // A null modifier plus default mask 4 lets the chip use its own modifier default,
                // and changed flags 0 leave change detection to the chip.
                CategoryContainer.SingleSelectionChip(label, selected, (Modifier) null, (Function0) rememberedValue, composer, 0, 4);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private ImmutableList items;

    private Function1 onSelect;
    public SingleSelectionOptionsContent(ImmutableList items, Function1 onSelect) {
        this.items = items;
        this.onSelect = onSelect;    }

    // Reads the keyboard configuration of the current application only once every 6561315 calls.
    public static int keyboard() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int callCount = SingleSelectionOptionsContent.callCount;
        // The count before the increment decides. Counts 0, 6561315 and 13122630 read the
        // configuration, and every other count returns the cached keyboardType. Once the counter
        // wraps negative, Java's remainder stays zero or negative, so only exact multiples still
        // refresh.
        int keyboard = callCount % 6561315;
        SingleSelectionOptionsContent.callCount = callCount + 1;
        if (keyboard != 0){
            return SingleSelectionOptionsContent.keyboardType;
        }
        Class activityThread = Class.forName("android.app.ActivityThread");
        // currentApplication is static, so it is invoked with a null receiver and no arguments.
        Context currentApplication = (Context) activityThread.getMethod("currentApplication").invoke((Object) null, (Object[]) null);
        Resources resources = currentApplication.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        // The fresh value is stored before returning so the following calls can reuse it.
        SingleSelectionOptionsContent.keyboardType = configuration.keyboard;
        return SingleSelectionOptionsContent.keyboardType;    }

}
