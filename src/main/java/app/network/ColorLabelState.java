/*
 * Supplies label text for one color option by decoding the option's encoded name with
 * StringDecoder6 and its key, each time it is invoked.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class ColorLabelState implements Function0 {
    private ProductOptions.ColorOption option;

    public ColorLabelState(ProductOptions.ColorOption option) {
        this.option = option;
    }

    public final Object invoke() {
        ProductOptions.ColorOption option = this.option;
        return StringDecoder6.decode(StringDecoder6.key, option.getEncodedName());
    }
}
