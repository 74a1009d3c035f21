/*
 * Holds mutable per-session state tied to a non-empty token, behind plain getters and
 * change-tracking setters. Every method calls checkAccess on the host's runner before it reads or
 * writes state, so callers must meet whatever condition that runner checks. Setters compare the
 * new value with the old one and OR the result into a sticky dirty flag that only clearDirty
 * resets. A caller can write many fields, use isDirty to decide whether to persist, then clear the
 * flag. advanceBundleIndex and advanceIndices move the counters forward, wrap them past
 * Integer.MAX_VALUE and log the token when they do.
 */
package app.network;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class SessionState3 {
   
    /**
     * Supplies the runner used for every access check and the log channel written to when a
     * counter overflows. It is passed to checkNotNull in the constructor before it is stored.
     */
    private final ServiceHost host;
    /**
     * Final and set only in the constructor after checkNotEmpty. It has no setter, and the
     * overflow log messages pass it through LogPrinter.formatId.
     */
    private final String token;
    private long ticket;
    private String kind;
    private String summary;
    private int level;
    private long timeout;
    /**
     * The two advance methods keep this counter within 0..Integer.MAX_VALUE. setBundleIndex also
     * passes a non-negative condition to checkArgument.
     */
    private long bundleIndex;
    /**
     * Only advanceIndices wraps this counter to 0 past Integer.MAX_VALUE. setDeliveryIndex stores
     * any long without a range check.
     */
    private long deliveryIndex;
    
    private long deadline;
    private long capacity;
    private long window;
    private String name;
    
    private long progress;
    /**
     * Boxed so that null is a value of its own; setCap compares with Objects.equals, so null to
     * null is no change but null to 0L is a change.
     */
    private Long cap;
    /**
     * setPayload compares array references, not contents, so this tracks which array is held
     * rather than its bytes.
     */
    private byte[] payload;
    private long quota;
    private int code;
    private boolean active;
    private String title;
    private long threshold;
    private int status;
    private String details;
    /**
     * Sticky change marker: each setter ORs its own changed result into it, and the advance
     * methods and a changing setItems set it to true outright. Only clearDirty sets it back to
     * false.
     */
    private boolean dirty;
    private long anchor;
    /**
     * A three-state Boolean where null differs from false, because setOverride compares with
     * Objects.equals.
     */
    private Boolean override;
    private boolean ready;
    private int priority;
    private String hint;
    private long cursor;
    private String tag;
    private long pollInterval;
    private boolean visible;
    private long version;
    private boolean open;
    private long startTime;
    private long offset;
    /**
     * Holds a private ArrayList copy made by setItems, or null. getItems returns this same list
     * object.
     */
    private List items;
    private long endTime;
    private String label;
    private Long limit;
    private long retryDelay;
    private String description;
    private long stamp;
    private String fallback;
    private long sequence;

    /**
     * Host and token pass through the AnalyticsServiceProvider checks before they are assigned.
     * The access check runs last, so construction is subject to the same runner condition as every
     * later call.
     */
    SessionState3(ServiceHost host, String token) {
        AnalyticsServiceProvider.checkNotNull(host);
        AnalyticsServiceProvider.checkNotEmpty(token);
        this.host = host;
        this.token = token;
        host.getRunner().checkAccess();
    }

    public final int getPriority() {
        this.host.getRunner().checkAccess();
        return this.priority;
    }

    public final long getTimeout() {
        this.host.getRunner().checkAccess();
        return this.timeout;
    }

    public final boolean isOpen() {
        this.host.getRunner().checkAccess();
        return this.open;
    }

    public final long getCapacity() {
        this.host.getRunner().checkAccess();
        return this.capacity;
    }

    public final Long getLimit() {
        this.host.getRunner().checkAccess();
        return this.limit;
    }

    public final Long getCap() {
        this.host.getRunner().checkAccess();
        return this.cap;
    }

    /**
     * The only method that turns the dirty flag off. Call it after the changed state has been
     * handled, or isDirty keeps reporting true.
     */
    public final void clearDirty() {
        this.host.getRunner().checkAccess();
        this.dirty = false;
    }

    public final String getToken() {
        this.host.getRunner().checkAccess();
        return this.token;
    }

    public final String getTitle() {
        this.host.getRunner().checkAccess();
        return this.title;
    }

    public final String getLabel() {
        this.host.getRunner().checkAccess();
        return this.label;
    }

    public final String getDescription() {
        this.host.getRunner().checkAccess();
        return this.description;
    }

    public final long getSequence() {
        this.host.getRunner().checkAccess();
        return this.sequence;
    }

    public final long getStartTime() {
        this.host.getRunner().checkAccess();
        return this.startTime;
    }

    /**
     * The pattern shared by the scalar setters: with endTime 5 and dirty false, setEndTime(5)
     * leaves dirty false and setEndTime(6) makes it true. A later setEndTime(5) keeps it true,
     * because the old flag is ORed in.
     */
    public final void setEndTime(long endTime) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.endTime != endTime) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.endTime = endTime;
    }

    /**
     * Objects.equals makes the comparison null-safe: null to null is no change, and null to "" or
     * "" to null counts as a change.
     */
    public final void setLabel(String label) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.label, label)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.label = label;
    }

    public final long getPollInterval() {
        this.host.getRunner().checkAccess();
        return this.pollInterval;
    }

    public final void setDeliveryIndex(long deliveryIndex) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.deliveryIndex != deliveryIndex) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.deliveryIndex = deliveryIndex;
    }

    public final void setStamp(long stamp) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.stamp != stamp) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.stamp = stamp;
    }

    /**
     * True if any setter has changed a value, or an advance method or setItems has run with a
     * change, since construction or the last clearDirty.
     */
    public final boolean isDirty() {
        this.host.getRunner().checkAccess();
        return this.dirty;
    }

    public final int getLevel() {
        this.host.getRunner().checkAccess();
        return this.level;
    }

    public final void setAnchor(long anchor) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.anchor != anchor) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.anchor = anchor;
    }

    public final String getTag() {
        this.host.getRunner().checkAccess();
        return this.tag;
    }

    public final void setTimeout(long timeout) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.timeout != timeout) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.timeout = timeout;
    }

    public final int getCode() {
        this.host.getRunner().checkAccess();
        return this.code;
    }

    public final void setCapacity(long capacity) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.capacity != capacity) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.capacity = capacity;
    }

    public final long getDeliveryIndex() {
        this.host.getRunner().checkAccess();
        return this.deliveryIndex;
    }

    public final void setProgress(long progress) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.progress != progress) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.progress = progress;
    }

    public final String getDetails() {
        this.host.getRunner().checkAccess();
        return this.details;
    }

    public final void setThreshold(long threshold) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.threshold != threshold) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.threshold = threshold;
    }

    public final void setCursor(long cursor) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.cursor != cursor) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.cursor = cursor;
    }

    public final byte[] getPayload() {
        this.host.getRunner().checkAccess();
        return this.payload;
    }

    public final Boolean getOverride() {
        this.host.getRunner().checkAccess();
        return this.override;
    }

    public final void setTicket(long ticket) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.ticket != ticket) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.ticket = ticket;
    }

    public final boolean isActive() {
        this.host.getRunner().checkAccess();
        return this.active;
    }

    // Returns the current tag and clears it.
    public final String takeTag() {
        this.host.getRunner().checkAccess();
        String previous = this.tag;
        this.setTag(null);
        return previous;
    }

    public final long getStamp() {
        this.host.getRunner().checkAccess();
        return this.stamp;
    }

    public final List getItems() {
        this.host.getRunner().checkAccess();
        return this.items;
    }

    public final int getStatus() {
        this.host.getRunner().checkAccess();
        return this.status;
    }

    public final void setRetryDelay(long retryDelay) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.retryDelay != retryDelay) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.retryDelay = retryDelay;
    }

    public final long getVersion() {
        this.host.getRunner().checkAccess();
        return this.version;
    }

    public final void setLevel(int level) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.level != level) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.level = level;
    }

    public final void setBundleIndex(long bundleIndex) {
        // The range check runs before the access check, so a negative index is refused whatever
        // the runner state. Zero is allowed.
        AnalyticsServiceProvider.checkArgument(bundleIndex >= 0L);
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.bundleIndex != bundleIndex) {
            changed = true;
        } else {
            changed = false;
        }

        // The operands are in the opposite order to most setters, but | on booleans gives the same
        // result.
        this.dirty = wasDirty | changed;
        this.bundleIndex = bundleIndex;
    }

    public final void setName(String name) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.name, name)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = wasDirty | changed;
        this.name = name;
    }

    public final long getBundleIndex() {
        this.host.getRunner().checkAccess();
        return this.bundleIndex;
    }

    public final void setCode(int code) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.code != code) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.code = code;
    }

    public final void setOffset(long offset) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.offset != offset) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.offset = offset;
    }

    /**
     * As with cap, null and a boxed value differ, and two distinct Long objects holding equal
     * numbers count as no change.
     */
    public final void setLimit(Long limit) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.limit, limit)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.limit = limit;
    }

    public final void setDetails(String details) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.details, details)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.details = details;
    }

    public final void setReady(boolean ready) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.ready != ready) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.ready = ready;
    }

    public final void setPayload(byte[] payload) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        // A new array with identical bytes marks the state dirty, but changing the stored array in
        // place and passing it again does not.
        if (this.payload != payload) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.payload = payload;
    }

    public final long getDeadline() {
        this.host.getRunner().checkAccess();
        return this.deadline;
    }

    public final void setSequence(long sequence) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.sequence != sequence) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.sequence = sequence;
    }

    public final void setCap(Long cap) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.cap, cap)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.cap = cap;
    }

    public final void setKind(String kind) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.kind, kind)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.kind = kind;
    }

    /**
     * Unlike the other setters, this one returns early when the lists are equal by List.equals. A
     * list with equal elements leaves the existing copy in place and the dirty flag unchanged.
     */
    public final void setItems(List items) {
        this.host.getRunner().checkAccess();
        if (!Objects.equals(this.items, items)) {
            // Set directly to true rather than ORed, which gives the same effect because the
            // branch runs only on a change.
            this.dirty = true;
            if (items != null) {
                // Copies the list so that later changes to the caller's list neither alter this
                // state nor slip past the dirty tracking. A null argument is stored as null.
                items = new ArrayList(items);
            }

            this.items = items;
        }

    }

    public final void setActive(boolean active) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.active != active) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.active = active;
    }

    public final String getSummary() {
        this.host.getRunner().checkAccess();
        return this.summary;
    }

    public final long getProgress() {
        this.host.getRunner().checkAccess();
        return this.progress;
    }

    public final String getHint() {
        this.host.getRunner().checkAccess();
        return this.hint;
    }

    public final long getThreshold() {
        this.host.getRunner().checkAccess();
        return this.threshold;
    }

    public final String getFallback() {
        this.host.getRunner().checkAccess();
        return this.fallback;
    }

    public final String getName() {
        this.host.getRunner().checkAccess();
        return this.name;
    }

    public final long getEndTime() {
        this.host.getRunner().checkAccess();
        return this.endTime;
    }

    public final void setWindow(long window) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.window != window) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.window = window;
    }

    public final void setTitle(String title) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.title, title)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.title = title;
    }

    public final long getWindow() {
        this.host.getRunner().checkAccess();
        return this.window;
    }

    public final void setQuota(long quota) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.quota != quota) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.quota = quota;
    }

    public final void setHint(String hint) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.hint, hint)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.hint = hint;
    }

    // Increments the bundle index, wrapping to 0 past Integer.MAX_VALUE.
    public final void advanceBundleIndex() {
        ServiceHost host = this.host;
        host.getRunner().checkAccess();
        // Computed in long so that adding 1 to Integer.MAX_VALUE gives 2147483648 instead of
        // wrapping negative, which the next check can detect.
        long next = this.bundleIndex + 1L;
        long bundleIndex = next;
        // For example, at 2147483647 the next value is 2147483648, so the index restarts at 0 and
        // the overflow is logged with the formatted token.
        if (next > 2147483647L) {
            host.getLog().channel().log("Bundle index overflow. appId", LogPrinter.formatId(this.token));
            bundleIndex = 0L;
        }

        // Marked dirty unconditionally, since the index always moves, either up by one or back to
        // 0.
        this.dirty = true;
        this.bundleIndex = bundleIndex;
    }

    // Adds to the bundle index and increments the delivery index, each restarting on int overflow.
    public final void advanceIndices(long value) {
        ServiceHost host = this.host;
        host.getRunner().checkAccess();
        // Adds the whole value in long arithmetic. With bundleIndex 2147483640 and value 10, next
        // is 2147483650, which exceeds the limit.
        long next = this.bundleIndex + value;
        long bundleIndex = next;
        if (next > 2147483647L) {
            host.getLog().channel().log("Bundle index overflow. appId", LogPrinter.formatId(this.token));
            // On overflow the index becomes value - 1 instead of 0; in the example above, 10 - 1
            // gives 9.
            bundleIndex = value - 1L;
        }

        // The value parameter is reused to hold the next delivery index, which always goes up by
        // exactly one whatever amount was added to the bundle index.
        value = this.deliveryIndex + 1L;
        // The delivery counter wraps to 0 on its own schedule, separate from the bundle counter,
        // and each overflow writes its own log line.
        if (value > 2147483647L) {
            host.getLog().channel().log("Delivery index overflow. appId", LogPrinter.formatId(this.token));
            value = 0L;
        }

        // Both counters are assigned together only after both overflow checks, so they are never
        // left half-updated within this call.
        this.dirty = true;
        this.bundleIndex = bundleIndex;
        this.deliveryIndex = value;
    }

    public final void setDescription(String description) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.description, description)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.description = description;
    }

    public final long getOffset() {
        this.host.getRunner().checkAccess();
        return this.offset;
    }

    public final void setStatus(int status) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.status != status) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.status = status;
    }

    public final void setVersion(long version) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.version != version) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.version = version;
    }

    public final void setTag(String tag) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.tag, tag)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.tag = tag;
    }

    public final void setVisible(boolean visible) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.visible != visible) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.visible = visible;
    }

    public final void setPriority(int priority) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.priority != priority) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.priority = priority;
    }

    public final void setDeadline(long deadline) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.deadline != deadline) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.deadline = deadline;
    }

    /**
     * Setting null after TRUE or FALSE counts as a change, because null is treated as a state of
     * its own.
     */
    public final void setOverride(Boolean override) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.override, override)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.override = override;
    }

    // Empty summaries are stored as null.
    public final void setSummary(String summary) {
        this.host.getRunner().checkAccess();
        String normalized = summary;
        // TextUtils.isEmpty is true for both null and "", so both are stored as null and an empty
        // summary never reads back as "".
        if (true == TextUtils.isEmpty(summary)) {
            normalized = null;
        }

        boolean wasDirty = this.dirty;
        boolean changed;
        // The comparison uses the normalized value, so setSummary("") while the summary is already
        // null leaves the dirty flag as it was.
        if (!Objects.equals(this.summary, normalized)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.summary = normalized;
    }

    public final void setOpen(boolean open) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.open != open) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.open = open;
    }

    public final boolean isReady() {
        this.host.getRunner().checkAccess();
        return this.ready;
    }

    public final long getAnchor() {
        this.host.getRunner().checkAccess();
        return this.anchor;
    }

    /**
     * Same compare-and-OR pattern as the other long setters: an equal value keeps the flag as it
     * was, and a different one marks it dirty.
     */
    public final void setPollInterval(long pollInterval) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.pollInterval != pollInterval) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.pollInterval = pollInterval;
    }

    public final String getKind() {
        this.host.getRunner().checkAccess();
        return this.kind;
    }

    public final long getRetryDelay() {
        this.host.getRunner().checkAccess();
        return this.retryDelay;
    }

    public final long getTicket() {
        this.host.getRunner().checkAccess();
        return this.ticket;
    }

    public final long getCursor() {
        this.host.getRunner().checkAccess();
        return this.cursor;
    }

    public final boolean isVisible() {
        this.host.getRunner().checkAccess();
        return this.visible;
    }

    public final long getQuota() {
        this.host.getRunner().checkAccess();
        return this.quota;
    }

    /**
     * Stores any long with no ordering check against endTime. The two fields are written and
     * compared independently.
     */
    public final void setStartTime(long startTime) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.startTime != startTime) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.startTime = startTime;
    }

    /**
     * Uses null-safe Objects.equals like the other String setters, so changing between null and a
     * non-null string always marks the state dirty.
     */
    public final void setFallback(String fallback) {
        this.host.getRunner().checkAccess();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (!Objects.equals(this.fallback, fallback)) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = changed | wasDirty;
        this.fallback = fallback;
    }
}
