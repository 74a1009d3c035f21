/*
 * Restart lambda for DomeUploadInputNamePaneKt.NameField. It holds the nine arguments of the
 * original call, namely four strings, four callbacks and a KeyedRequest, and replays them with the
 * composer handed in on recomposition. Nothing is computed here: NameField receives exactly the
 * values stored at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NameFieldWrapper implements Function2 {
    private String title;
    private Function1 onNameChange;
    private Function1 onValidate;
    private String placeholder;
    private String hint;
    private Function1 onIconClick;
    private Function1 onErrorChange;
    private String errorText;
    private KeyedRequest request;
    /**
     * These are the changed flags of the original call. They are forced with bit 1 and adjusted by
     * updateChangedFlags when invoke replays the call.
     */
    private int changedFlags;

    @Override
    public final Object invoke(Object object, Object object2) {
        String title = this.title;
        Function1 onNameChange = this.onNameChange;
        Function1 onValidate = this.onValidate;
        String placeholder = this.placeholder;
        String hint = this.hint;
        Function1 onIconClick = this.onIconClick;
        Function1 onErrorChange = this.onErrorChange;
        String errorText = this.errorText;
        KeyedRequest request = this.request;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) object;
        // The constructor order and this argument order must both match NameField's parameters.
        // title, placeholder, hint and errorText are all Strings, so swapping any two of them
        // would still compile while sending the wrong text.
        DomeUploadInputNamePaneKt.NameField(title, onNameChange, onValidate, placeholder, hint, onIconClick, onErrorChange, errorText, request, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public NameFieldWrapper(String string, Function1 function1, Function1 function12, String string2, String string3, Function1 function13, Function1 function14, String string4, KeyedRequest request, int n) {
        this.title = string;
        this.onNameChange = function1;
        this.onValidate = function12;
        this.placeholder = string2;
        this.hint = string3;
        this.onIconClick = function13;
        this.onErrorChange = function14;
        this.errorText = string4;
        this.request = request;
        this.changedFlags = n;
    }
}
