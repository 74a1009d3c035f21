/*
 * Holds an immutable set of request settings. The constructor validates through Checks: name and
 * tag go to checkNotEmpty, and timeout, interval, attempts and deadline must be zero or more. Each
 * copy method builds a new instance through that constructor, so every copy is checked again.
 */
package app.network;

final class RequestParams2 {
    final String name;
    final String tag;
    final long timeout;
    final long interval;
    final long attempts;
    final long backoff;
    final long deadline;
    final Long startId;
    final Long endId;
    final Long lastId;
    final Boolean enabled;

    RequestParams2(String name, String tag, long timeout, long interval,
                  long attempts, long backoff, long deadline,
                  Long startId, Long endId, Long lastId, Boolean enabled) {
        Checks.checkNotEmpty(name);
        Checks.checkNotEmpty(tag);
        Checks.checkArgument(timeout >= 0L);
        Checks.checkArgument(interval >= 0L);
        Checks.checkArgument(attempts >= 0L);
        Checks.checkArgument(deadline >= 0L);
        this.name = name;
        this.tag = tag;
        this.timeout = timeout;
        this.interval = interval;
        this.attempts = attempts;
        // backoff has no range check, so a negative value is stored as given.
        this.backoff = backoff;
        this.deadline = deadline;
        this.startId = startId;
        this.endId = endId;
        this.lastId = lastId;
        this.enabled = enabled;
    }

    final RequestParams2 copyWithBackoff(long backoff) {
        return new RequestParams2(this.name, this.tag, this.timeout, this.interval, this.attempts, backoff, this.deadline, this.startId, this.endId, this.lastId, this.enabled);
    }

    /**
     * Replaces endId, lastId and enabled together, and any of the three may be null; startId and
     * the other fields carry over.
     */
    final RequestParams2 copyWithIds(Long endId, Long lastId, Boolean enabled) {
        if (enabled != null) {
            enabled.booleanValue();
        }
        return new RequestParams2(this.name, this.tag, this.timeout, this.interval, this.attempts, this.backoff, this.deadline, this.startId, endId, lastId, enabled);
    }

    /**
     * The primitive startId is boxed into the Long field, so this copy's startId is never null; a
     * negative deadline fails validation.
     */
    final RequestParams2 copyWithDeadlineAndStart(long deadline, long startId) {
        return new RequestParams2(this.name, this.tag, this.timeout, this.interval, this.attempts, this.backoff, deadline, startId, this.endId, this.lastId, this.enabled);
    }

}
