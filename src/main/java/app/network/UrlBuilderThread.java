package app.network;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

final class UrlBuilderThread extends Thread
{
    private static short[] shortTable;
    private static final byte[] decodeTable = {};
    private static final int nameSeed;
    private static int predicateState;
    private static int predicateSeed;
    private static int runState;
    private static int runSeed;
    private static int keyOffset;
    private static int keyBase;
    private static int keyExtra;
    private static byte[] byteTable;
    final Map params;

    static
    {
        nameSeed = 79;
        predicateState = 0;
        predicateSeed = 1;
        runState = 0;
        runSeed = 1;
        keyOffset = -752162190;
        keyBase = -830256458;
        keyExtra = -968591782;
        byteTable = new byte[]{};
    }

    UrlBuilderThread(ConfigClient client, Map params)
    {
        super();
        this.params = params;
    }

    // ----- Thread

    @Override
    public final void run()
    {
        int parity = 2 % 2;
        int next = runSeed + 85;
        runState = next % 128;
        int nextParity = next % 2;
        Map params = this.params;
        byte mask = (byte) ExpandableListView.getPackedPositionGroup(0L);
        int lengthKey = (byte) KeyEvent.getModifierMetaStateMask() - 27;
        int startKey = -147274825 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        short delta = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = -497655960 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(mask, lengthKey, startKey, delta, offset, result);
        Uri.Builder builder = Uri.parse(((String) result[0]).intern()).buildUpon();
        Iterator iterator = params.keySet().iterator();
        while (iterator.hasNext())
        {
            int step = runState + 105;
            runSeed = step % 128;
            int stepParity = step % 2;
            String key = (String) iterator.next();
            builder.appendQueryParameter(key, (String) params.get(key));
        }
        UrlSink.send(builder.build().toString());
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(byte mask, int lengthKey, int startKey, short delta, int offset, Object[] out)
    {
        try
        {
            int parity = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyBase = UrlBuilderThread.keyBase;
            Throwable failure;
            decoding:
            {
                int length;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = keyBase;
                    args[0] = lengthKey;
                    Object method = MethodCache.get(-1118253316);
                    if (method == null)
                    {
                        char c = (char) (Drawable.resolveOpacity(0, 0) + 38522);
                        int nameOffset = TextUtils.getOffsetBefore("", 0) + 198;
                        int nameLength = 5 - TextUtils.indexOf("", "", 0, 0);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodCache.resolve(c, nameOffset, nameLength, -1907155947, false,
                                decodeText(b1, b2, (byte) (b2 - 1)), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    failure = e;
                    break decoding;
                }
                int usesBytes;
                if (length == -1)
                {
                    usesBytes = 1;
                }
                else
                {
                    usesBytes = 0;
                }
                if (usesBytes != 0)
                {
                    byte[] bytes = byteTable;
                    if (bytes != null)
                    {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count)
                        {
                            int step = predicateSeed + 91;
                            predicateState = step % 128;
                            if (step % 2 != 0)
                            {
                                byte value = bytes[index];
                                byte converted;
                                try
                                {
                                    Object[] args = {(int) value};
                                    Object method = MethodCache.get(983226167);
                                    if (method == null)
                                    {
                                        method = MethodCache.resolve((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                                559 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 160499166, false,
                                                "", new Class[]{int.class});
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable e)
                                {
                                    failure = e;
                                    break decoding;
                                }
                                decoded[index] = converted;
                                index %= 1;
                                continue;
                            }
                            byte value = bytes[index];
                            byte converted;
                            try
                            {
                                Object[] args = {(int) value};
                                Object method = MethodCache.get(983226167);
                                if (method == null)
                                {
                                    method = MethodCache.resolve((char) KeyEvent.normalizeMetaState(0),
                                            559 - (KeyEvent.getMaxKeyCode() >> 16),
                                            4 - TextUtils.indexOf("", '0', 0, 0), 160499166, false, "",
                                            new Class[]{int.class});
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = converted;
                            index++;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null)
                    {
                        byte[] table = byteTable;
                        int keyOffset = UrlBuilderThread.keyOffset;
                        int position;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = keyOffset;
                            args[0] = offset;
                            Object method = MethodCache.get(-1118253316);
                            if (method == null)
                            {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char c = (char) (38523 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int nameOffset = 198 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int nameLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                method = MethodCache.resolve(c, nameOffset, nameLength, -1907155947, false,
                                        decodeText(b1, b2, (byte) (b2 - 1)), new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break decoding;
                        }
                        length = (byte) ((byte) (int) (table[position] ^ 0x9dfbff10ce834aebL)
                                + (int) (UrlBuilderThread.keyBase ^ 0x9dfbff10ce834aebL));
                    }
                    else
                    {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (UrlBuilderThread.keyOffset ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                                + (int) (UrlBuilderThread.keyBase ^ 0x9dfbff10ce834aebL));
                    }
                }
                if (length > 0)
                {
                    int start = offset + length - 2 + (int) (UrlBuilderThread.keyOffset ^ 0x9dfbff10ce834aebL);
                    int extra;
                    if (usesBytes != 0)
                    {
                        int step = predicateSeed + 43;
                        predicateState = step % 128;
                        int stepParity = step % 2;
                        extra = 1;
                    }
                    else
                    {
                        extra = 0;
                    }
                    state.index = start + extra;
                    int keyExtra = UrlBuilderThread.keyExtra;
                    Object target;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyExtra;
                        args[1] = startKey;
                        args[0] = state;
                        Object method = MethodCache.get(472781643);
                        if (method == null)
                        {
                            char c = (char) (48806 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            int nameOffset = 239 - android.os.Process.getGidForName("");
                            int nameLength = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                            byte b1 = (byte) (nameSeed & 1);
                            byte b2 = (byte) (b1 - 1);
                            method = MethodCache.resolve(c, nameOffset, nameLength, 791003554, false,
                                    decodeText(b1, b2, (byte) (b2 - 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        target = ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null)
                    {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++)
                        {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x9dfbff10ce834aebL);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length)
                    {
                        if (hasBytes != 0)
                        {
                            int step = predicateSeed + 39;
                            predicateState = step % 128;
                            char c;
                            if (step % 2 != 0)
                            {
                                byte[] table = byteTable;
                                int index = state.index;
                                state.index = index % 0;
                                byte b1 = (byte) (int) (table[index] & 0x9dfbff10ce834aebL);
                                c = (char) (state.previous >> ((byte) (b1 * delta) ^ mask));
                            }
                            else
                            {
                                byte b1 = (byte) (int) (byteTable[state.index--]
                                        ^ 0x9dfbff10ce834aebL);
                                c = (char) (state.previous + ((byte) (b1 + delta) ^ mask));
                            }
                            state.current = c;
                        }
                        else
                        {
                            short s1 = (short) (int) (shortTable[state.index--] ^ 0x9dfbff10ce834aebL);
                            state.current = (char) (state.previous + ((short) (s1 + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    private static String decodeText(short base, byte sizeKey, int start)
    {
        int value = base * 5 + 104;
        int position = start + 4;
        byte[] table = decodeTable;
        int doubled = sizeKey * 2;
        byte[] chars = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (table == null)
        {
            value = -value + position;
            index = 0;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            chars[index] = (byte) value;
            if (index == last)
            {
                return new String(chars, 0);
            }
            position++;
            index++;
            value = -table[position] + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
