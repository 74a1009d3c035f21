/*
 * Handles two delayed messages about service connections kept by a ClientSupervisor. Message 0
 * unbinds and drops a connection that has gone idle. Message 1 logs a connection still waiting for
 * its ServiceConnection callback and reports it as disconnected. Both look up the ConnectionRecord
 * by the ConnectionKey in msg.obj while holding the lock on the supervisor's connection map. When
 * no component name is known, one is built from the key's package name and a class name that
 * decryptInto produces from helpers fetched through ReflectionCache and from the static key
 * tables.
 */
package app.network;

import android.content.ComponentName;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

final class SupervisorTimeoutHandler implements Handler.Callback {
    /**
     * Static decoding state shared by every instance: the keys and the byte table are set in the
     * static block, and counterA and counterB are rewritten during decoding, so concurrent decodes
     * share them.
     */
    private static int key1;
    private static int key2;
    private static int key3;
    private static byte[] keyBytes;
    private static final byte[] encodedBytes = {};
    private static final int seed = 220;
    private static int counterA = 0;
    private static int counterB = 1;
    private static short[] keyShorts;
    /**
     * The supervisor whose connection map both message kinds read and change; it is fixed at
     * construction.
     */
    final ClientSupervisor manager;

    static {
        key1 = 912041579;
        key2 = -830256404;
        key3 = -1940930366;
        keyBytes = new byte[]{};
    }

