/*
 * Captures a title, a container, an enabled flag, a modifier, twenty-eight callbacks and six ints,
 * and replays them on each call. When invoked, it packs every captured value plus the Composer
 * into one Object array. It then passes that array to BottomSheetComposables.dispatch together
 * with two fixed ints and four ints read from JsonReader.asInterface. The captured state is set
 * once in the constructor and never changed afterwards, so repeated calls forward the same values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beust.klaxon.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Its only behaviour is invoke; every field exists to be copied into the argument array there.
 */
public final class FormContentLambda implements Function2 {
    private String title;
    private BottomSheetContainer container;
    private boolean enabled;
    private Modifier modifier;
    private Function0 leadingSlot;
    private Function0 headerSlot;
    private Function0 contentSlot;
    private Function0 footerSlot;
    private Function0 onPrimary;
    private Function1 onValueChange;
    private Function1 onFocus;
    private Function0 onDone;
    private Function0 onClear;
    private Function1 onSubmit;
    private Function0 onCancel;
    private Function1 onError;
    private Function0 trailingSlot;
    private Function1 onLabelChange;
    private Function0 helperSlot;
    private Function1 onSelect;
    private Function0 prefixSlot;
    private Function1 onSecondary;
    private Function1 onTertiary;
    private Function1 onQuaternary;
    private Function0 placeholderSlot;
    private Function0 supportingSlot;
    private Function0 counterSlot;
    private Function0 errorSlot;
    private Function0 iconSlot;
    private Function0 actionSlot;
    private Function0 endSlot;
    private Function0 bottomSlot;
    /**
     * The six ints travel boxed at the end of the array, after all callbacks and before the
     * Composer.
     */
    private int flagsA;
    private int flagsB;
    private int flagsC;
    private int flagsD;
    private int flagsE;
    private int flagsF;
    /**
     * Stores each argument unchanged with no null checks, so any null reaches dispatch inside the
     * array as a null element.
     */
    public FormContentLambda(String title,
                              BottomSheetContainer container,
                              boolean enabled,
                              Modifier modifier,
                              Function0 leadingSlot,
                              Function0 headerSlot,
                              Function0 contentSlot,
                              Function0 footerSlot,
                              Function0 onPrimary,
                              Function1 onValueChange,
                              Function1 onFocus,
                              Function0 onDone,
                              Function0 onClear,
                              Function1 onSubmit,
                              Function0 onCancel,
                              Function1 onError,
                              Function0 trailingSlot,
                              Function1 onLabelChange,
                              Function0 helperSlot,
                              Function1 onSelect,
                              Function0 prefixSlot,
                              Function1 onSecondary,
                              Function1 onTertiary,
                              Function1 onQuaternary,
                              Function0 placeholderSlot,
                              Function0 supportingSlot,
                              Function0 counterSlot,
                              Function0 errorSlot,
                              Function0 iconSlot,
                              Function0 actionSlot,
                              Function0 endSlot,
                              Function0 bottomSlot,
                              int flagsA,
                              int flagsB,
                              int flagsC,
                              int flagsD,
                              int flagsE,
                              int flagsF) {
        this.title = title;
        this.container = container;
        this.enabled = enabled;
        this.modifier = modifier;
        this.leadingSlot = leadingSlot;
        this.headerSlot = headerSlot;
        this.contentSlot = contentSlot;
        this.footerSlot = footerSlot;
        this.onPrimary = onPrimary;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onDone = onDone;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onError = onError;
        this.trailingSlot = trailingSlot;
        this.onLabelChange = onLabelChange;
        this.helperSlot = helperSlot;
        this.onSelect = onSelect;
        this.prefixSlot = prefixSlot;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.placeholderSlot = placeholderSlot;
        this.supportingSlot = supportingSlot;
        this.counterSlot = counterSlot;
        this.errorSlot = errorSlot;
        this.iconSlot = iconSlot;
        this.actionSlot = actionSlot;
        this.endSlot = endSlot;
        this.bottomSlot = bottomSlot;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
        this.flagsE = flagsE;
        this.flagsF = flagsF;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds 39 elements in this order: 4 leading values at indices 0 to 3, then 28 callbacks,
        // then the six ints, with the Composer last at index 38. The enabled flag and the ints are
        // boxed, so dispatch sees Boolean and Integer objects. The second invoke argument is never
        // stored, and a first argument that is not a Composer throws ClassCastException here.
        Object[] args = new Object[] {
            title,
            container,
            Boolean.valueOf(enabled),
            modifier,
            leadingSlot,
            headerSlot,
            contentSlot,
            footerSlot,
            onPrimary,
            onValueChange,
            onFocus,
            onDone,
            onClear,
            onSubmit,
            onCancel,
            onError,
            trailingSlot,
            onLabelChange,
            helperSlot,
            onSelect,
            prefixSlot,
            onSecondary,
            onTertiary,
            onQuaternary,
            placeholderSlot,
            supportingSlot,
            counterSlot,
            errorSlot,
            iconSlot,
            actionSlot,
            endSlot,
            bottomSlot,
            Integer.valueOf(flagsA),
            Integer.valueOf(flagsB),
            Integer.valueOf(flagsC),
            Integer.valueOf(flagsD),
            Integer.valueOf(flagsE),
            Integer.valueOf(flagsF),
            (Composer) p1 };
        // Four values come from JsonReader.asInterface: these three, then a fourth read inline.
        // Java evaluates call arguments left to right, so the inline read happens after these
        // assignments.
        int firstValue = JsonReader.asInterface();
        // The call passes secondValue ahead of firstValue, so the order of the values read here
        // differs from the order in which dispatch receives them.
        int secondValue = JsonReader.asInterface();
        // thirdValue is passed last, after the second fixed constant; the result is cast to Unit,
        // which throws if dispatch returns any other type.
        int thirdValue = JsonReader.asInterface();
        // Forwards all captured values and the composer to the shared dispatcher.
        return (Unit) BottomSheetComposables.dispatch(-925753219, JsonReader.asInterface(), args, secondValue, firstValue, 925753233, thirdValue);
    }
}
