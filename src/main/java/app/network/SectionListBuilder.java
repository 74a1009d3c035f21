/*
 * SectionListBuilder only seeds itself with the default SectionList and has no setters.
 */
package app.network;

public final class SectionListBuilder extends GeneratedBuilder {
    private SectionListBuilder() {
        super((SectionList) SectionList.DEFAULT_INSTANCE);
    }

    SectionListBuilder(byte marker) {
        this();
    }
}
