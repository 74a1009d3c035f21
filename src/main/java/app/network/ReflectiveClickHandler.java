/*
 * Serves two separate roles. As a View.OnClickListener, it passes its stored DialogConfig and the
 * clicked view to a static lambda body on SomeOrderDetailMiddleOfTopViewHolder. Its static
 * applyReflective builds method names with decode from the keyBytes table, uses them to call three
 * setters on the TamperDetector object (one each with a boolean, a long and an int), and then
 * calls read(true) on ReadState.INSTANCE. Any failure is unwrapped by one cause level and rethrown
 * unchecked through rethrow.
 */
package app.network;

import android.view.View;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailMiddleOfTopViewHolder;

public final class ReflectiveClickHandler implements View.OnClickListener {



    private DialogConfig config;

    public ReflectiveClickHandler(DialogConfig config) {
        this.config = config;
    }


    @Override
    public void onClick(View view) {
        SomeOrderDetailMiddleOfTopViewHolder.$r8$lambda$oEyQlgG_WovDNLOfSqt35hIsT38(
                this.config,
                view
        );
    }




    private static final byte[] keyBytes = {};
    private static final int keyMask = 106;

    public static void applyReflective(long low, long high) {
        try {
            // Because of operator precedence this is low XOR (high shifted left 32), so high fills
            // the upper bits. For example, low 5 and high 1 give 0x100000005.
            long combined = low ^ high << 32;
            Object detector = TamperDetector.class.getField("").get(null);
            Throwable error;
            // The labeled block lets either failing step break out with error set and reach the
            // shared unwrap-and-rethrow code. A successful read returns before that code.
            failed: {
                try {
                    Object[] flagArgs = {true};
                    byte[] key = keyBytes;
                    byte firstSeed = key[4];
                    byte secondSeed = (byte) key[15];
                    Object[] firstName = new Object[1];
                    decode((byte) -firstSeed, secondSeed, (byte) firstSeed, firstName);
                    // Each setter is looked up on ReflectionSetters but invoked on the detector
                    // object, and its parameter type matches the boxed argument array passed to
                    // it.
                    Method _method = TamperDetector.ReflectionSetters.class.getMethod((String) firstName[0], boolean.class);
                    _method.setAccessible(true);
                    _method.invoke(detector, flagArgs);
                    Object[] valueArgs = {combined};
                    byte thirdSeed = (byte) (key[4] + 1);
                    byte fourthSeed = (byte) key[17];
                    Object[] secondName = new Object[1];
                    decode(thirdSeed, (byte) thirdSeed, fourthSeed, secondName);
                    _method = TamperDetector.ReflectionSetters.class.getMethod((String) secondName[0], long.class);
                    _method.setAccessible(true);
                    _method.invoke(detector, valueArgs);
                    Object[] countArgs = {1};
                    byte fifthSeed = (byte) -key[14];
                    byte sixthSeed = (byte) (keyMask & 0xb0);
                    byte seventhSeed = (byte) -key[24];
                    Object[] thirdName = new Object[1];
                    decode(fifthSeed, sixthSeed, seventhSeed, thirdName);
                    _method = TamperDetector.ReflectionSetters.class.getMethod((String) thirdName[0], int.class);
                    _method.setAccessible(true);
                    _method.invoke(detector, countArgs);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                Object state = ReadState.class.getField("INSTANCE").get(null);
                try {
                    Object[] readArgs = {true};
                    Method _method = ReadState.class.getMethod("read", boolean.class);
                    _method.setAccessible(true);
                    _method.invoke(state, readArgs);
                    return;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Reflection wraps exceptions from the invoked method in InvocationTargetException, so
            // the cause, when there is one, is thrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        catch(Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause and without being wrapped.
            throw rethrow(thrown);
        }


    }

    // 키 바이트로 리플렉션에 쓸 메서드 이름을 복원한다.
    private static void decode(short sizeSeed, short startSeed, byte offsetSeed, Object[] out) {
        // The output has sizeSeed * 6 + 4 bytes. The first byte is 114 - startSeed, and each later
        // byte adds the next table byte, starting at offsetSeed + 5 because index is incremented
        // before its first use. For example, a sizeSeed of 1 fills 10 bytes and reads nine table
        // bytes.
        int index = offsetSeed + 4;
        int current = 114 - startSeed;
        byte[] data = keyBytes;
        int scaled = sizeSeed * 6;
        byte[] chars = new byte[scaled + 4];
        int last = scaled + 3;
        int position;
        if (data == null) {
            position = 0;
            current += last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            chars[position] = (byte) current;
            if (position == last) {
                // This String constructor uses 0 as each char's high byte, so each byte b becomes
                // the char b & 0xFF.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            current += data[index];
        }
    }

    /**
     * The declared RuntimeException is never actually returned. Callers write throw rethrow(...)
     * so the statement still ends that path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
