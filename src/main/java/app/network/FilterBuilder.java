/*
 * Builder for Filter with one setter, for filterValue.
 */
package app.network;

public final class FilterBuilder extends GeneratedBuilder {

    public final FilterBuilder setFilterValue(FilterValue filterValue) {
        onConnectionFailed();
        Filter filter = (Filter) RemoteActionCompatParcelizer;
        filter.filterValue = filterValue;
        // Bit 1 of bitField0 records that filterValue was set; other bits keep their values.
        filter.bitField0 |= 1;
        return this;
    }

    FilterBuilder(byte b) {
        super(Filter.defaultInstance);
    }

    // Always throws.
    private FilterBuilder() {
        super(null);
        throw null;
    }
}
