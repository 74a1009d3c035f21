/*
 * Builder that fills a Profile message held by the base class in RemoteActionCompatParcelizer.
 * Every setter first calls onConnectionFailed, then writes one Profile field and returns this for
 * chaining. Message-typed setters also OR a bit into bitField0: event 1, attachment 2, metrics 4,
 * envelope 8, filter 16; strings, numbers and booleans leave it alone.
 */
package app.network;

import java.util.Iterator;

public final class ProfileBuilder6 extends GeneratedBuilder {

    public final ProfileBuilder6 setRatio(double d) {
        // onConnectionFailed runs before the field is read, so the cast and write apply to
        // whatever message the base field holds afterwards.
        onConnectionFailed();
        ((Profile) RemoteActionCompatParcelizer).ratio = d;
        return this;
    }

    @Deprecated
    public final ProfileBuilder6 setLegacyValue(int i) {
        // Stores the value unchanged, unlike setKind.
        onConnectionFailed();
        ((Profile) RemoteActionCompatParcelizer).legacyValue = i;
        return this;
    }

    public final ProfileBuilder6 addAllTypes(Iterable iterable) {
        onConnectionFailed();
        Profile profile = (Profile) RemoteActionCompatParcelizer;
        ListField listField = profile.types;
        // A false check swaps types for a list requested at twice its size, e.g. 8 for 4 entries,
        // before anything is appended.
        if (!listField.RemoteActionCompatParcelizer()) {
            int size = listField.size();
            profile.types = listField.read(size + size);
        }
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            // Each element must be a ProfileType; its zza() value is appended, so a null iterable
            // or a null element throws NullPointerException.
            ProfileType profileType = (ProfileType) it2.next();
            profile.types.asInterface(profileType.zza());
        }
        return this;
    }

    public final ProfileBuilder6 setName(String str) {
        onConnectionFailed();
        Profile profile = (Profile) RemoteActionCompatParcelizer;
        // Strings are stored as given, without a presence bit.
        profile.name = str;
        return this;
    }

    public final ProfileBuilder6 setFlagged() {
        // Only sets true; no method in this builder clears flagged.
        onConnectionFailed();
        ((Profile) RemoteActionCompatParcelizer).flagged = true;
        return this;
    }

    public final ProfileBuilder6 setDescription(String str) {
        onConnectionFailed();
        Profile profile = (Profile) RemoteActionCompatParcelizer;
        profile.description = str;
        return this;
    }

    public final ProfileBuilder6 setEnvelope(RequestEnvelope requestEnvelope) {
        onConnectionFailed();
        Profile profile = (Profile) RemoteActionCompatParcelizer;
        profile.envelope = requestEnvelope;
        // With bits 1 and 16 already set, this gives bitField0 = 25.
        profile.bitField0 |= 8;
        return this;
    }

    public final ProfileBuilder6 setAttachment(Attachment attachment) {
        onConnectionFailed();
        Profile profile = (Profile) RemoteActionCompatParcelizer;
        profile.attachment = attachment;
        profile.bitField0 |= 2;
        return this;
    }

    public final ProfileBuilder6 setFilter(Filter filter) {
        onConnectionFailed();
        Profile profile = (Profile) RemoteActionCompatParcelizer;
        profile.filter = filter;
        profile.bitField0 |= 16;
        return this;
    }

    public final ProfileBuilder6 setEnabled(boolean z) {
        // Unlike setFlagged, enabled can be set either way.
        onConnectionFailed();
        ((Profile) RemoteActionCompatParcelizer).enabled = z;
        return this;
    }

    public final ProfileBuilder6 setTitle(String str) {
        onConnectionFailed();
        Profile profile = (Profile) RemoteActionCompatParcelizer;
        profile.title = str;
        return this;
    }

    public final ProfileBuilder6 setMetrics(Metrics3 metrics) {
        onConnectionFailed();
        Profile profile = (Profile) RemoteActionCompatParcelizer;
        profile.metrics = metrics;
        profile.bitField0 |= 4;
        return this;
    }

    // The stored value is the argument shifted down by two.
    public final ProfileBuilder6 setKind(int i) {
        // setKind(5) stores 3; Integer.MIN_VALUE wraps around to Integer.MAX_VALUE - 1.
        onConnectionFailed();
        ((Profile) RemoteActionCompatParcelizer).kind = i - 2;
        return this;
    }

    public final ProfileBuilder6 setSource(String str) {
        onConnectionFailed();
        Profile profile = (Profile) RemoteActionCompatParcelizer;
        profile.source = str;
        return this;
    }

    public final ProfileBuilder6 setEvent(Event event) {
        onConnectionFailed();
        Profile profile = (Profile) RemoteActionCompatParcelizer;
        profile.event = event;
        profile.bitField0 |= 1;
        return this;
    }

    public final ProfileBuilder6 setVisible(boolean z) {
        onConnectionFailed();
        ((Profile) RemoteActionCompatParcelizer).visible = z;
        return this;
    }

    public final ProfileBuilder6 setLabel(String str) {
        onConnectionFailed();
        Profile profile = (Profile) RemoteActionCompatParcelizer;
        profile.label = str;
        return this;
    }

    ProfileBuilder6(byte b) {
        // The byte parameter only tells this constructor apart from the private one; the builder
        // starts from Profile.defaultInstance.
        super(Profile.defaultInstance);
    }

    // Always throws.
    private ProfileBuilder6() {
        super(null);
        throw null;
    }
}
