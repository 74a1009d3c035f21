/*
 * Submit callback that reads the account's text at call time, trims the surrounding whitespace and
 * passes the result to the stored submit handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SocialMediaItemSubmitAction implements Function0 {
    private Function1 onSubmit;
    private SocialMediaAccountUiModel account;

    @Override
    public final Object invoke() {
        Function1 submitHandler = onSubmit;
        // The text is read when invoked, not when constructed, so later edits to the model are
        // seen. For example, "  abc " is submitted as "abc".
        String trimmed = StringsKt.trim((CharSequence) account.text).toString();
        submitHandler.invoke(trimmed);
        return Unit.INSTANCE;
    }

    public SocialMediaItemSubmitAction(Function1 onSubmit, SocialMediaAccountUiModel account) {
        this.onSubmit = onSubmit;
        this.account = account;
    }
}
