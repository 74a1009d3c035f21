/*
 * Plays the same mapper role as the sibling modules, with nine dependency mappers, but fills its
 * variable-name table when the class loads: ids 0 and 2 get fixed strings and id 1 gets the result
 * of decode. decode reassembles text from the encodedChars table, passes each char through static
 * methods that ReflectionCache finds by numeric key or resolves on first use, then rotates,
 * reverses and shifts the buffer as its arguments ask. The static counters are shared by the
 * initializer and decode, and both update them as branches run.
 */
package net.dravonix.ssmarket.core.data.dome.soplus;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.IndexHolder2;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty and never filled, so both getDataBinder methods read 0 for every layout id and return
   * null.
   */
  private static final SparseIntArray tags = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (tags.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0 || tags.get(layoutId) <= 0 || view[0].getTag() != null) return null;
    throw new RuntimeException("view must have a tag");
  }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or any tag, since ids is empty, gives 0.
        if (tag == null) return 0;
        Integer layoutId = LayoutIds.ids.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, 1 and 2 are filled by the BrIdNames initializer; other ids give null.
    return BrIdNames.names.get(localId);
  }

  @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below, and each call builds new
        // instances.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(9);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        return list;
    }

  static final class BrIdNames {
    /**
     * Source chars that decode copies from; initChars assigns it, so it has to run before the
     * first decode.
     */
    private static char[] encodedChars;
    /**
     * Read only by decodeName, which adds successive entries to a running byte value.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * decodeCounter/decodeState and initCounter/initState work in pairs: one field plus a
     * constant, modulo 128, is stored into the other, and the parity of that sum picks a branch.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int initCounter;
    private static int initState;
		static final SparseArray<String> names;

    static {
      nameSeed = 91;
      decodeCounter = 0;
      decodeState = 1;
      initCounter = 0;
      initState = 1;
      // Must come before decode, which reads encodedChars.
      initChars();
			names = new SparseArray<String>(3);
			names.put(0, "_all");
      byte[] flags = {};
      int[] params = {};
      // decode returns its string through out[0], not as a return value, so the caller passes a
      // one-slot array.
      Object[] out = new Object[1];
      decode(flags, params, true, out);
      // intern stores the pooled canonical copy of the decoded string.
      names.put(1, ((String) out[0]).intern());
      names.put(2, "");
      // With initCounter still 0 the sum is 103, which is odd, so initState becomes 103 and the
      // branch below is skipped.
      int counter = initCounter + 103;
      initState = counter % 128;
      if (counter % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
		}

    // Rebuilds a string from the encoded char table and writes it to out[0].
    private static void decode(byte[] flags, int[] params, boolean reverse, Object[] out) {
      // Every Throwable, checked ones from reflective invoke included, is caught at the bottom and
      // rethrown unwrapped through sneakyThrow.
      try {
        int parity = 2 % 2;
        IndexHolder2 holder = new IndexHolder2();
        // params is read as offset, length, shift and rotation, in that order, so it needs at
        // least four entries.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        Throwable failure;
        decoding: {
          // When the table exists, each char is replaced by the result of a static method taking
          // one int, and source is swapped for the mapped copy only after the whole pass succeeds.
          if (source != null) {
            int sourceLength = source.length;
            char[] mapped = new char[sourceLength];
            for (int position = 0; position < sourceLength; position++) {
              char current = source[position];
              char charValue;
              try {
                Object[] args = {(int) current};
                // The cached method is tried first; resolve runs only when lookup returns null.
                Object method = ReflectionCache.lookup(468139777);
                if (method == null) {
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  char keyChar = (char) (degrees > 0.0 ? 1
                      : degrees == 0.0 ? 0 : -1);
                  int nameOffset = 193 - View.getDefaultSize(0, 0);
                  int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.resolve(keyChar, nameOffset, nameLength, 686616040, false,
                      decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                // Any reflective failure leaves the labeled block, and the code after it rethrows
                // the cause if there is one, otherwise the failure itself.
                break decoding;
              }
              mapped[position] = charValue;
            }
            source = mapped;
          }
          char[] buffer = new char[length];
          // Takes length chars starting at offset; offset plus length must fit inside source or
          // arraycopy throws.
          System.arraycopy(source, offset, buffer, 0, length);
          // With flags present, each position goes through one of two methods taking two ints,
          // picked by whether flags at that index is 1, so flags needs at least length entries.
          if (flags != null) {
            int counter = decodeState + 1;
            decodeCounter = counter % 128;
            char[] output;
            // The parity of decodeState + 1 picks the start index: with decodeState at its initial
            // 1 the sum is 2, which is even, so the loop starts at index 0.
            if (counter % 2 != 0) {
              output = new char[length];
              holder.index = 1;
            } else {
              output = new char[length];
              holder.index = 0;
            }
            char previous = '\0';
            while (true) {
              if (holder.index >= length) {
                buffer = output;
                break;
              }
              if (flags[holder.index] == 1) {
                int branch = decodeCounter + 71;
                decodeState = branch % 128;
                int branchParity = branch % 2;
                int position = holder.index;
                char current = buffer[holder.index];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.lookup(213176364);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        225 - (KeyEvent.getMaxKeyCode() >> 16),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 5, 1069482693, false,
                        "", new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                output[position] = charValue;
              } else {
                int position = holder.index;
                char current = buffer[holder.index];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.lookup(-281300307);
                  if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char keyChar = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int nameOffset = 76 - TextUtils.lastIndexOf("", '0', 0);
                    int nameLength = View.resolveSize(0, 0) + 5;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = ReflectionCache.resolve(keyChar, nameOffset, nameLength, -600809404, false,
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                        new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  // This branch rethrows straight from its catch rather than leaving the block,
                  // but it follows the same cause-or-self rule.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                output[position] = charValue;
              }
              // previous carries this position's output into the next call, so each char depends
              // on the one before it.
              previous = output[holder.index];
              try {
                // The index is moved by a reflective call that gets the holder twice, not
                // incremented here, so the loop ends only once that method takes holder.index to
                // length.
                Object[] args = {holder, holder};
                Object method = ReflectionCache.lookup(-2065653792);
                if (method == null) {
                  char keyChar = (char) View.MeasureSpec.getSize(0);
                  int nameOffset = 25 - View.combineMeasuredStates(0, 0);
                  float complex = TypedValue.complexToFloat(0);
                  method = ReflectionCache.resolve(keyChar, nameOffset,
                      (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 5,
                      -1209316087, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
            }
          }
          int start;
          // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
          // because copy[0..2) moves to the end and copy[2..5) to the front.
          if (rotation > 0) {
            char[] copy = new char[length];
            start = 0;
            System.arraycopy(buffer, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, buffer, split, rotation);
            System.arraycopy(copy, rotation, buffer, 0, split);
          } else {
            start = 0;
          }
          if (reverse) {
            char[] reversed = new char[length];
            while (true) {
              holder.index = start;
              if (holder.index >= length) {
                break;
              }
              int branch = decodeCounter + 45;
              decodeState = branch % 128;
              if (branch % 2 == 0) {
                reversed[holder.index] = buffer[holder.index + length + 1];
                int position = holder.index;
                start = 0;
                continue;
              }
              // Mirrors the buffer: with length 3, index 0 takes buffer[2], index 1 takes
              // buffer[1] and index 2 takes buffer[0].
              reversed[holder.index] = buffer[length - holder.index - 1];
              start = holder.index + 1;
            }
            buffer = reversed;
          }
          // Subtracts params[2], the same value as shift, from every char; the pass runs only when
          // shift is positive.
          if (shift > 0) {
            int next = 0;
            while (true) {
              holder.index = next;
              if (holder.index >= length) {
                break;
              }
              buffer[holder.index] = (char) (buffer[holder.index] - params[2]);
              next = holder.index + 1;
            }
          }
          out[0] = new String(buffer);
          return;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Kept apart from the field declaration so the static initializer can call it at the right
     * point in its sequence.
     */
    static void initChars() {
      encodedChars = new char[]{};
    }

    /**
     * size is 1 - second*3, and the first byte is 110 - third*3, plus size when nameTable is null;
     * each later byte adds the next nameTable entry, read from index 4 - first*3 on. With second
     * 0, size is 1, so one byte is written and the table is never read.
     */
    private static String decodeName(byte first, byte second, int third) {
      byte[] table = nameTable;
      int value = 110 - third * 3;
      int position = 3 - first * 3;
      int size = 1 - second * 3;
      byte[] result = new byte[size];
      int written;
      if (table == null) {
        value = size + value;
        written = 0;
      } else {
        written = 0;
      }
      while (true) {
        position++;
        int next = written + 1;
        result[written] = (byte) value;
        if (next == size) {
          // The hibyte constructor sets each char's high byte to 0, so each char takes the
          // unsigned value of its byte.
          return new String(result, 0);
        }
        value += table[position];
        written = next;
      }
    }

    /**
     * The cast to T is erased, so any Throwable is thrown without being wrapped or declared. The
     * method never returns, and its RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIds {
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }
}
