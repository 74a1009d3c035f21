/*
 * Builder for Device, seeded with Device.DEFAULT_INSTANCE. Every getter reads the builder's
 * current instance cast to Device, and setLabel calls copyOnWrite before writing and returns this
 * for chaining.
 */
package app.network;

public final class DeviceBuilder extends ProtoBuilder {
    private DeviceBuilder() { super(Device.DEFAULT_INSTANCE); }
    DeviceBuilder(byte[] unused) { this(); }
    public final boolean hasEnabled() { return ((Device) instance).hasEnabled(); }
    public final boolean hasCount() { return ((Device) instance).hasCount(); }
    public final boolean hasVisible() { return ((Device) instance).hasVisible(); }
    public final boolean isVisible() { return ((Device) instance).isVisible(); }
    public final int getCount() { return ((Device) instance).getCount(); }
    public final String getLabel() { return ((Device) instance).getLabel(); }
    /**
     * A null value throws inside Device.setLabel after copyOnWrite has already run.
     */
    public final DeviceBuilder setLabel(String value) { copyOnWrite(); ((Device) instance).setLabel(value); return this; }
    public final boolean isEnabled() { return ((Device) instance).isEnabled(); }
}
