/*
 * Builder that fills a FilterConfig. Each setter calls copyOnWrite, casts instance, writes one
 * field and ORs a distinct presence bit into bitField: 1 pageIndex, 2 pageCount, 4 sortOrder, 8
 * enabled, 16 visible, 32 timeout, 64 retryCount, 128 schedule. Then it returns this. Enum
 * arguments are stored as their getCode() ints.
 */
package app.network;

public final class PhotoRequestBuilder extends GeneratedBuilder {
    PhotoRequestBuilder(byte unused) {
        super(FilterConfig.defaultInstance);
    }
    @Deprecated
    public final PhotoRequestBuilder setPageCount(Orientation2 value) {
        this.copyOnWrite();
        FilterConfig config = (FilterConfig) this.instance;
        // A null value throws NullPointerException here, before bit 2 is set, so pageCount and
        // bitField keep their earlier values.
        config.pageCount = value.getCode();
        config.bitField |= 2;
        return this;
    }
    public final PhotoRequestBuilder addAllFallbacks(Iterable values) {
        this.copyOnWrite();
        FilterConfig config = (FilterConfig) this.instance;
        ListField fallback = config.fallback;
        // A list that is not mutable is replaced by a mutable copy sized at twice its length, e.g.
        // 0 for an empty list, before any append.
        if(!fallback.isMutable()) {
            int size = fallback.size();
            size += size;
            config.fallback = fallback.mutableCopyWithCapacity(size);
        }

        for(Object kind: values) {
            // Each element is cast to ContentKind; an element of another type throws
            // ClassCastException after the earlier codes have already been appended.
            config.fallback.add(((ContentKind)kind).getCode());
        }

        return this;
    }
    public final PhotoRequestBuilder setSortOrder(SearchMode value) {
        this.copyOnWrite();
        FilterConfig config = (FilterConfig) this.instance;
        config.sortOrder = value.getCode();
        config.bitField |= 4;
        return this;
    }
    public final PhotoRequestBuilder setEnabled(boolean on) {
        this.copyOnWrite();
        FilterConfig config = (FilterConfig) this.instance;
        // Bit 8 is set even when on is false, so an explicit false counts as present.
        config.bitField |= 8;
        config.enabled = on;
        return this;
    }
    public final PhotoRequestBuilder setVisible(boolean value) {
        this.copyOnWrite();
        FilterConfig config = (FilterConfig) this.instance;
        config.bitField |= 16;
        config.visible = value;
        return this;
    }
    @Deprecated
    public final PhotoRequestBuilder setTimeout(PhotoSize size) {
        this.copyOnWrite();
        FilterConfig config = (FilterConfig) this.instance;
        config.timeout = size.getCode();
        config.bitField |= 32;
        return this;
    }

    public final PhotoRequestBuilder setRetryCount(PositionMode value) {
        this.copyOnWrite();
        FilterConfig config = (FilterConfig) this.instance;
        config.retryCount = value.getCode();
        config.bitField |= 64;
        return this;
    }

    public final PhotoRequestBuilder setSchedule(FlagsMessage2 value) {
        this.copyOnWrite();
        FilterConfig config = (FilterConfig) this.instance;
        // The reference is stored as given, with no null check, and bit 128 is set either way.
        config.schedule = value;
        config.bitField |= 128;
        return this;
    }
    @Deprecated
    public final PhotoRequestBuilder setPageIndex(int value) {
        this.copyOnWrite();
        FilterConfig config = (FilterConfig) this.instance;
        config.pageIndex = value;
        config.bitField |= 1;
        return this;
    }
}
