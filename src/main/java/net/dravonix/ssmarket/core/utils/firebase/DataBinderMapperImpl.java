/*
 * Implements a DataBinderMapper whose layout, binding and BR-id lookups read static tables, and
 * whose dependency list is two other mappers. getLayoutId reads LayoutIds.ids and
 * convertBrIdToString reads StringCache.cache, whose static initializer fills slot 0 through
 * decodeChars. The two getDataBinder overloads return null unless a layout id maps to a positive
 * entry in viewTypes for an untagged view; in that case they build an error message with
 * decodeString and throw it. Both decoders resolve helper methods through ReflectionCache by
 * numeric key and invoke them reflectively. Every method advances shared static counters modulo
 * 128 and branches on their parity, so the order of calls decides which branch runs.
 */
package net.dravonix.ssmarket.core.utils.firebase;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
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

import app.network.CipherState;
import app.network.IndexHolder;
import app.network.ReflectionCache;

/**
 * Data binder mapper that merges the data binder mappers of its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key bytes read by unpackString, starting at index len * 2 + 4 and moving forward one byte per
   * output byte after the first.
   */
  private static final byte[] keyBytes = {};
  private static final int keySeed = 214;
  /**
   * Counters that only decodeString advances. Each update is (other + constant) % 128, so a
   * non-negative value stays in 0..127.
   */
  private static int guardA = 0;
  private static int guardB = 1;
  /**
   * Counters that the public methods advance in turn; the parity of each new sum picks the branch
   * taken.
   */
  private static int stateIndex = 0;
  private static int stateSeed = 1;
  /**
   * Counters that only the static initializer uses.
   */
  private static int stateFlag = 0;
  private static int stateToggle = 1;
  /**
   * Maps a layout id to a positive type. SparseIntArray.get returns 0 for a missing key, so an
   * unknown layout never reaches the untagged-view check.
   */
  private static final SparseIntArray viewTypes;

  /**
   * Character grid for decodeString. Each char is passed through a reflective helper before use,
   * and the result is indexed as row * width + column.
   */
  private static char[] alphabet;
  /**
   * Passed through the same helper as the alphabet; the result is the grid width in decodeString.
   */
  private static char fallbackChar;

  public DataBinderMapperImpl() {
  }

  static {
    // The alphabet must be set before any decodeString call, so this runs first.
    initAlphabet();
    viewTypes = new SparseIntArray(0);
    int toggle = stateFlag + 81;
    stateToggle = toggle % 128;
    if(toggle % 2 == 0) {
      ((Object)null).hashCode();
      throw null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int ignored = 2 % 2;
    int ex = stateSeed + 75;
    stateIndex = ex % 128;
    if(ex % 2 != 0) {
      viewTypes.get(layoutId);
      ((Object)null).hashCode();
      throw null;
    }
    // A missing layout gives 0 here, which falls through to the null return.
    int localizedLayoutId = viewTypes.get(layoutId);
    // Only a mapped layout whose view carries no tag is treated as an error. A tagged view or an
    // unmapped layout returns null.
    if(localizedLayoutId > 0 && view.getTag() == null) {
      // The message length is 19 adjusted by a platform call on a zero packed position.
      int length = 19 - ExpandableListView.getPackedPositionChild(0L);
      char[] coded = {};
      // For any thread id below 2^22 the shift yields 0, so the shift applied to each char is 0.
      byte shift = (byte)(android.os.Process.myTid() >> 22);
      Object[] decoded = new Object[1];
      // The decoder writes its String into decoded[0]; the array works as an out-parameter.
      decodeString(length, coded, shift, decoded);
      String message = ((String)decoded[0]).intern();
      throw new RuntimeException(message);
    }

    int next = stateSeed + 69;
    stateIndex = next % 128;
    int parity = next % 2;
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int ignored = 2 % 2;
    // A null array skips the tag check and goes straight to the counter step and the null return.
    if(views != null) {
      int ht = stateSeed + 21;
      stateIndex = ht % 128;
      if(ht % 2 != 0) {
        int length = views.length;
        throw null;
      }

      // An empty array or an unmapped layout also skips the tag check. Only the first view's tag
      // is inspected.
      if(views.length != 0 && viewTypes.get(layoutId) > 0) {
        int next = stateSeed + 3;
        stateIndex = next % 128;
        int parity = next % 2;
        Object tag = views[0].getTag();
        if(tag == null) {
          // The sign of the elapsed time (-1, 0 or 1) is added to 19. For example, any positive
          // uptime gives a length of 20.
          long elapsed = SystemClock.elapsedRealtime();
          int byteLength;
          if(elapsed < 0L) {
            byteLength = -1;
          } else if(elapsed == 0L) {
            byteLength = 0;
          } else {
            byteLength = 1;
          }

          char[] coded = {};
          // The sign of the minimum track volume becomes the per-char shift passed to the decoder.
          float v = AudioTrack.getMinVolume();
          byte shift;
          if(v > 0.0F) {
            shift = 1;
          } else if(v == 0.0F) {
            shift = 0;
          } else {
            shift = -1;
          }

          Object[] decoded = new Object[1];
          decodeString(byteLength + 19, coded, shift, decoded);
          String message = ((String)decoded[0]).intern();
          throw new RuntimeException(message);
        }
      }
    }

    int next = stateSeed + 99;
    stateIndex = next % 128;
    if(next % 2 != 0) {
      ((Object)null).hashCode();
      throw null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int ignored = 2 % 2;
    int ht = stateIndex + 89;
    stateSeed = ht % 128;
    if(ht % 2 == 0) {
      throw null;
    }
    // A null tag maps to layout 0 without touching the table.
    if(tag == null) {
      return 0;
    }
    // An unknown tag also gives 0. Otherwise the stored Integer is returned unchanged.
    Number tmpVal = (Integer)LayoutIds.ids.get(tag);
    if(tmpVal == null) {
      int next = stateSeed + 121;
      stateIndex = next % 128;
      if(next % 2 != 0) {
        ((Object)null).hashCode();
        throw null;
      }
      return 0;
    }
    int localVal = tmpVal.intValue();
    int next = stateIndex + 57;
    stateSeed = next % 128;
    int parity = next % 2;
    return localVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    int ignored = 2 % 2;
    int ht = stateSeed + 109;
    stateIndex = ht % 128;
    int parity = ht % 2;
    // SparseArray.get returns null for an id with no entry, so unknown BR ids yield null. Id 0
    // holds the string that StringCache decodes at class load.
    Object value = StringCache.cache.get(id);
    if(parity != 0) {
      String text = (String)value;
      throw null;
    }
    return (String)value;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    int ignored = 2 % 2;
    // The capacity matches the two mappers added next. The order is the base-adapters mapper
    // first, then the lint-checker mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int ht = stateSeed + 89;
    stateIndex = ht % 128;
    if(ht % 2 != 0) {
      int dummy = 92 / 0;
    }
    return result;
  }

  // Maps the alphabet, reverses a digraph substitution over it and XORs every char.
  private static void decodeString(int len, char[] coded, byte offset, Object[] result) {
    // The whole decode sits in a catch-all so that any Throwable, checked ones included, leaves
    // through sneakyThrow without being declared.
    try {
      int ignored = 2 % 2;
      CipherState context = new CipherState();
      // When the alphabet is null, the translation pass is skipped and the raw null is used as the
      // grid. The branches below index into it.
      char[] mapped = alphabet;
      Throwable error;
      decode: {
        if(mapped != null) {
          int count = mapped.length;
          char[] translated = new char[count];
          int variant = guardB + 113;
          guardA = variant % 128;
          if(variant % 2 != 0) {
            int dummy = 2 / 5;
          }
          int pos = 0;
          // Each alphabet char is sent to the int-to-Character helper, and the translated copy
          // replaces the alphabet for this call only.
          while(pos < count) {
            char source = mapped[pos];
            char charValue;
            try {
              Object[] args = {(int)source};
              // Looks up the helper by key. On a miss, resolve builds it from an id, range and
              // name, with one int parameter.
              Object method = ReflectionCache.lookup(38851467);
              if(method == null) {
                char id = (char)(-16744600 - Color.rgb(0, 0, 0));
                int start = 128 - (android.os.Process.myPid() >> 22);
                int size = 5 - TextUtils.getCapsMode("", 0, 0);
                byte first = (byte)0;
                byte second = (byte)first;
                method = ReflectionCache.resolve(id, start, size, 828047714, false,
                    unpackString(first, second, (byte)second), new Class[]{Integer.TYPE});
              }
              charValue = (Character)((Method)method).invoke(null, args);
            } catch(Throwable e) {
              error = e;
              // Any failure in a helper leaves the labelled block and goes to the cause-unwrapping
              // code after it.
              break decode;
            }
            translated[pos] = charValue;
            pos++;
            int step = guardB + 51;
            guardA = step % 128;
            int parity = step % 2;
          }
          int step = guardB + 1;
          guardA = step % 128;
          int parity = step % 2;
          mapped = translated;
        }

        // The fallback char goes through the same helper. Its result, charValue, serves as the
        // grid width in every row * width + column index below.
        char fallback = fallbackChar;
        char charValue;
        try {
          Object[] args = {(int)fallback};
          Object method = ReflectionCache.lookup(38851467);
          if(method == null) {
            char id = (char)(32616 - (android.os.Process.myTid() >> 22));
            int start = 176 - AndroidCharacter.getMirror('0');
            int size = 5 - Color.argb(0, 0, 0, 0);
            byte first = (byte)0;
            byte second = (byte)first;
            method = ReflectionCache.resolve(id, start, size, 828047714, false,
                unpackString(first, second, (byte)second), new Class[]{Integer.TYPE});
          }
          charValue = (Character)((Method)method).invoke(null, args);
        } catch(Throwable e) {
          error = e;
          break decode;
        }

        // With an odd length the last char has no partner and is only shifted by offset. For
        // example, len 5 gives limit 4, sets decoded[4] = coded[4] - offset, and pairs up indices
        // (0,1) and (2,3).
        char[] decoded = new char[len];
        int limit;
        if(len % 2 != 0) {
          int step = guardA + 17;
          guardB = step % 128;
          int parity = step % 2;
          limit = len - 1;
          decoded[limit] = (char)(coded[limit] - offset);
        } else {
          limit = len;
        }

        // A limit of 0 or 1 means there are no pairs, and only the XOR pass runs.
        if(limit > 1) {
          context.index = 0;
          while(context.index < limit) {
            int v = guardB + 53;
            guardA = v % 128;
            pair: {
              if(v % 2 != 0) {
                context.first = coded[context.index];
                context.second = coded[context.index >> 1];
                // A pair of identical chars skips the grid; each char is just lowered by offset.
                if(context.first == context.second) {
                  decoded[context.index] = (char)(context.first - offset);
                  decoded[context.index + 1] = (char)(context.second - offset);
                  break pair;
                }
              } else {
                context.first = coded[context.index];
                context.second = coded[context.index + 1];
                if(context.first == context.second) {
                  decoded[context.index] = (char)(context.first - offset);
                  decoded[context.index + 1] = (char)(context.second - offset);
                  break pair;
                }
              }

              // A 13-argument helper gets the shared context and the width and returns a column.
              // The branches after it read row and column fields from the same context.
              int column;
              try {
                Object[] args = new Object[13];
                args[12] = context;
                args[11] = (int)charValue;
                args[10] = context;
                args[9] = context;
                args[8] = (int)charValue;
                args[7] = context;
                args[6] = context;
                args[5] = (int)charValue;
                args[4] = context;
                args[3] = context;
                args[2] = (int)charValue;
                args[1] = context;
                args[0] = context;
                Object method = ReflectionCache.lookup(-1224004776);
                if(method == null) {
                  char id = (char)Color.argb(0, 0, 0, 0);
                  int start = 215 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                  int size = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                  byte first = (byte)0;
                  byte second = (byte)first;
                  method = ReflectionCache.resolve(id, start, size, -2080310863, false,
                      unpackString(first, second, (byte)(second + 3)),
                      new Class[]{Object.class, Object.class, Integer.TYPE, Object.class,
                      Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE,
                      Object.class, Object.class, Integer.TYPE, Object.class});
                }
                column = (Integer)((Method)method).invoke(null, args);
              } catch(Throwable e) {
                error = e;
                break decode;
              }

              // Same-column case: a second helper gives the first index, and the second is
              // computed directly. For example, width 5, secondRow 2 and secondColumn 3 give index
              // 13.
              if(column == context.secondColumn) {
                int step = guardA + 9;
                guardB = step % 128;
                int parity = step % 2;
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = context;
                  args[9] = (int)charValue;
                  args[8] = context;
                  args[7] = (int)charValue;
                  args[6] = (int)charValue;
                  args[5] = context;
                  args[4] = context;
                  args[3] = (int)charValue;
                  args[2] = (int)charValue;
                  args[1] = context;
                  args[0] = context;
                  Object method = ReflectionCache.lookup(-863649263);
                  if(method == null) {
                    char id = (char)ExpandableListView.getPackedPositionType(0L);
                    int start = 254 - TextUtils.indexOf("", '0', 0, 0);
                    int size = View.resolveSizeAndState(0, 0, 0) + 5;
                    byte first = (byte)0;
                    byte second = (byte)first;
                    method = ReflectionCache.resolve(id, start, size, -7466760, false,
                        unpackString(first, second, (byte)(second + 2)),
                        new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE,
                        Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class,
                        Integer.TYPE, Object.class});
                  }
                  firstIndex = (Integer)((Method)method).invoke(null, args);
                } catch(Throwable e) {
                  // Unlike the other call sites, a failure here is thrown at once. The cause is
                  // unwrapped if present, and the outer catch rethrows it.
                  Throwable cause = e.getCause();
                  if(cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                int secondIndex = context.secondRow * charValue + context.secondColumn;
                decoded[context.index] = mapped[firstIndex];
                decoded[context.index + 1] = mapped[secondIndex];
              } else if(context.firstRow == context.secondRow) {
                // Same-row case: each column moves one step left, cyclically. Adding width - 1
                // instead of subtracting 1 keeps the value non-negative. For example, with width
                // 5, column 0 becomes 4 and column 3 becomes 2.
                context.firstColumn = (context.firstColumn + charValue - 1) % charValue;
                context.secondColumn = (context.secondColumn + charValue - 1) % charValue;
                int firstIndex = context.firstRow * charValue + context.firstColumn;
                int secondIndex = context.secondRow * charValue + context.secondColumn;
                decoded[context.index] = mapped[firstIndex];
                decoded[context.index + 1] = mapped[secondIndex];
              } else {
                int firstIndex = context.firstRow * charValue + context.secondColumn;
                int secondIndex = context.secondRow * charValue + context.firstColumn;
                decoded[context.index] = mapped[firstIndex];
                decoded[context.index + 1] = mapped[secondIndex];
                int step = guardA + 1;
                guardB = step % 128;
                int parity = step % 2;
              }
            }
            // Pairs advance two at a time, so the odd tail at index limit is never reached here.
            context.index += 2;
          }
        }

        // After substitution every char, the odd tail included, is XORed with the same fixed
        // 16-bit mask, so this is the last transform applied.
        for(int i = 0; i < len; i++) {
          int step = guardB + 97;
          guardA = step % 128;
          int parity = step % 2;
          decoded[i] ^= 0x359a;
        }
        // The result goes into result[0] rather than being returned, matching how callers read it.
        result[0] = new String(decoded);
        return;
      }
      // A reflective call wraps the real failure. When it has a cause, the cause is thrown instead
      // of the wrapper.
      Throwable cause = error.getCause();
      if(cause != null) {
        throw cause;
      }
      throw error;
    } catch(Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Sets the alphabet and fallback char that decodeString reads. The static initializer calls it
   * before anything else.
   */
  static void initAlphabet() {
    alphabet = new char[]{};
    fallbackChar = '\u107e';
  }

  // Rebuilds a string by subtracting successive key bytes from a running value.
  private static String unpackString(short offset, byte len, short numC) {
    // index is the first key-byte position to read. count is offset * 3, so the output holds
    // offset * 3 + 1 bytes.
    int index = len * 2 + 4;
    int count = offset * 3;
    byte[] source = keyBytes;
    // The first output byte comes from numC. When offset is 0, only this byte is written and the
    // key array is never read.
    int value = 115 - numC;
    byte[] bytes = new byte[count + 1];
    int pos;
    // With no key array the start value becomes index - value, and index moves one step.
    if(source == null) {
      value = index++ + -value;
      pos = 0;
    } else {
      pos = 0;
    }

    // The loop writes before testing, so the byte at position count is written and then returned.
    // Each step subtracts the next key byte, and the byte cast wraps the value modulo 256.
    while(true) {
      bytes[pos] = (byte)value;
      int next = pos + 1;
      if(pos == count) {
        // The high-byte constructor with 0 maps each byte to the char 0..255 of its unsigned
        // value.
        return new String(bytes, 0);
      }
      byte delta = source[index];
      index++;
      value += -delta;
      pos = next;
    }
  }

  /**
   * Rethrows any Throwable unchecked through an unchecked generic cast and never returns. The
   * RuntimeException return type only lets callers write throw sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T)throwable;
  }

  /**
   * Holds the BR-id-to-name table that convertBrIdToString reads. Its static initializer decodes
   * the one entry, stored at id 0.
   */
  static final class StringCache {
    private static int counterA;
    private static int counterB = 1;
    private static long seed;
    private static int step = 1;
    private static char[] key;
    static final SparseArray<String> cache;
    private static int slot;

    static {
      // Key and seed must be set before decodeChars reads them.
      initKey();
      cache = new SparseArray<>(1);
      // For a key-repeat timeout below 65536 ms the shift yields 0 and keyChar is the base
      // constant. PointF.length(0, 0) is 0, so start is 0.
      char keyChar = (char)((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21271);
      float length = PointF.length(0.0F, 0.0F);
      int start;
      if(length > 0.0F) {
        start = 1;
      } else if(length == 0.0F) {
        start = 0;
      } else {
        start = -1;
      }

      // For a tap timeout below 65536 ms the shift yields 0, so 4 chars are decoded.
      int count = 4 - (ViewConfiguration.getTapTimeout() >> 16);
      Object[] decoded = new Object[1];
      decodeChars(keyChar, start, count, decoded);
      cache.put(0, ((String)decoded[0]).intern());
      int next = step + 85;
      slot = next % 128;
      int parity = next % 2;
    }

    // Derives each char of the string from the key through reflective helpers.
    private static void decodeChars(char keySeed, int offset, int len, Object[] result) {
      try {
        int ignored = 2 % 2;
        // The index lives in a shared holder, so the reflective advance helper can move it. Both
        // loops end only because that helper changes position; nothing else here increments it.
        IndexHolder index = new IndexHolder();
        long[] calc = new long[len];
        index.position = 0;
        Throwable error;
        while(true) {
          // First pass: once every slot of calc is filled, the second pass turns each long into a
          // char.
          if(index.position >= len) {
            char[] chars = new char[len];
            index.position = 0;
            while(true) {
              if(index.position >= len) {
                String decoded = new String(chars);
                int idx = counterA + 29;
                counterB = idx % 128;
                if(idx % 2 == 0) {
                  int dummy = 70 / 0;
                  result[0] = decoded;
                  return;
                }
                result[0] = decoded;
                return;
              }

              int idx = counterB + 75;
              counterA = idx % 128;
              if(idx % 2 != 0) {
                chars[index.position] = (char)(int)calc[index.position];
                try {
                  Object[] args = {index, index};
                  Object method = ReflectionCache.lookup(1756743286);
                  ((Method)(method == null
                      ? ReflectionCache.resolve((char)(62662 - TextUtils.indexOf("", '0', 0)),
                      (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10,
                      4 - TextUtils.indexOf("", '0', 0), 1539183775, false, "",
                      new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                } catch(Throwable e) {
                  error = e;
                  break;
                }
                ((Object)null).hashCode();
                throw null;
              }

              // The (char)(int) cast keeps the low 16 bits of each computed long.
              chars[index.position] = (char)(int)calc[index.position];
              try {
                Object[] args = {index, index};
                Object method = ReflectionCache.lookup(1756743286);
                if(method == null) {
                  method = ReflectionCache.resolve((char)(Gravity.getAbsoluteGravity(0, 0) + 62663),
                      View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                      View.resolveSizeAndState(0, 0, 0) + 5, 1539183775, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method)method).invoke(null, args);
              } catch(Throwable e) {
                error = e;
                break;
              }
            }
            break;
          }

          // Each char is taken from key at offset + i, so the key must hold at least offset + len
          // chars.
          int i = index.position;
          int position = offset + i;
          char c = key[position];
          long keyValue;
          try {
            Object[] args = {(int)c};
            Object method = ReflectionCache.lookup(1068011353);
            if(method == null) {
              method = ReflectionCache.resolve((char)(-1 - ImageFormat.getBitsPerPixel(0)),
                  5 - TextUtils.getOffsetBefore("", 0), MotionEvent.axisFromString("") + 6, 212032944,
                  false, "", new Class[]{Integer.TYPE});
            }
            // The key char is first widened to a long by one helper.
            keyValue = (Long)((Method)method).invoke(null, args);
          } catch(Throwable e) {
            error = e;
            break;
          }

          long pos = i;
          long s = seed;
          long mixed;
          try {
            Object[] args = new Object[4];
            args[3] = (int)keySeed;
            args[2] = s;
            args[1] = pos;
            args[0] = keyValue;
            Object method = ReflectionCache.lookup(-1811229657);
            if(method == null) {
              method = ReflectionCache.resolve((char)Color.alpha(0), Color.rgb(0, 0, 0) + 16777748,
                  4 - TextUtils.lastIndexOf("", '0'), -1493104946, false, "",
                  new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
            }
            // A four-argument helper mixes that long with the position, the class seed and keySeed
            // to produce the value for slot i.
            mixed = (Long)((Method)method).invoke(null, args);
          } catch(Throwable e) {
            error = e;
            break;
          }
          calc[i] = mixed;

          // Advances index.position through the holder. continue starts the next slot only when
          // this call succeeds.
          try {
            Object[] args = {index, index};
            Object method = ReflectionCache.lookup(1756743286);
            if(method == null) {
              char id = (char)(62663 - (KeyEvent.getMaxKeyCode() >> 16));
              int start = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
              long elapsed = SystemClock.elapsedRealtime();
              int sign;
              if(elapsed < 0L) {
                sign = -1;
              } else if(elapsed == 0L) {
                sign = 0;
              } else {
                sign = 1;
              }
              method = ReflectionCache.resolve(id, start, sign + 4,
                  1539183775, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method)method).invoke(null, args);
            continue;
          } catch(Throwable e) {
            error = e;
          }
          break;
        }

        // Failures from any helper end up here. The wrapped cause is preferred when present.
        Throwable cause = error.getCause();
        if(cause != null) {
          throw cause;
        }
        throw error;
      } catch(Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Sets the key chars and the 64-bit seed used in every mixing call.
     */
    static void initKey() {
      key = new char[]{};
      seed = -6335424322608126360L;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T)throwable;
    }
  }

  static final class LayoutIds {
    /**
     * Tag-to-layout-id table for getLayoutId, created with zero capacity.
     */
    static final HashMap<String, Integer> ids = new HashMap<>(0);
  }

}
