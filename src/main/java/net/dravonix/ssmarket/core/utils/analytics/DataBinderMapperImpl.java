/*
 * Supplies this module's androidx data-binding mapper: it maps layout ids and layout names to
 * bindings, names binding ids, and lists the mappers of dependent modules. Layout lookups go
 * through layoutFlags and LayoutIds.map, both created empty here, so binder requests fall through
 * to returning null and getLayoutId answers 0. Binding-id names and error messages are not stored
 * as literals: decodeChars and decodeString rebuild them at run time from static tables and keys.
 * Both decoders reach helper methods through ReflectionCache and invoke them statically. The
 * static initializers must set those keys before any decode runs.
 */
package net.dravonix.ssmarket.core.utils.analytics;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import runtime.DecodeState3;
import app.network.DecodeState5;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Per-layout flags read by both getDataBinder overloads; a missing key reads as 0, so a layout
   * is only treated as known when its entry is positive.
   */
  private static final SparseIntArray layoutFlags;

  /**
   * tickA to tickD and cursorA/cursorB are shared counters: each method adds a constant to one of
   * them and stores the result modulo 128 in another, keeping them in 0..127.
   */
  private static int tickB;

  private static int tickA;

  private static int cursorA;

  private static int cursorB;

  private static int tickC;

  private static int tickD;

  /**
   * Source table for decodeString; initStatics sets it to an empty array, so it is non-null and
   * decodeString takes its byte path.
   */
  private static byte[] byteTable;

  /**
   * Alternative table for decodeString, read only when the byte table is null.
   */
  private static short[] shortTable;

  /**
   * Passed as the tag argument to the reflective append step in decodeString.
   */
  private static int tagKey;

  private static final byte[] emptyBytes = {};

  /**
   * Offset key XORed with a fixed long mask in decodeString to shift read positions; set in
   * initStatics together with keyC and tagKey.
   */
  private static int keyA;

  private static final int seedInt = 68;

  /**
   * Holder for the name-to-layout-id map consulted by getLayoutId; it is created empty and nothing
   * here fills it.
   */
  static final class LayoutIds {
    static final HashMap<String, Integer> map = new HashMap<String, Integer>(0);
  }

  private static int keyC;

  /**
   * Holds the binding-id names for convertBrIdToString; its static block builds its only entry
   * when the class is first used.
   */
  static final class BrIdNames {
    private static long keyLong;

    private static final byte[] emptyBytes = {};

    private static int cursorA;

    private static int cursorB;

    private static int tickA;

    private static int tickB;

    private static final int seedInt = 138;

    static final SparseArray<String> brIdNames;
    static {
      cursorA = 0;
      cursorB = 1;
      tickA = 0;
      tickB = 1;
      // Must run before decodeChars, because each decoded character is XORed with keyLong.
      initLong();
      brIdNames = new SparseArray<String>(1);
      // The encoded input is converted to a char array so decodeChars can walk it by position.
      char[] data = (char[]) "".toCharArray();
      // The seed is a library value shifted right 16 bits plus a constant; the shift drops the low
      // bits of the fading-edge length.
      int initialSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 29429;
      Object[] result = new Object[1];
      decodeChars(data, initialSeed, result);
      // Interning makes the stored name share the canonical instance of an equal string.
      String decoded = ((String) result[0]).intern();
      // The decoded name goes under id 0, so convertBrIdToString(0) returns it and any other id
      // yields null.
      brIdNames.put(0, decoded);
      // With tickB just set to 1 this gives 14, which is even, so the throw is not reached and
      // tickA becomes 14.
      int next = tickB + 13;
      tickA = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
    }

    // Decodes the encoded characters in data into result[0].
    private static void decodeChars(char[] data, int initialSeed, Object[] result) {
        // Any Throwable raised inside, checked ones included, is passed to sneakyThrow so it
        // leaves this method undeclared.
        try {
        int parity = 2 % 2;
        // One state object carries both the seed and the read position; the reflective helpers
        // receive it twice and move state.position themselves.
        DecodeState5 state = new DecodeState5();
        state.seed = initialSeed;
        int length = data.length;
        // The first pass stores each transformed value as a long; the second pass narrows them to
        // chars.
        long[] transformed = new long[length];
        state.position = 0;
        // Nothing in this loop body writes state.position, so the loop only ends if the second
        // reflective call advances it.
        while (state.position < data.length) {
          int i = state.position;
          char ch = data[state.position];
          long invoked;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) ch;
            // The handle comes from ReflectionCache by id; on a null result, resolve is called
            // with arguments computed from library calls on empty or zero input.
            Object method = ReflectionCache.lookup(-425555394);
            if (method == null) {
              char first = (char) (TextUtils.indexOf("", '0', 0) + 21695);
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              int second = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 178;
              int third = 5 - View.resolveSizeAndState(0, 0, 0);
              byte one = (byte) 1;
              byte zero = (byte) (one - 1);
              // buildKey(1, 0, 0) yields a one-character string, because with x2 = 0 its output
              // length is 1 - 0 * 2 = 1.
              method = ReflectionCache.resolve(first, second, third, -710321961, false, buildKey(one, zero, (byte) zero),
                  new Class[]{int.class, Object.class, Object.class});
            }
            // The helper is static (null receiver) and gets the character as an int plus the state
            // twice; its Long result is unboxed here.
            invoked = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown to
            // surface the helper's own exception.
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          // The raw value is masked with keyLong XOR a constant; keyLong must already be set by
          // initLong.
          transformed[i] = invoked ^ (keyLong ^ 0x89740e5633840018L);
          try {
            Object[] args = {state, state};
            // This handle, with two state arguments and no result, is the step that moves the loop
            // on to the next character.
            Object method = ReflectionCache.lookup(-820789072);
            if (method == null) {
              char first = (char) (TextUtils.getOffsetBefore("", 0) + 48806);
              int second = 239 - android.os.Process.getGidForName("");
              int third = 4 - ExpandableListView.getPackedPositionChild(0L);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.resolve(first, second, third, -65531303, false, buildKey(zero, zeroCopy, (byte) zeroCopy),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          int next = cursorB + 97;
          cursorA = next % 128;
          int mod = next % 2;
        }
        // The output buffer has the input's length, one char per encoded char.
        char[] result2 = new char[length];
        state.position = 0;
        int next = cursorA + 47;
        cursorB = next % 128;
        int mod = next % 2;
        // The second pass relies on the same reflective step to advance state.position, after it
        // is reset to 0.
        while (state.position < data.length) {
          int loopNext = cursorA + 9;
          cursorB = loopNext % 128;
          int loopMod = loopNext % 2;
          // Each long is cut to its low 16 bits to form the char.
          result2[state.position] = (char) (int) transformed[state.position];
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.lookup(-820789072);
            if (method == null) {
              char first = (char) (TextUtils.getTrimmedLength("") + 48806);
              int second = 240 - Color.red(0);
              int third = AndroidCharacter.getMirror('0') - 43;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.resolve(first, second, third, -65531303, false, buildKey(zero, zeroCopy, (byte) zeroCopy),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        }
        // The decoded text is handed back through the caller's one-element array, not by return
        // value.
        result[0] = new String(result2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Called from the static block before decoding; sets the long key that decodeChars mixes into
     * every character.
     */
    static void initLong() {
        keyLong = -5626649169857304374L;
    }

    /**
     * Builds a short key string for ReflectionCache.resolve: the length is 1 - 2 * x2 and the
     * first char is x * 2 + 114.
     */
    private static String buildKey(short x, short x1, int x2) {
        int index = 3 - x1 * 2;
        int value = x * 2 + 114;
        byte[] source = emptyBytes;
        int size = 1 - x2 * 2;
        byte[] out = new byte[size];
        int pos;
        // emptyBytes is never null, so this branch is not taken and value keeps its start.
        if (source == null) {
            pos = 0;
            value = size + value;
        } else {
            pos = 0;
        }
        while (true) {
            // Writing before the length check means a one-byte key returns here without reading
            // source, which is needed because emptyBytes has no elements.
            out[pos] = (byte) value;
            if (++pos == size) {
                // The hibyte String constructor makes each char (0 << 8) | (byte & 0xff).
                return new String(out, 0);
            }
            index++;
            value += source[index];
        }
    }

    /**
     * The cast to T is erased at run time, so the Throwable, checked or not, is thrown unchanged
     * while the signature declares nothing checked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable cause) throws T {
        throw (T) cause;
    }
  }

  static {
    // Counters start at fixed values so the parity check below is predictable: tickD = 1 gives 54,
    // which is even, so no throw and tickC = 54.
    cursorA = 0;
    cursorB = 1;
    tickA = 0;
    tickB = 1;
    tickC = 0;
    tickD = 1;
    // Must run before any decodeString call, since it sets keyA, keyC, tagKey and byteTable.
    initStatics();
    layoutFlags = new SparseIntArray(0);
    int next = tickD + 53;
    tickC = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

    @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int j = 2 % 2;
    int next = tickB + 61;
    tickA = next % 128;
    if (next % 2 != 0) {
      layoutFlags.get(layoutId);
      ((Object) null).hashCode();
      throw null;
    }
    // With layoutFlags empty, get returns 0 and the method skips to return null; only a positive
    // flag leads to the tag check.
    if (layoutFlags.get(layoutId) > 0) {
      int next2 = tickA + 79;
      tickB = next2 % 128;
      int mod = next2 % 2;
      // A flagged layout whose root view has no tag is treated as an error, and its message is
      // decoded from the tables.
      if (view.getTag() == null) {
        // The five decodeString arguments come from library calls on zero or empty input added to
        // constants, so they are fixed for a given platform.
        byte mask = (byte) (AndroidCharacter.getMirror('0') - 48);
        int selector = -99 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int salt = -691027931 - TextUtils.indexOf("", '0', 0);
        short addend = (short) (117 - (KeyEvent.getMaxKeyCode() >> 16));
        int start = Drawable.resolveOpacity(0, 0) - 1939932975;
        Object[] result = new Object[1];
        decodeString(mask, selector, salt, addend, start, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
    }
    return null;
  }

    @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    int cnt = 2 % 2;
    // Null or empty view arrays and unflagged layouts fall through to return null without touching
    // view[0].
    if (view != null && view.length != 0 && layoutFlags.get(layoutId) > 0) {
        int next = tickB + 89;
        tickA = next % 128;
        int mod = next % 2;
        // Only the first view's tag is checked, matching the single-view overload's rule for the
        // root.
        if (view[0].getTag() == null) {
            byte mask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int selector = Color.alpha(0) - 99;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int salt = -691027931 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            short addend = (short) (117 - TextUtils.getCapsMode("", 0, 0));
            long threadTime = SystemClock.currentThreadTimeMillis();
            int start = -1939932976 + (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(mask, selector, salt, addend, start, result);
            String message = ((String) result[0]).intern();
            throw new RuntimeException(message);
        }
    }
    int next = tickB + 49;
    tickA = next % 128;
    int mod = next % 2;
    return null;
  }

    /**
     * Answers 0 for a null name and for any name absent from LayoutIds.map; otherwise the stored
     * id.
     */
    @Override
  public int getLayoutId(String s) {
    int ld = 2 % 2;
    int i2 = tickB + 123;
    int i = i2 % 128;
    tickA = i;
    if (i2 % 2 != 0) {
      throw null;
    }
    if (s == null) {
      i += 41;
      tickB = i % 128;
      int mod = i % 2;
      return 0;
    }
    // The map holds Integer values; null means the name is unknown.
    Number tmpVal = (Integer) LayoutIds.map.get(s);
    if (tmpVal == null) {
      int next = tickA + 79;
      tickB = next % 128;
      int mod = next % 2;
      return 0;
    }
    return tmpVal.intValue();
  }

    @Override
  public String convertBrIdToString(int localId) {
    int parity = 2 % 2;
    int next = tickB + 67;
    tickA = next % 128;
    int mod = next % 2;
    // SparseArray.get returns null for unknown ids, so only id 0 has a name.
    String name = BrIdNames.brIdNames.get(localId);
    if (mod != 0) {
      int crash = 3 / 0;
    }
    return name;
  }

    /**
     * Returns a new list each call: the base-adapter mapper first, then one mapper per dependent
     * module package, 13 in all, matching the initial capacity.
     */
    @Override
  public List<DataBinderMapper> collectDependencies() {
    int parity = 2 % 2;
    ArrayList<DataBinderMapper> list = new ArrayList<>(13);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.core.data.secrets.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.core.utils.firebase.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int next = tickA + 9;
    tickB = next % 128;
    int mod = next % 2;
    return list;
  }

  /**
   * Assigns the decode keys and an empty byteTable; called once from the static block.
   */
  static void initStatics() {
    keyA = -1121825340;
    keyC = -830256484;
    tagKey = -407696709;
    byteTable = new byte[]{};
  }

    /**
     * Key builder for decodeString: output length is 2 * x + 1 and the first char is 109 - 5 * x2.
     */
    private static String buildKey(byte x, int x1, short x2) {
        int i = 3 - x1 * 2;
        int last = x * 2;
        byte[] source = emptyBytes;
        int value = 109 - x2 * 5;
        // With x = 0 the buffer holds one byte and the loop returns after writing it, before
        // reading source[i].
        byte[] out = new byte[last + 1];
        int i3;
        if (source == null) {
            i3 = 0;
            value = i + value;
        } else {
            i3 = 0;
        }
        while (true) {
            i++;
            out[i3] = (byte) value;
            int i2 = i3 + 1;
            // The check runs after the write, so index last is included.
            if (i3 == last) {
                return new String(out, 0);
            }
            byte step = source[i];
            i3 = i2;
            value = step + value;
        }
    }

    // Decodes an encoded string from the byte or short table into result[0].
    private static void decodeString(byte mask, int selector, int salt, short addend, int start, Object[] result) {
        try {
        int parity = 2 % 2;
        DecodeState3 state = new DecodeState3();
        StringBuilder strBuild = new StringBuilder();
        // The length lookup pairs the caller's selector with keyC.
        int cKey = keyC;
        Throwable failure;
        // Helper failures are recorded in failure and leave this block, so a single unwrapping
        // step after it handles every reflective call.
        failed: {
          int count;
          try {
            Object[] args = new Object[2];
            args[1] = cKey;
            args[0] = selector;
            Object method = ReflectionCache.lookup(-1118253316);
            if (method == null) {
              char first = (char) (38522 - View.resolveSizeAndState(0, 0, 0));
              int second = 198 - Color.argb(0, 0, 0, 0);
              float complexToFloat = TypedValue.complexToFloat(0);
              int third = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.resolve(first, second, third, -1907155947, false, buildKey(zero, zeroCopy, (byte) (zeroCopy + 1)),
                  new Class[]{int.class, int.class});
            }
            count = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            failure = t;
            break failed;
          }
          int keyMatched;
          // A result of -1 switches to reading the length from the tables instead of using the
          // helper's answer.
          if (count == -1) {
            keyMatched = 1;
          } else {
            keyMatched = 0;
          }
          if (keyMatched != 0) {
            byte[] bArr = byteTable;
            if (bArr != null) {
              int length = bArr.length;
              byte[] newByteTable = new byte[length];
              // Each table byte goes through a one-argument reflective helper; the mapped copy is
              // used here only to see whether a table exists.
              for (int i4 = 0; i4 < length; i4++) {
                byte value = bArr[i4];
                byte mapped;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.lookup(983226167);
                  if (method == null) {
                    char first = (char) View.MeasureSpec.getSize(0);
                    int second = 607 - AndroidCharacter.getMirror('0');
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ReflectionCache.resolve(first, second,
                        6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), 160499166, false, "",
                        new Class[]{int.class});
                  }
                  mapped = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  failure = t;
                  break failed;
                }
                newByteTable[i4] = mapped;
              }
              bArr = newByteTable;
            }
            // With a byte table the length is read from the original table at a reflectively
            // computed position; otherwise from shortTable at start plus the keyA offset.
            if (bArr != null) {
              byte[] original = byteTable;
              int offsetKey = keyA;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = offsetKey;
                args[0] = start;
                Object method = ReflectionCache.lookup(-1118253316);
                if (method == null) {
                  char first = (char) (Color.rgb(0, 0, 0) + 16815738);
                  int second = MotionEvent.axisFromString("") + 199;
                  int third = TextUtils.getOffsetAfter("", 0) + 5;
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.resolve(first, second, third, -1907155947, false, buildKey(zero, zeroCopy, (byte) (zeroCopy + 1)),
                      new Class[]{int.class, int.class});
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break failed;
              }
              // Both the table byte and keyC are XORed with the same long mask and narrowed before
              // adding, so the length wraps as a byte.
              count = (byte) ((byte) (int) (original[position] ^ 0x9dfbff10ce834aebL)
                  + (int) (keyC ^ 0x9dfbff10ce834aebL));
              int next = cursorB + 99;
              cursorA = next % 128;
              int mod = next % 2;
            } else {
              count = (short) ((short) (int) (shortTable[start
                  + (int) (keyA ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                  + (int) (keyC ^ 0x9dfbff10ce834aebL));
            }
          }
          // A length of 0 or less leaves the builder empty, so result[0] becomes an empty string.
          if (count > 0) {
            // The read index starts near start + count, and the loop below walks downward from it.
            int position = start + count - 2 + (int) (keyA ^ 0x9dfbff10ce834aebL);
            int step;
            if (keyMatched != 0) {
              int next = cursorA + 75;
              cursorB = next % 128;
              int mod = next % 2;
              step = 1;
            } else {
              step = 0;
            }
            // The table path starts one element higher, past the length entry just read.
            state.index = position + step;
            int tag = tagKey;
            Object appended;
            try {
              Object[] args = new Object[4];
              args[3] = strBuild;
              args[2] = tag;
              args[1] = salt;
              args[0] = state;
              // This helper gets the state, salt, tag and builder, and returns the builder that
              // the first character is appended to.
              Object method = ReflectionCache.lookup(472781643);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                char first = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48806);
                int second = 240 - View.MeasureSpec.getSize(0);
                int third = 4 - MotionEvent.axisFromString("");
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.resolve(first, second, third, 791003554, false, buildKey(zero, zeroCopy, (byte) zeroCopy),
                    new Class[]{Object.class, int.class, int.class, Object.class});
              }
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break failed;
            }
            ((StringBuilder) appended).append(state.current);
            // Each character is built from the previous one, so previous must track the last
            // appended char.
            state.previous = state.current;
            byte[] b2 = byteTable;
            if (b2 != null) {
              int next = cursorB + 81;
              cursorA = next % 128;
              int length;
              byte[] b3;
              int i5;
              if (next % 2 != 0) {
                length = b2.length;
                b3 = new byte[length];
                i5 = 1;
              } else {
                length = b2.length;
                b3 = new byte[length];
                i5 = 0;
              }
              for (; i5 < length; i5++) {
                b3[i5] = (byte) (int) (b2[i5] ^ 0x9dfbff10ce834aebL);
              }
              b2 = b3;
            }
            // The choice between byte and short table is fixed once here and kept for every
            // remaining character.
            int hasTable = b2 != null ? 1 : 0;
            state.counter = 1;
            // counter starts at 1 because one character has already been appended, giving count
            // characters in all.
            while (state.counter < count) {
              if (hasTable != 0) {
                byte b5 = (byte) (int) (byteTable[state.index--] ^ 0x9dfbff10ce834aebL);
                // Example: previous 65 with a masked byte term of 3 gives char 68; each step adds
                // a masked table delta to the previous char.
                state.current = (char) (state.previous + ((byte) (b5 + addend) ^ mask));
                int next = cursorB + 125;
                cursorA = next % 128;
                int mod = next % 2;
              } else {
                short s2 = (short) (int) (shortTable[state.index--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((short) (s2 + addend) ^ mask));
              }
              strBuild.append(state.current);
              state.previous = state.current;
              state.counter++;
            }
          }
          // On success the string is returned through result[0] and the failure handling below is
          // skipped.
          result[0] = strBuild.toString();
          return;
        }
        // Reached only via break failed; the wrapped cause is preferred so callers see the
        // helper's own exception.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