    SupervisorTimeoutHandler(ClientSupervisor manager, byte[] ignored) {
        // A null supervisor fails here with NullPointerException instead of failing later inside
        // handleMessage.
        Objects.requireNonNull(manager);
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        int i = msg.what;
        if (i != 0) {
            if (i != 1) {
                // Returning false for any other what value leaves the message to the Handler's own
                // handleMessage.
                return false;
            }
            ClientSupervisor manager = this.manager;
            // The lock on the map keeps the lookup, the state check and the disconnect together
            // against other threads that change the map.
            synchronized (manager.getConnections()) {
                ConnectionKey p = (ConnectionKey) msg.obj;
                ConnectionRecord record = (ConnectionRecord) manager.getConnections().get(p);
                // Only a record that exists for the key and whose getState() returns 3 is treated
                // as timed out. A missing record or any other state is ignored, and the message
                // still counts as handled.
                if (record != null && record.getState() == 3) {
                    String valueOf = String.valueOf(p);
                    StringBuilder sb = new StringBuilder(valueOf.length() + 47);
                    sb.append("Timeout waiting for ServiceConnection callback ");
                    sb.append(valueOf);
                    // The new Exception only attaches a stack trace to the log line.
                    Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                    ComponentName componentName2 = record.getComponentName();
                    // The component name falls back in order: first the record's own, then the
                    // key's, then one built from the key's package name.
                    if (componentName2 == null) {
                        componentName2 = p.getComponentName();
                    }
                    if (componentName2 == null) {
                        String str = p.getPackageName();
                        // Checks.checkNotNull runs on the package name before it becomes the
                        // package of the new ComponentName.
                        Checks.checkNotNull(str);
                        // The class name is decoded at run time.
                        byte mask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        int lengthSeed = ViewConfiguration.getWindowTouchSlop() >> 8;
                        int adjust = -1120700852 - TextUtils.getCapsMode("", 0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        short delta = (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                        int startIndex = 119542656 + KeyEvent.getDeadChar(0, 0);
                        Object[] out = new Object[1];
                        // decryptInto writes its string into out[0]; the arguments above are
                        // passed through to it unchanged.
                        decryptInto(mask, lengthSeed, adjust, delta, startIndex, out);
                        // The decoded name is interned before it becomes the class part of the
                        // component.
                        componentName2 = new ComponentName(str, ((String) out[0]).intern());
                    }
                    record.onServiceDisconnected(componentName2);
                }
                return true;
            }
        }
        ClientSupervisor manager2 = this.manager;
        synchronized (manager2.getConnections()) {
            ConnectionKey p2 = (ConnectionKey) msg.obj;
            ConnectionRecord record2 = (ConnectionRecord) manager2.getConnections().get(p2);
            // Only an idle record is cleaned up; a record that is not idle stays in the map
            // untouched.
            if (record2 != null && record2.isIdle()) {
                // Unbinding is skipped for a record that is not bound, but an idle record is
                // removed from the map either way.
                if (record2.isBound()) {
                    record2.unbind("GmsClientSupervisor");
                }
                manager2.getConnections().remove(p2);
            }
            return true;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptInto(byte mask, int lengthSeed, int adjust, short delta, int startIndex, Object[] out) {
        // The work runs in a labeled block. Any reflective call that throws jumps out with failure
        // set, and out[0] is assigned only when the block completes.
        try {
            int i2 = 2 % 2;
            DecodeState2 decodeState2 = new DecodeState2();
            StringBuilder sb = new StringBuilder();
            // The first reflective call, on lengthSeed and key2, returns how many characters to
            // produce; a result of -1 means the count is taken from the key tables instead.
            int lengthKey = key2;
            Throwable failure;
            decode: {
                int charCount;
                try {
                    Object[] roSave = new Object[2];
                    roSave[1] = lengthKey;
                    roSave[0] = lengthSeed;
                    // A null from ReflectionCache.lookup sends the code to ReflectionCache.load,
                    // with an (int, int) signature and a name built by decodeEncodedBytes, to
                    // obtain the Method.
                    Object obj = ReflectionCache.lookup(-1118253316);
                    if (obj == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char c = (char) (38522 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        int i4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 198;
                        int i5 = Gravity.getAbsoluteGravity(0, 0) + 5;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        obj = ReflectionCache.load(c, i4, i5, -1907155947, false, decodeEncodedBytes(b1, b2, (byte) (b2 + 1)), new Class[]{int.class, int.class});
                    }
                    charCount = (Integer) ((Method) obj).invoke(null, roSave);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                boolean lengthFromTable = charCount == -1;
                if (lengthFromTable) {
                    // When keyBytes exists, each entry is run through a second reflective helper,
                    // and the results replace the local copy of the table.
                    byte[] bArr = keyBytes;
                    if (bArr != null) {
                        int n = bArr.length;
                        byte[] bArr2 = new byte[n];
                        for (int i3 = 0; i3 < n; i3++) {
                            byte b1 = bArr[i3];
                            byte byteValue;
                            try {
                                Object[] objArr2 = {(int) b1};
                                Object obj2 = ReflectionCache.lookup(983226167);
                                if (obj2 == null) {
                                    long elapsed = SystemClock.elapsedRealtimeNanos();
                                    obj2 = ReflectionCache.load((char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1), ExpandableListView.getPackedPositionType(0L) + 559, (KeyEvent.getMaxKeyCode() >> 16) + 5, 160499166, false, "", new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) obj2).invoke(null, objArr2);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            bArr2[i3] = byteValue;
                        }
                        bArr = bArr2;
                    }
                    if (bArr != null) {
                        int i6 = counterA + 61;
                        counterB = i6 % 128;
                        int i7 = i6 % 2;
                        byte[] bArr3 = keyBytes;
                        int indexKey = key1;
                        int tableIndex;
                        try {
                            Object[] roSave2 = new Object[2];
                            roSave2[1] = indexKey;
                            roSave2[0] = startIndex;
                            Object obj3 = ReflectionCache.lookup(-1118253316);
                            if (obj3 == null) {
                                char c = (char) (MotionEvent.axisFromString("") + 38523);
                                int i8 = 197 - ImageFormat.getBitsPerPixel(0);
                                int i9 = 4 - android.os.Process.getGidForName("");
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 - 1);
                                obj3 = ReflectionCache.load(c, i8, i9, -1907155947, false, decodeEncodedBytes(b1, b2, (byte) (b2 + 1)), new Class[]{int.class, int.class});
                            }
                            // A call on startIndex and key1 gives the index into keyBytes. The
                            // entry there, XORed with the long constant, plus key2 XORed the same
                            // way, becomes the character count.
                            tableIndex = (Integer) ((Method) obj3).invoke(null, roSave2);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        charCount = (byte) ((byte) (int) (bArr3[tableIndex] ^ 0x9dfbff10ce834aebL) + (int) (key2 ^ 0x9dfbff10ce834aebL));
                    } else {
                        charCount = (short) ((short) (int) (keyShorts[startIndex + (int) (key1 ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL) + (int) (key2 ^ 0x9dfbff10ce834aebL));
                    }
                }
                // A count of zero or less appends nothing, so out[0] becomes an empty string.
                if (charCount > 0) {
                    int i5 = counterB + 93;
                    counterA = i5 % 128;
                    int i6;
                    int i7;
                    // The parity of counterB + 93 picks one of two formulas for the starting read
                    // position; one more is added when the count came from the tables.
                    if (i5 % 2 != 0) {
                        i6 = (startIndex << charCount) / 2 - (int) (key1 % -7062771142951220501L);
                        i7 = lengthFromTable ? 1 : 0;
                    } else {
                        i6 = startIndex + charCount - 2 + (int) (key1 ^ 0x9dfbff10ce834aebL);
                        i7 = lengthFromTable ? 1 : 0;
                    }
                    decodeState2.position = i6 + i7;
                    int stepKey = key3;
                    Object result;
                    try {
                        Object[] roSave3 = new Object[4];
                        roSave3[3] = sb;
                        roSave3[2] = stepKey;
                        roSave3[1] = adjust;
                        roSave3[0] = decodeState2;
                        // The third helper receives the state object, adjust, key3 and the builder
                        // and returns the builder; the character then found in
                        // decodeState2.current is appended as the first one.
                        Object obj4 = ReflectionCache.lookup(472781643);
                        if (obj4 == null) {
                            char c = (char) (48806 - (ViewConfiguration.getEdgeSlop() >> 16));
                            int i8 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 240;
                            int i9 = 5 - TextUtils.indexOf("", "", 0, 0);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            obj4 = ReflectionCache.load(c, i8, i9, 791003554, false, decodeEncodedBytes(b1, b2, (byte) -b2), new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        result = ((Method) obj4).invoke(null, roSave3);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    ((StringBuilder) result).append(decodeState2.current);
                    decodeState2.previous = decodeState2.current;
                    // This XORed copy of keyBytes only decides whether the byte table or the short
                    // table drives the loop; the loop itself reads the original arrays.
                    byte[] bArr4 = keyBytes;
                    if (bArr4 != null) {
                        int n = bArr4.length;
                        byte[] bArr5 = new byte[n];
                        for (int i12 = 0; i12 < n; i12++) {
                            bArr5[i12] = (byte) (int) (bArr4[i12] ^ 0x9dfbff10ce834aebL);
                        }
                        bArr4 = bArr5;
                    }
                    boolean z2;
                    if (bArr4 != null) {
                        int i13 = counterA + 93;
                        counterB = i13 % 128;
                        int i10 = i13 % 2;
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    decodeState2.count = 1;
                    // The count starts at 1 because one character is already appended. Each pass
                    // reads the table at position, moves position down by one, and adds the
                    // delta-shifted value, XORed with mask, to the previous character, so every
                    // character depends on the one before it.
                    while (decodeState2.count < charCount) {
                        if (z2) {
                            byte b1 = (byte) (int) (keyBytes[decodeState2.position--] ^ 0x9dfbff10ce834aebL);
                            decodeState2.current = (char) (decodeState2.previous + ((byte) (b1 + delta) ^ mask));
                        } else {
                            short s1 = (short) (int) (keyShorts[decodeState2.position--] ^ 0x9dfbff10ce834aebL);
                            decodeState2.current = (char) (decodeState2.previous + ((short) (s1 + delta) ^ mask));
                        }
                        sb.append(decodeState2.current);
                        decodeState2.previous = decodeState2.current;
                        decodeState2.count++;
                    }
                }
                out[0] = sb.toString();
                return;
            }
            // Reflective calls wrap the errors they throw, so the cause is rethrown when present;
            // otherwise the throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // sneakyThrow lets checked exceptions leave a method that declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of count*4+1 characters. The first is base*5+104, with start+4 added only
     * when encodedBytes is null. Each later character adds the encodedBytes entry at a cursor that
     * starts one past start+4 and moves up by one. new String(bytes, 0) gives every character a
     * zero high byte.
     */
    private static String decodeEncodedBytes(int count, int start, byte base) {
        int index = base * 5 + 104;
        int length = count * 4;
        int len = start + 4;
        byte[] items = encodedBytes;
        byte[] tmp = new byte[length + 1];
        int offset = -1;
        if (items == null) {
            index = len + index;
        }
        while (true) {
            offset++;
            tmp[offset] = (byte) index;
            if (offset == length) {
                return new String(tmp, 0);
            }
            len++;
            index += items[len];
        }
    }

    /**
     * Rethrows any throwable unchecked; the declared RuntimeException return type lets callers
     * write throw sneakyThrow(th), even though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
