/*
 * OptionValueBuilder chooses which alternative an OptionValue holds; each setter overwrites value
 * and valueCase together.
 */
package app.network;

public final class OptionValueBuilder extends GeneratedBuilder {
    private OptionValueBuilder() {
        super((OptionValue) OptionValue.DEFAULT_INSTANCE);
    }

    public final OptionValueBuilder setText(TextValue value) {
        copyOnWrite();
        OptionValue option = (OptionValue) instance;
        option.value = value;
        // Case 1 means TextValue. Calling setDouble afterwards replaces both the value and the
        // case.
        option.valueCase = 1;
        return this;
    }

    public final OptionValueBuilder setDouble(DoubleMessage value) {
        copyOnWrite();
        OptionValue option = (OptionValue) instance;
        option.value = value;
        // Case 2 means DoubleMessage; whichever setter is called last decides the stored
        // alternative.
        option.valueCase = 2;
        return this;
    }

    OptionValueBuilder(byte marker) {
        this();
    }
}
