package app.network;

import kotlin.jvm.functions.Function1;

/**
 * The compose sheet renderer the packed calls of the sheet lambdas name. Only the member its
 * compiled callers use is here; it holds no table, so the call throws.
 */
public final class ComposeSheetRenderer {
    private ComposeSheetRenderer() {
    }

    public static Object applyKeyBuilder(Function1 keyBuilder) {
        throw new UnsupportedOperationException("ComposeSheetRenderer.applyKeyBuilder: no method table");
    }
}
