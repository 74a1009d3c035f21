/*
 * Parcelable photo record plus a factory that turns a LabelInfo3 source into a partly filled
 * Photo.Builder. create normalizes the source URL, putting a string produced by decrypt in front
 * of protocol-relative values that begin with "//", then parses the URL into an ImageUrl whose
 * value becomes the photo id. decrypt rebuilds that string from encodedChars and cipherKey through
 * three static methods fetched via MethodCache and called by reflection: one maps each encoded
 * char, one combines it with its position, the key and cipherKey, and one steps the shared
 * CipherState. The static counters are advanced on each pass through these methods.
 */
package app.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public abstract class Photo implements Parcelable {
    // Counters mutated on every call to decrypt()
    private static int decryptToggle;
    private static int decryptCounter = 1;
    // Counters mutated on every call to create()
    private static int createToggle;
    private static int createCounter = 1;
    /**
     * Source data for decrypt; create asks for all six entries.
     */
    private static char[] encodedChars = {'\u9c9e', '\ued13', '\u7fa0', '\uc835', '\u5ac1', '\uab19'};
    private static long cipherKey = -297429410245776025L;

    public abstract String id();

    public abstract String mimeType();

    public abstract String title();

    public abstract String caption();

    public abstract CalendarDate attribution();

    public abstract String label();

    public abstract String author();

    public abstract Double rating();

    public abstract Uri uri();

    public abstract String sourceName();

    public abstract LabelInfo3 source();

    /**
     * Requires a non-null rating, which is written straight to the builder field; the id and
     * source are filled too, leaving the other fields for the caller before build.
     */
    public static Builder create(Double rating, LabelInfo3 label) {
        int parity = 2 % 2;
        String url = label.url();
        // A null URL becomes empty so startsWith and concat below never see null.
        if (url == null) {
            url = "";
        }
        // Only protocol-relative URLs get the decoded prefix; every other value is parsed as
        // given.
        if (url.startsWith("//")) {
            int step = createToggle + 27;
            // The modulo keeps createCounter within 0..127, the same range every counter in this
            // class is held to.
            createCounter = step % 128;
            int stepParity = step % 2;
            char key = (char) Color.red(0);
            // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so offset is -1 -
            // (-1) = 0, and with Color.green(0) equal to 0 the length below is 6, so decrypt reads
            // all six encodedChars.
            int offset = -1 - ImageFormat.getBitsPerPixel(0);
            int length = 6 - Color.green(0);
            Object[] result = new Object[1];
            decrypt(key, offset, length, result);
            // The decoded text goes in front of the original value, so "//host/p" becomes that
            // text followed by "//host/p".
            url = ((String) result[0]).intern().concat(String.valueOf(url));
        }
        ImageUrlBuilder urlBuilder = new ImageUrlBuilder();
        // The parsed URL and the source options together form the ImageUrl; only its value is
        // kept, as the photo id.
        urlBuilder.url(UrlParser.parse(url, ParseMode.DEFAULT));
        urlBuilder.options(label.options());
        ImageUrl imageUrl = urlBuilder.build();
        PhotoBuilder builder = new PhotoBuilder();
        // The null check runs after the URL work, so a null rating still lets decrypt and parsing
        // run before the exception.
        if (rating == null) {
            throw new NullPointerException("Null rating");
        }
        builder.rating = rating;
        builder.source(label);
        builder.id(imageUrl.value);
        int step = createCounter + 83;
        createToggle = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return builder;
    }

    // Decodes length characters of encodedChars starting at offset into out[0]
    private static void decrypt(char key, int offset, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            // CipherState carries the loop index and is handed to the step method as both of its
            // arguments.
            CipherState state = new CipherState();
            // The first pass fills values with one decoded long per character; the second pass
            // narrows them to chars.
            long[] values = new long[length];
            state.index = 0;
            int step = decryptToggle + 89;
            decryptCounter = step % 128;
            int stepParity = step % 2;
            Throwable failure;
            while (true) {
                // Once every position has a value, the second pass restarts at index 0.
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= length) {
                            String decoded = new String(chars);
                            int next = decryptCounter + 9;
                            decryptToggle = next % 128;
                            if (next % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The result comes back through out[0] because the method itself
                            // returns nothing.
                            out[0] = decoded;
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            // Nothing else in this loop changes state.index, so the loop ends only
                            // if this call advances it.
                            Object[] args = {state, state};
                            // Each reflective method is looked up in MethodCache by its number and
                            // loaded only on a miss; invoke gets a null receiver, so it runs as a
                            // static method.
                            Object method = MethodCache.get(1756743286);
                            if (method == null) {
                                char methodKey = (char) (62663 - Gravity.getAbsoluteGravity(0, 0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.load(methodKey, 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 5, 1539183775, false, "H",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int next = decryptToggle + 97;
                decryptCounter = next % 128;
                if (next % 2 == 0) {
                    int index = state.index;
                    char encoded = encodedChars[offset << index];
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(1068011353);
                        if (method == null) {
                            char methodKey = (char) Color.argb(0, 0, 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.load(methodKey, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                    5 - (android.os.Process.myTid() >> 22), 212032944, false, "A",
                                    new Class[]{int.class});
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = index;
                    long cipher = cipherKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = cipher;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = MethodCache.get(-1811229657);
                        if (method == null) {
                            method = MethodCache.load((char) View.resolveSize(0, 0), Color.blue(0) + 532,
                                    -16777211 - Color.rgb(0, 0, 0), -1493104946, false, "C",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1756743286);
                        if (method == null) {
                            method = MethodCache.load((char) (View.getDefaultSize(0, 0) + 62663),
                                    10 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    5 - TextUtils.getCapsMode("", 0, 0), 1539183775, false, "H",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int index = state.index;
                    // This branch reads encodedChars at offset + index, so with offset 0 position
                    // i maps to entry i.
                    char encoded = encodedChars[offset + index];
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(1068011353);
                        if (method == null) {
                            method = MethodCache.load((char) TextUtils.indexOf("", "", 0), 5 - TextUtils.indexOf("", "", 0),
                                    TextUtils.indexOf("", "", 0, 0) + 5, 212032944, false, "A", new Class[]{int.class});
                        }
                        // The char code goes in as an int and the result is unboxed to a long,
                        // which becomes the first argument of the combining call.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = index;
                    long cipher = cipherKey;
                    long decoded;
                    try {
                        // Arguments are filled last to first but end up ordered as mapped value,
                        // position, cipherKey and key, matching the long, long, long, int
                        // signature the method is loaded with.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = cipher;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = MethodCache.get(-1811229657);
                        if (method == null) {
                            char methodKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.load(methodKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 532,
                                    4 - TextUtils.lastIndexOf("", '0', 0, 0), -1493104946, false, "C",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Storing by index before the step call keeps values aligned with positions in
                    // encodedChars.
                    values[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1756743286);
                        if (method == null) {
                            char methodKey = (char) (TextUtils.indexOf("", '0', 0) + 62664);
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodCache.load(methodKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                                    (android.os.Process.myTid() >> 22) + 5, 1539183775, false, "H",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue moves on to the next character; reaching the break below means
                        // the step call threw.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Reflection wraps exceptions thrown by the called method in
            // InvocationTargetException, so the underlying cause is rethrown when present,
            // otherwise the reflective failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow, so decrypt needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
     * exception escape undeclared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * create supplies the builder; source and id are package-private setters that create fills,
     * and the public setters complete the rest before build.
     */
    public abstract static class Builder {

        abstract Builder source(LabelInfo3 source);

        abstract Builder id(String id);

        public abstract Builder mimeType(String mimeType);

        public abstract Builder title(String title);

        public abstract Builder attribution(CalendarDate attribution);

        public abstract Builder label(String label);

        public abstract Builder author(String author);

        public abstract Builder uri(Uri uri);

        public abstract Builder sourceName(String sourceName);

        public abstract Builder caption(String caption);

        public abstract Photo build();
    }
}
