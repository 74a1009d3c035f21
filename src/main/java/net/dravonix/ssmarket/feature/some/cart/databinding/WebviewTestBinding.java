/*
 * Binds a layout whose root is a SwipeRefreshLayout holding two buttons, two text fields and a
 * WebView into one object with a field per view. inflate inflates the layout with no parent and
 * hands the root to bind, which looks each child up by id in a fixed order and builds the binding
 * only when every lookup succeeds. When a lookup fails, bind builds a message from a string
 * produced by decodeChars plus the resource name of the missing id and throws
 * NullPointerException. decodeChars works through a DecodeState8 and helper methods fetched from
 * ReflectionCache. Most methods also step the static counters, which stay in the range 0 to 127.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import app.network.CartResources;
import common.DecodeState8;
import app.network.ReflectionCache;

public final
class WebviewTestBinding
implements ViewBinding {

     /**
      * Returned by getRoot through rootLayout; when built by bind it is the same instance as
      * swipeLayout.
      */
     private final SwipeRefreshLayout rootView;

     public final Button btnChange;

     public final Button btnTest;

     public final EditText etAddress;

     public final EditText etInput;

     /**
      * Holds the same root view as rootView, since bind passes the cast root for both constructor
      * arguments.
      */
     private SwipeRefreshLayout swipeLayout;

     public final WebView webView;

     /**
      * The counter updates around the call only touch the static counters, so the result is always
      * rootView.
      */
     @Override

    public final View getRoot() {

                        int i = 2 % 2;

                        int i1 = WebviewTestBinding.flowCounterB + 11;

                        WebviewTestBinding.flowCounterA = i1 % 128;

                        int i2 = i1 % 2;

        SwipeRefreshLayout swipeRefreshLayout = rootLayout();

                        int i3 = WebviewTestBinding.flowCounterB + 105;

                        WebviewTestBinding.flowCounterA = i3 % 128;

                        int i4 = i3 % 2;

        return swipeRefreshLayout;

     }



     /**
      * The constructor is private and its only caller is bind, which calls it after every child
      * lookup has returned non-null, so all view fields are set.
      */
     private WebviewTestBinding(

         final SwipeRefreshLayout rootView,

         final Button btnChange,

         final Button btnTest,

         final EditText etAddress,

         final EditText etInput,

         final SwipeRefreshLayout swipeRefreshLayout,

         final WebView webView) {

         this.rootView = rootView;

         this.btnChange = btnChange;

         this.btnTest = btnTest;

         this.etAddress = etAddress;

         this.etInput = etInput;

         this.swipeLayout = swipeRefreshLayout;

         this.webView = webView;

     }



     private SwipeRefreshLayout rootLayout() {

        int i = 2 % 2;

        int i1 = WebviewTestBinding.flowCounterB + 63;

        // The assignment stores i1 % 128 in flowCounterA and also keeps it in i2, which then seeds
        // the next update of flowCounterB.
        int i2 = WebviewTestBinding.flowCounterA = i1 % 128;

        int i3 = i1 % 2;

        SwipeRefreshLayout swipeRefreshLayout = this.rootView;

        int i4 = i2 + 71;

        WebviewTestBinding.flowCounterB = i4 % 128;

        int i5 = i4 % 2;

        return swipeRefreshLayout;

     }



     public static WebviewTestBinding inflate(LayoutInflater layoutInflater) {

        int i = 2 % 2;

        int i1 = WebviewTestBinding.flowCounterB + 61;

        WebviewTestBinding.flowCounterA = i1 % 128;

        int i2 = i1 % 2;

        // Counter arithmetic before and after this call does not change which binding is returned.
        WebviewTestBinding inflateLayout = inflateLayout(layoutInflater);

        int i3 = WebviewTestBinding.flowCounterB + 45;

        WebviewTestBinding.flowCounterA = i3 % 128;

        int i4 = i3 % 2;

        return inflateLayout;

     }



     private static WebviewTestBinding inflateLayout(LayoutInflater layoutInflater) {

                int i = 2 % 2;

                int i1 = WebviewTestBinding.flowCounterA + 59;

                WebviewTestBinding.flowCounterB = i1 % 128;

                int layoutId;

                boolean attachToRoot;

                // Either branch uses the same layout id; only the attach flag differs.
                if (i1 % 2 == 0) {

                    layoutId = CartResources.Layout2.webview_test;

                    attachToRoot = true;

                } else {

                    layoutId = CartResources.Layout2.webview_test;

                    attachToRoot = false;

                }

         // Because the parent passed is null, LayoutInflater ignores the attach flag and returns
         // the inflated root in both branches, which bind then expects to be a SwipeRefreshLayout.
         return bind(layoutInflater.inflate(layoutId, null, attachToRoot));

     }



     public static WebviewTestBinding bind(View view) {

                    int i = 2 % 2;

         // id of the view currently being looked up, reported if it is missing
         int id = CartResources.Id.btnChange;

         Button button = (Button) ViewBindings.findChildViewById(view, id);

        if (button != null) {

                        int i2 = WebviewTestBinding.flowCounterA + 67;

                        WebviewTestBinding.flowCounterB = i2 % 128;

                        if (i2 % 2 == 0) {

                            Button button2 = (Button) ViewBindings.findChildViewById(view, CartResources.Id.btnTest);

                            ((Object) null).hashCode();

                            throw null;

                        }

            // Each lookup first stores its id in id, so after a failed check id names the first
            // view that was not found, for example etAddress when both buttons exist but the
            // address field does not.
            id = CartResources.Id.btnTest;

                            Button button2 = (Button) ViewBindings.findChildViewById(view, id);

            if (button2 != null) {

                    id = CartResources.Id.etAddress;

                    EditText editText = (EditText) ViewBindings.findChildViewById(view, id);

                if (editText != null) {

                        id = CartResources.Id.etInput;

                        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, id);

                        if (editText2 != null) {

                        int i9 = WebviewTestBinding.flowCounterA + 103;

                        WebviewTestBinding.flowCounterB = i9 % 128;

                        int i10 = i9 % 2;

                        // The root itself is cast rather than looked up; a view whose root is not
                        // a SwipeRefreshLayout fails here with ClassCastException.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;

                        id = CartResources.Id.webView;

                        WebView webView = (WebView) ViewBindings.findChildViewById(view, id);

                        if (webView != null) {

                            return new WebviewTestBinding(swipeRefreshLayout, button, button2, editText, editText2, swipeRefreshLayout, webView);

                        }

                    }

                }

            }

        }

                     // getResourceName throws Resources.NotFoundException if id is not a known
                     // resource, so the message needs an id taken from the lookups above.
                     String resourceName = view.getResources().getResourceName(id);

                     // Gravity.getAbsoluteGravity(0, 0) and View.MeasureSpec.getMode(0) both
                     // return 0, so the seed and key passed to decodeChars are fixed values.
                     int i13 = 1349966744 - Gravity.getAbsoluteGravity(0, 0);

                     char[] cArr2 = new char[0];

                     char[] cArr3 = new char[0];

                     char keyChar = (char) (View.MeasureSpec.getMode(0) + 63545);

                     char[] cArr4 = new char[0];

                     Object[] objArr2 = new Object[1];

                     decodeChars(i13, cArr2, cArr3, keyChar, cArr4, objArr2);

                     // The decoded prefix is interned and the missing view's resource name
                     // appended, giving the text of the thrown NullPointerException.
                     throw new NullPointerException(((String) objArr2[0]).intern().concat(resourceName));

     }

        // Decodes cArr3 into a string using helper methods resolved by reflection; the result goes to objArr[0].
        private static void decodeChars(int i, char[] cArr, char[] cArr2, char c, char[] cArr3, Object[] objArr) {

        try {

                        int i1 = 2 % 2;

            DecodeState8 decodeState8 = new DecodeState8();

            char[] cArr4 = new char[cArr.length];

            char[] cArr5 = new char[cArr2.length];

            System.arraycopy(cArr, 0, cArr4, 0, cArr.length);

            System.arraycopy(cArr2, 0, cArr5, 0, cArr2.length);

            // Only the copies are changed, so the caller's arrays keep their contents; cArr needs
            // at least one element and cArr2 at least three for these two writes.
            cArr4[0] = (char) (cArr4[0] ^ c);

            cArr5[2] = (char) (cArr5[2] + ((char) i));

            char[] cArr6 = new char[cArr3.length];

            // index drives the loop, chooses the output slot and is passed to every reflected
            // helper, so it must start at zero.
            decodeState8.index = 0;

                            int i2 = WebviewTestBinding.stateCounterA + 41;

                            WebviewTestBinding.stateCounterB = i2 % 128;

                            int i3 = i2 % 2;

            while (decodeState8.index < cArr3.length) {

                    int i4 = WebviewTestBinding.stateCounterA + 15;

                    WebviewTestBinding.stateCounterB = i4 % 128;

                                    int i5 = i4 % 2;

                int first;

                int second;

                try {

                       Object method = ReflectionCache.lookup(1954374505);

                       // A null from lookup means the helper is not yet available and is fetched
                       // with resolve before use.
                       if (method == null) {

                           method = ReflectionCache.resolve((char) ((ViewConfiguration.getTapTimeout() >> 16) + 41584), Color.green(0) + 40, Drawable.resolveOpacity(0, 0) + 5, 1198961024, false, "", new Class[]{Object.class});

                       }

                       // first and second come back from the helpers as indexes into cArr5 and
                       // cArr4, so their values must lie within those arrays.
                       first = (Integer) ((Method) method).invoke(null, decodeState8);

                       Object method2 = ReflectionCache.lookup(852409275);

                       if (method2 == null) {

                           method2 = ReflectionCache.resolve((char) (TextUtils.indexOf("", '0', 0) + 1), 82 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 5, 29714770, false, decodeText((byte) 0, (byte) 0, (byte) 3), new Class[]{Object.class});

                       }

                       second = (Integer) ((Method) method2).invoke(null, decodeState8);

                } catch (Throwable th) {

                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; throwing the cause surfaces the original error
                    // instead of the wrapper.
                    Throwable cause = th.getCause();

                    if (cause != null) {

                        throw cause;

                    }

                    throw th;

                }

                // index % 4 cycles through the first four seed characters, so with three or more
                // output characters cArr needs at least four entries.
                int mixed = cArr4[decodeState8.index % 4] * 32718;

                char keyPart = cArr5[first];

                try {

                       Object method = ReflectionCache.lookup(-1895476707);

                       if (method == null) {

                           long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();

                           method = ReflectionCache.resolve((char) KeyEvent.getDeadChar(0, 0), 94 - Drawable.resolveOpacity(0, 0), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4, -1139900172, false, decodeText((byte) 0, (byte) 0, (byte) 2), new Class[]{Object.class, int.class, int.class});

                       }

                       ((Method) method).invoke(null, decodeState8, mixed, (int) keyPart);

                } catch (Throwable th) {

                    Throwable cause = th.getCause();

                    if (cause != null) {

                        throw cause;

                    }

                    throw th;

                }

                int mixed2 = cArr4[second] * 32718;

                char keyPart2 = cArr5[first];

                char charValue;

                try {

                       Object method = ReflectionCache.lookup(-2005756997);

                       if (method == null) {

                           float minVolume = AudioTrack.getMinVolume();

                           method = ReflectionCache.resolve((char) (KeyEvent.getDeadChar(0, 0) + 38522), ImageFormat.getBitsPerPixel(0) + 199, 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -1149681326, false, decodeText((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class, int.class});

                       }

                       charValue = (Character) ((Method) method).invoke(null, mixed2, (int) keyPart2);

                } catch (Throwable th) {

                    Throwable cause = th.getCause();

                    if (cause != null) {

                        throw cause;

                    }

                    throw th;

                }

                       // Writing back into both tables means later iterations read the values
                       // changed by this step.
                       cArr5[second] = charValue;

                       cArr4[second] = decodeState8.value;

                       // Each static key is XORed with the same 64-bit mask, and the (char) (int)
                       // cast keeps only the low 16 bits of the combined value as the output
                       // character.
                       cArr6[decodeState8.index] = (char) (int) (cArr4[second] ^ cArr3[decodeState8.index] ^ (WebviewTestBinding.xorKeyLong ^ 0x85912742d13fc933L) ^ (int) (WebviewTestBinding.xorKeyInt ^ 0x85912742d13fc933L) ^ (char) (int) (WebviewTestBinding.xorKeyChar ^ 0x85912742d13fc933L));

                       decodeState8.index++;

            }

            // The buffer has one slot per character of cArr3, so an empty cArr3 produces an empty
            // string.
            objArr[0] = new String(cArr6);

        } catch (Throwable th) {

            // Any failure, checked or not, leaves this method unwrapped through rethrow.
            throw rethrow(th);

        }

     }

    // Builds a short string from the given seed values and the emptyBytes table.
    private static String decodeText(int i, short s, int i2) {

                // With s equal to 0, as in every call here, length is 1, so the loop stores (byte)
                // value once and returns before reading decodeBytes.
                int length = 1 - s * 3;

        byte[] decodeBytes = WebviewTestBinding.emptyBytes;

                int value = i2 + 103;

                int position = 3 - i * 2;

                byte[] bArr = new byte[length];

                int i6;

        // emptyBytes is a non-null constant, so the else branch runs and value stays i2 + 103.
        if (decodeBytes == null) {

           i6 = 0;

           value = position + -length;

        } else {

           i6 = 0;

        }

          while (true) {

               int i7 = i6 + 1;

                   bArr[i6] = (byte) value;

                  if (i7 == length) {

                // The two-argument String(byte[], int) constructor uses the int as the high byte
                // of each char, so 0 maps each byte straight to one character.
                return new String(bArr, 0);

             }

                    position++;

                    byte b = decodeBytes[position];

                    i6 = i7;

                    // Each further character would be the previous value minus the next table
                    // byte, read from index 4 onward when i is 0.
                    value += -b;

            }

     }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

        // The cast to T is erased, so the throwable leaves as it is; the RuntimeException return
        // type lets callers write throw rethrow(th) so the compiler sees that path end.
        throw (T) thrown;

    }



     private static final byte[] emptyBytes = {};

        private static final int keyLength = 209;

        /**
         * stateCounterA and stateCounterB are stepped only by decodeChars, and always as a value
         * modulo 128.
         */
        private static int stateCounterA = 0;

        private static int stateCounterB = 1;

        /**
         * flowCounterA and flowCounterB are stepped by getRoot, rootLayout, inflate, inflateLayout
         * and bind, and stay between 0 and 127.
         */
        private static int flowCounterA = 0;

        private static int flowCounterB = 1;

        /**
         * xorKeyLong, xorKeyInt and xorKeyChar are read only in the XOR that forms each output
         * character of decodeChars.
         */
        private static long xorKeyLong = -8822227027110147789L;

        private static int xorKeyInt = -784348877;

        private static char xorKeyChar = '\u780e';

}
