/*
 * Click handler that calls onSubmit only when the configured text field currently holds text.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitIfNotEmpty implements Function0 {
    public SubmitIfNotEmpty(TextFieldConfig config, Function0 onSubmit) {
        this.config = config;
        this.onSubmit = onSubmit;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TextFieldConfig config = this.config;
        Function0 onSubmit = this.onSubmit;
        // Only the length is checked, so a single space still submits, while empty text returns
        // without calling onSubmit.
        if (((CharSequence) config.input.textState.getText()).length() > 0) {
            onSubmit.invoke();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private TextFieldConfig config;

    private Function0 onSubmit;
}
