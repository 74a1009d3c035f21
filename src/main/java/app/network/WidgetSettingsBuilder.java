/*
 * Builder for WidgetSettings with two setters that each store a LocationOption and set their own
 * bit, so both can be recorded together.
 */
package app.network;

public final class WidgetSettingsBuilder extends GeneratedBuilder {
    private WidgetSettingsBuilder() {
        super(WidgetSettings.defaultInstance);
    }

    public final WidgetSettingsBuilder setStartPoint(LocationOption locationOption) {
        // copyOnWrite runs before instance is read, so the write goes to the instance as it stands
        // after that call.
        copyOnWrite();
        WidgetSettings messageLite = (WidgetSettings) this.instance;
        messageLite.value_ = locationOption;
        // Bit value 1 marks value_; OR keeps bit 2 from setEndPoint, so setting both gives 3.
        messageLite.bitField0_ |= 1;
        return this;
    }

    public final WidgetSettingsBuilder setEndPoint(LocationOption locationOption) {
        copyOnWrite();
        WidgetSettings messageLite = (WidgetSettings) this.instance;
        messageLite.label_ = locationOption;
        // Bit value 2 marks label_, independent of bit 1.
        messageLite.bitField0_ |= 2;
        return this;
    }

    WidgetSettingsBuilder(byte unused) {
        this();
    }
}
