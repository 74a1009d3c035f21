/*
 * Builds MapRequestMessage values from the shared default instance. Every setter runs copyOnWrite
 * first, then writes one field of the builder's instance and sets that field's bit in bitField:
 * pageSize 2, width 8, height 16, enabled 32, config 64, mode 128, level 256, extras 512. Each
 * setter returns the builder, so calls can be chained in any order.
 */
package app.network;

import java.util.Iterator;

public final class DetailsBuilder extends GeneratedBuilder {
    DetailsBuilder(byte b) {
        super(MapRequestMessage.defaultInstance);
    }

    public final DetailsBuilder setPageSize(ViewVariant viewVariant) {
        copyOnWrite();
        MapRequestMessage mapRequestMessage = (MapRequestMessage) this.instance;
        // Stores the code that viewVariant reports, not the enum object.
        mapRequestMessage.pageSize = viewVariant.getCode();
        mapRequestMessage.bitField |= 2;
        return this;
    }

    public final DetailsBuilder setHeight(int i) {
        copyOnWrite();
        MapRequestMessage mapRequestMessage = (MapRequestMessage) this.instance;
        mapRequestMessage.bitField |= 16;
        mapRequestMessage.height = i;
        return this;
    }

    public final DetailsBuilder setMode(int i) {
        copyOnWrite();
        MapRequestMessage mapRequestMessage = (MapRequestMessage) this.instance;
        // Stores one less than the argument, so setMode(3) keeps 2 and setMode(0) keeps -1.
        mapRequestMessage.mode = i - 1;
        mapRequestMessage.bitField |= 128;
        return this;
    }

    public final DetailsBuilder setExtras(WidgetSettings widgetSettings) {
        copyOnWrite();
        MapRequestMessage mapRequestMessage = (MapRequestMessage) this.instance;
        // The reference is stored as given; null is not rejected here.
        mapRequestMessage.extras = widgetSettings;
        mapRequestMessage.bitField |= 512;
        return this;
    }

    public final DetailsBuilder setWidth(int i) {
        copyOnWrite();
        MapRequestMessage mapRequestMessage = (MapRequestMessage) this.instance;
        // Like setMode, width is kept as i - 1; for example, setWidth(1) stores 0.
        mapRequestMessage.width = i - 1;
        mapRequestMessage.bitField |= 8;
        return this;
    }

    public final DetailsBuilder addAllUnknownFields(Iterable iterable) {
        copyOnWrite();
        MapRequestMessage mapRequestMessage = (MapRequestMessage) this.instance;
        ListField listField = mapRequestMessage.unknownFields;
        // A list that cannot be changed is first replaced by a changeable copy with room for twice
        // its size. For example, a list of 4 entries gets capacity 8.
        if (!listField.isMutable()) {
            listField = listField.mutableCopyWithCapacity(listField.size() + listField.size());
            mapRequestMessage.unknownFields = listField;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element must be a ContentType2, or the cast throws ClassCastException. Values
            // are appended after the existing ones, so duplicates are kept.
            mapRequestMessage.unknownFields.add(((ContentType2) it.next()).getValue());
        }
        return this;
    }

    public final DetailsBuilder setLevel(WidgetOrientation widgetOrientation) {
        copyOnWrite();
        MapRequestMessage mapRequestMessage = (MapRequestMessage) this.instance;
        // Stores the int value of widgetOrientation rather than the object.
        mapRequestMessage.level = widgetOrientation.getValue();
        mapRequestMessage.bitField |= 256;
        return this;
    }

    public final DetailsBuilder setConfig(FlagsMessage2 flagsMessage2) {
        copyOnWrite();
        MapRequestMessage mapRequestMessage = (MapRequestMessage) this.instance;
        mapRequestMessage.config = flagsMessage2;
        mapRequestMessage.bitField |= 64;
        return this;
    }

    public final DetailsBuilder setEnabled(boolean z) {
        copyOnWrite();
        MapRequestMessage mapRequestMessage = (MapRequestMessage) this.instance;
        // The bit is set for false as well, so an explicit false still counts as present.
        mapRequestMessage.bitField |= 32;
        mapRequestMessage.enabled = z;
        return this;
    }
}
