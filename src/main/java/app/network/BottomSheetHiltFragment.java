/*
 * Abstract base for bottom-sheet dialog fragments that ties a dependency component into the
 * fragment lifecycle. onAttach wraps the host context through ComponentManager and then runs
 * injection once through a lazily built manager. getContext and onGetLayoutInflater return that
 * wrapped context, so lookups and inflated views see it, and view models are created through
 * ViewModelFactories. Instance methods also advance two shared static counters whose parity picks
 * between branches. The message for a mismatched reattach is rebuilt by decodeString from static
 * tables, using helper methods that are looked up through MethodCache and called reflectively.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;

public abstract class BottomSheetHiltFragment<VM extends BaseViewModel>
    extends BaseComposeBottomSheetDialogFragment<VM>
    implements GeneratedComponentManager<Object> {

  /**
   * Table of masked 16-bit entries that decodeString reads backward when encodedBytes is null.
   */
  private static short[] encodedChars;
  /**
   * Increments that buildLookupName adds to its running byte value; a length seed of 0 never reads
   * it.
   */
  private static final byte[] lookupNameBytes = {};
  private static final int lookupNameSeed;
  // Counters that drive the branch checks inside the string decoder.
  private static int decodeFlowState;
  private static int decodeFlowSeed;
  // Counters that drive the branch checks of the instance methods.
  private static int flowState;
  private static int flowSeed;
  /**
   * decodeOffset, decodeBase and decodeModifier are masked keys: decodeString passes them to
   * helpers, or XORs them with the same 64-bit constant before adding them.
   */
  private static int decodeOffset;
  private static int decodeBase;
  private static int decodeModifier;
  /**
   * Optional byte table; when it is non-null, decodeString reads lengths and characters from it
   * instead of encodedChars.
   */
  private static byte[] encodedBytes;
  /**
   * Created once by initializeComponentContext and returned by getContext; it stays null until the
   * first attach.
   */
  private ContextWrapper contextWrapper;
  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ComponentManager componentManager;
  /**
   * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; when true,
   * getContext keeps returning the wrapper even after super.getContext() is null.
   */
  private boolean contextReady = false;
  private final Object lock = new Object();
  /**
   * Checked and set by inject, so repeated attaches do not inject a second time.
   */
  private boolean injected = false;

  static {
    lookupNameSeed = 211;
    decodeFlowState = 0;
    decodeFlowSeed = 1;
    flowState = 0;
    flowSeed = 1;
    decodeOffset = 120504818;
    decodeBase = -830256495;
    decodeModifier = -1797389774;
    encodedBytes = new byte[]{};
  }

  @Override
  public void onAttach(Context context) {
    int ignored = 2 % 2;
    int step = flowSeed + 67;
    flowState = step % 128;
    if (step % 2 != 0) {
      super.onAttach(context);
      initializeComponentContext();
      inject();
      throw null;
    }
    // The order is required: super.onAttach supplies the host context that
    // initializeComponentContext wraps, and inject needs that context in place before it fetches
    // the component.
    super.onAttach(context);
    initializeComponentContext();
    inject();
    int nextStep = flowSeed + 1;
    flowState = nextStep % 128;
    int parity = nextStep % 2;
  }

  @Override
  public void onAttach(Activity activity) {
    int ignored = 2 % 2;
    int step = flowState + 115;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      super.onAttach(activity);
      ((Object) null).hashCode();
      throw null;
    }
    super.onAttach(activity);
    // A wrapper left from an earlier attach must resolve to this same activity; valid stays 1 when
    // there is no wrapper or the activities match.
    ContextWrapper wrapper = contextWrapper;
    int valid;
    if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
      // On a mismatch the counter parity sets valid. For example, flowState 0 gives a sum of 35,
      // which is odd, so valid becomes 0 and the exception below is thrown.
      int branch = flowState + 35;
      flowSeed = branch % 128;
      if (branch % 2 != 0) {
        valid = 0;
      } else {
        valid = 1;
      }
    } else {
      valid = 1;
    }

    // The decoder keys come from platform calls with fixed inputs; the decoded text is used as the
    // format for the exception message, with no arguments.
    byte xorKey = (byte) (TextUtils.getTrimmedLength("") - 68);
    float minVolume = AudioTrack.getMinVolume();
    int lengthSeed = -29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
    int startSeed = -1516062825 + ExpandableListView.getPackedPositionChild(0L);
    short shortKey = (short) (-67 - View.getDefaultSize(0, 0));
    float scrollFriction = ViewConfiguration.getScrollFriction();
    int offsetSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 911373542;
    Object[] result = new Object[1];
    decodeString(xorKey, lengthSeed, startSeed, shortKey, offsetSeed, result);
    String format = ((String) result[0]).intern();
    Object[] formatArgs = new Object[0];
    if (valid == 0) {
      throw new IllegalStateException(String.format(format, formatArgs));
    }
    // Reached only when valid is nonzero, so a rejected reattach throws before the wrapper or
    // injection state is touched.
    initializeComponentContext();
    inject();
  }

  /**
   * Creates the wrapper at most once. It must run after super.onAttach, because it reads
   * super.getContext(), which is null before attach.
   */
  private void initializeComponentContext() {
    int ignored = 2 % 2;
    int step = flowSeed + 5;
    int state = step % 128;
    flowState = state;
    int parity = step % 2;
    if (contextWrapper == null) {
      state += 111;
      flowSeed = state % 128;
      if (state % 2 == 0) {
        contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
        contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        int trap = 84 / 0;
      } else {
        // The wrapper ties the host context to this fragment, and contextReady is read from that
        // same host context.
        contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
        contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  /**
   * Returns null only when the fragment is detached (super context null) and contextReady is
   * false; otherwise it creates the wrapper if needed and returns it instead of the host context.
   */
  @Override
  public Context getContext() {
    int ignored = 2 % 2;
    if (super.getContext() == null && !contextReady) {
      int step = flowSeed + 75;
      flowState = step % 128;
      if (step % 2 != 0) {
        int trap = 14 / 0;
      }
      return null;
    }
    initializeComponentContext();
    ContextWrapper wrapper = contextWrapper;
    int step = flowSeed + 65;
    flowState = step % 128;
    int parity = step % 2;
    return wrapper;
  }

  /**
   * The inflater is cloned with a context from ComponentManager.createInflaterContext, so views
   * inflated for this fragment resolve against that context and not the plain host one.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    int ignored = 2 % 2;
    int step = flowSeed + 101;
    flowState = step % 128;
    int parity = step % 2;
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    LayoutInflater cloned = inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    int nextStep = flowSeed + 109;
    flowState = nextStep % 128;
    int nextParity = nextStep % 2;
    return cloned;
  }

  /**
   * Delegates to the single lazily created manager, so every call reads from the same manager
   * instance.
   */
  @Override
  public final Object generatedComponent() {
    int ignored = 2 % 2;
    int step = flowSeed + 13;
    flowState = step % 128;
    int parity = step % 2;
    Object component = getComponentManager().generatedComponent();
    int nextStep = flowState + 35;
    flowSeed = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return component;
  }

  /**
   * Builds a manager bound to this fragment; it is called only from getComponentManager, inside
   * the lock.
   */
  private ComponentManager createComponentManager() {
    int ignored = 2 % 2;
    ComponentManager manager = new ComponentManager(this);
    int step = flowState + 59;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return manager;
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
   * second check inside the lock stops two threads from each creating one.
   */
  private ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs its body once per instance, because the injected flag is checked before the component is
   * fetched.
   */
  private void inject() {
    int ignored = 2 % 2;
    int state = flowState;
    int step = state + 7;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      boolean alreadyInjected = this.injected;
      int trap = 72 / 0;
      if (alreadyInjected) {
        return;
      }
    } else if (this.injected) {
      return;
    }
    state += 97;
    flowSeed = state % 128;
    if (state % 2 == 0) {
      this.injected = false;
    } else {
      this.injected = true;
    }
    // Both casts throw ClassCastException unless the component implements BottomSheetComponent and
    // the concrete class is AgencyDialogFragment, so inject fails for any other subclass.
    BottomSheetComponent component = (BottomSheetComponent) generatedComponent();
    AgencyDialogFragment fragment = (AgencyDialogFragment) this;
  }

  /**
   * Wraps the inherited default factory with ViewModelFactories.getFragmentFactory, and view
   * models for this fragment are built through the returned factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    int ignored = 2 % 2;
    int step = flowSeed + 81;
    flowState = step % 128;
    int parity = step % 2;
    ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
    int nextStep = flowSeed + 55;
    flowState = nextStep % 128;
    int nextParity = nextStep % 2;
    return factory;
  }

  // Decodes an encoded string into out[0], resolving helper methods reflectively.
  private static void decodeString(byte xorKey, int lengthSeed, int startSeed, short shortKey, int offsetSeed, Object[] out) {
    // Every failure leaves the labeled block, including an exception thrown inside a helper during
    // Method.invoke; the wrapped cause is rethrown if present, and sneakyThrow lets checked
    // throwables leave this method unchecked.
    try {
      int ignored = 2 % 2;
      DecodeState3 state = new DecodeState3();
      StringBuilder builder = new StringBuilder();
      int base = BottomSheetHiltFragment.decodeBase;
      Throwable failure;
      decode: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = base;
          args[0] = lengthSeed;
          // Helpers are cached under numeric ids. On a miss, MethodCache.resolve builds the helper
          // from keys derived from platform calls with fixed inputs and from a buildLookupName
          // result; this id always asks for an (int, int) signature.
          Object method = MethodCache.lookup(-1118253316);
          if (method == null) {
            char key = (char) (38522 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            int offset = 198 - TextUtils.getOffsetBefore("", 0);
            int count = View.MeasureSpec.getMode(0) + 5;
            byte zero = (byte) 0;
            byte nameSeed = (byte) zero;
            method = MethodCache.resolve(key, offset, count, -1907155947, false, buildLookupName(zero, nameSeed, (byte) nameSeed),
                new Class[]{int.class, int.class});
          }
          // The first helper maps lengthSeed and the masked base to the string length; a result of
          // -1 means the length must be read from the tables below.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        int missing;
        if (length == -1) {
          missing = 1;
        } else {
          missing = 0;
        }
        // When the length is missing, encodedBytes (if present) is passed through a per-byte
        // helper into a new array, and the length is then read at a position that the first helper
        // computes from offsetSeed.
        if (missing != 0) {
          byte[] bytes = BottomSheetHiltFragment.encodedBytes;
          if (bytes != null) {
            int step = decodeFlowSeed + 91;
            decodeFlowState = step % 128;
            int parity = step % 2;
            int byteCount = bytes.length;
            byte[] decoded = new byte[byteCount];
            int index = 0;
            while (index < byteCount) {
              int loopStep = decodeFlowState + 53;
              decodeFlowSeed = loopStep % 128;
              if (loopStep % 2 == 0) {
                byte raw = bytes[index];
                byte value;
                try {
                  Object[] args = {(int) raw};
                  Object method = MethodCache.lookup(983226167);
                  if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) (1
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int offset = AndroidCharacter.getMirror('0') + 511;
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = MethodCache.resolve(key, offset,
                        5 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1), 160499166, false, "",
                        new Class[]{int.class});
                  }
                  value = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                decoded[index] = value;
                index <<= 1;
                continue;
              }
              byte raw = bytes[index];
              byte value;
              try {
                Object[] args = {(int) raw};
                Object method = MethodCache.lookup(983226167);
                if (method == null) {
                  method = MethodCache.resolve((char) (-1 - TextUtils.lastIndexOf("", '0')),
                      View.combineMeasuredStates(0, 0) + 559, 5 - KeyEvent.normalizeMetaState(0),
                      160499166, false, "", new Class[]{int.class});
                }
                value = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[index] = value;
              index++;
            }
            bytes = decoded;
          }
          if (bytes != null) {
            byte[] source = BottomSheetHiltFragment.encodedBytes;
            int offsetKey = decodeOffset;
            int position;
            try {
              Object[] args = new Object[2];
              args[1] = offsetKey;
              args[0] = offsetSeed;
              Object method = MethodCache.lookup(-1118253316);
              if (method == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (38523 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int offset = Color.green(0) + 198;
                int count = TextUtils.getOffsetBefore("", 0) + 5;
                byte zero = (byte) 0;
                byte nameSeed = (byte) zero;
                method = MethodCache.resolve(key, offset, count, -1907155947, false, buildLookupName(zero, nameSeed, (byte) nameSeed),
                    new Class[]{int.class, int.class});
              }
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            // Table entries and keys are unmasked by XOR with the same 64-bit constant and
            // narrowed to byte or short, so the result matches the table's element width.
            length = (byte) ((byte) (int) (source[position] ^ 0x9dfbff10ce834aebL)
                + (int) (BottomSheetHiltFragment.decodeBase ^ 0x9dfbff10ce834aebL));
          } else {
            // Without a byte table, the length comes from encodedChars at offsetSeed plus the
            // unmasked decodeOffset.
            length = (short) ((short) (int) (encodedChars[offsetSeed
                + (int) (decodeOffset ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                + (int) (BottomSheetHiltFragment.decodeBase ^ 0x9dfbff10ce834aebL));
          }
        }
        // A length of zero or less skips decoding, so out[0] receives an empty string.
        if (length > 0) {
          int step = decodeFlowSeed + 81;
          decodeFlowState = step % 128;
          int parity = step % 2;
          // The start index is offsetSeed + length - 2 + unmasked offset + missing. For example,
          // offsetSeed plus offset 10, length 4 and missing 1 give 13; each later character reads
          // state.index and then decrements it.
          state.index = offsetSeed + length - 2 + (int) (decodeOffset ^ 0x9dfbff10ce834aebL) + missing;
          int modifierKey = BottomSheetHiltFragment.decodeModifier;
          Object target;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = modifierKey;
            args[1] = startSeed;
            args[0] = state;
            Object method = MethodCache.lookup(472781643);
            if (method == null) {
              char key = (char) (TextUtils.indexOf("", "", 0) + 48806);
              int offset = 239 - TextUtils.lastIndexOf("", '0');
              int count = ImageFormat.getBitsPerPixel(0) + 6;
              byte zero = (byte) 0;
              byte nameSeed = (byte) zero;
              method = MethodCache.resolve(key, offset, count, 791003554, false, buildLookupName(zero, nameSeed, (byte) (nameSeed + 1)),
                  new Class[]{Object.class, int.class, int.class, Object.class});
            }
            // The third helper receives the shared state, startSeed, the masked modifier and the
            // builder, and returns the builder; state.current is then appended as the first
            // character.
            target = ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decode;
          }
          ((StringBuilder) target).append(state.current);
          state.previous = state.current;
          byte[] bytes = BottomSheetHiltFragment.encodedBytes;
          if (bytes != null) {
            int xorStep = decodeFlowSeed + 41;
            decodeFlowState = xorStep % 128;
            int xorParity = xorStep % 2;
            int byteCount = bytes.length;
            byte[] decoded = new byte[byteCount];
            // This unmasked copy is used only to decide useBytes; the loop below still reads the
            // original encodedBytes and unmasks each entry itself.
            for (int index = 0; index < byteCount; index++) {
              decoded[index] = (byte) (int) (bytes[index] ^ 0x9dfbff10ce834aebL);
            }
            bytes = decoded;
          }
          int useBytes;
          if (bytes != null) {
            int flagStep = decodeFlowSeed + 89;
            decodeFlowState = flagStep % 128;
            if (flagStep % 2 == 0) {
              useBytes = 1;
            } else {
              useBytes = 0;
            }
          } else {
            useBytes = 0;
          }
          state.position = 1;
          // Each further character is the previous one plus ((entry + shortKey) XOR xorKey), so a
          // wrong character shifts every later one. For example, previous 65, unmasked entry 2,
          // shortKey 1 and xorKey 0 give 68.
          while (state.position < length) {
            int loopStep = decodeFlowSeed + 3;
            decodeFlowState = loopStep % 128;
            byte rawByte;
            short rawShort;
            if (loopStep % 2 != 0) {
              int trap = 43 / 0;
              if (useBytes == 0) {
                rawShort = (short) (int) (encodedChars[state.index--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((short) (rawShort + shortKey) ^ xorKey));
              } else {
                rawByte = (byte) (int) (BottomSheetHiltFragment.encodedBytes[state.index--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((byte) (rawByte + shortKey) ^ xorKey));
              }
            } else if (useBytes == 0) {
              rawShort = (short) (int) (encodedChars[state.index--] ^ 0x9dfbff10ce834aebL);
              state.current = (char) (state.previous + ((short) (rawShort + shortKey) ^ xorKey));
            } else {
              rawByte = (byte) (int) (BottomSheetHiltFragment.encodedBytes[state.index--] ^ 0x9dfbff10ce834aebL);
              state.current = (char) (state.previous + ((byte) (rawByte + shortKey) ^ xorKey));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.position++;
          }
        }
        out[0] = builder.toString();
        return;
      }
      // Reflective calls wrap helper exceptions, so the cause is thrown in preference to the
      // wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds the name used to look up a helper method.
  private static String buildLookupName(short indexSeed, int lengthSeed, byte valueSeed) {
    // The result has length 1 - 2*lengthSeed, and the loop returns after writing index
    // -2*lengthSeed; with lengthSeed 0 it writes one byte and returns before reading
    // lookupNameBytes.
    int doubled = lengthSeed * 2;
    int sourceIndex = 3 - indexSeed * 4;
    // Each later byte adds the next lookupNameBytes entry to the running value, reading from just
    // after index 3 - 4*indexSeed.
    int value = valueSeed * 5 + 104;
    byte[] source = lookupNameBytes;
    byte[] result = new byte[1 - doubled];
    int lastIndex = 0 - doubled;
    int index = -1;
    if (source == null) {
      value = sourceIndex + value;
    }
    while (true) {
      sourceIndex++;
      index++;
      result[index] = (byte) value;
      if (index == lastIndex) {
        // new String(bytes, 0) puts 0 in the high byte of every char, so each char equals its
        // byte's unsigned value.
        return new String(result, 0);
      }
      value += source[sourceIndex];
    }
  }

  /**
   * The generic cast is erased, so any Throwable, checked or not, is thrown as it is; the
   * RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
