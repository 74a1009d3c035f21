/*
 * Gives typed references to the widgets of one inflated layout, so dialog code can set them up
 * without looking each one up. Construction runs one way: inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves every child by id and only then calls
 * the private constructor, and getRoot returns that same root for display. Lookups stop at the
 * first id that is absent from the tree, and this surfaces as a NullPointerException naming that
 * id rather than as a partly filled binding. The public fields are final, so once bind returns
 * they keep pointing at the views found during that call.
 */
package net.dravonix.ssmarket.dev.engineermodedialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import app.network.AppResources2;

/**
 * An instance belongs to one view tree. Inflating again yields a new binding with its own views,
 * and the fields of an older binding keep pointing at the views of their own tree, not the new
 * one. Implementing ViewBinding means getRoot is the single method callers need in order to get
 * the displayable view.
 */
public final class MydialogBinding implements ViewBinding {
    /**
     * The exact object passed to bind, typed as LinearLayout because bind casts it to that type.
     * getRoot returns it unchanged.
     */
    public final LinearLayout rootView;
    /**
     * Each widget field holds the view that bind found under the AppResources2.IdRes constant of
     * the same name. Field names and id names match one to one throughout the class, so renaming
     * an id in the layout means renaming the constant, the lookup and the field together.
     */
    public final Button btnClearGuideDataStore;
    public final Button btnClearNoShowTodayDataStore;
    public final Button btnClearPopupDataStore;
    public final Button btnClearPopupPrefs;
    public final Button btnClearPref;
    public final Button btnClearSurvey;
    public final Button btnClearTooltipDataStore;
    public final Button btnLogout;
    public final Button btnSomePassAuthWebViewTest;
    public final Button btnWebTest;
    /**
     * The four text-entry fields are looked up right after the ten buttons. They are public and
     * final, so callers read and write their text directly through the binding.
     */
    public final EditText etImageResizerServerUrl;
    public final EditText etServerUrl;
    public final EditText etSinsangAdUrl;
    public final EditText etWebServerUrl;
    /**
     * These eleven radio buttons are private, so code in other classes cannot reach them through
     * the binding. They are still required: bind throws if any of them is absent, just as it does
     * for a public widget.
     */
    private RadioButton rbDev;
    private RadioButton rbImageResizerServer1;
    private RadioButton rbImageResizerServer2;
    private RadioButton rbLive;
    private RadioButton rbQA;
    private RadioButton rbSinsangAd1;
    private RadioButton rbSinsangAd2;
    private RadioButton rbStage;
    private RadioButton rbWebServer1;
    private RadioButton rbWebServer2;
    private RadioButton rbWebServer3;
    /**
     * Four SegmentedGroup containers. bind looks them up by their own ids, separately from the
     * radio buttons, so each group and each button needs an id of its own in the layout.
     */
    public final SegmentedGroup sgImageResizerServerSelectionGroup;
    public final SegmentedGroup sgServerGroup;
    public final SegmentedGroup sgSinsangAdSelectionGroup;
    public final SegmentedGroup sgWebServerSelectionGroup;
    /**
     * Sixteen Switch fields, the largest group and the fifth in lookup order. An absent switch is
     * reported only after every button, text field, radio button and group was found.
     */
    public final Switch swApplyShortAccessTokenRefreshTokenTime;
    public final Switch swEmergency;
    public final Switch swGoodsInfo;
    public final Switch swIsChangeSessionExpireTime;
    public final Switch swIsScreenShotAllowed;
    public final Switch swIsShowStrictModeToast;
    public final Switch swJoinTestMode;
    public final Switch swKinesisLog;
    public final Switch swLog;
    public final Switch swLokaliseIsPreRelease;
    public final Switch swNonPlayStoreInstallerOverride;
    public final Switch swNonPlayStoreInstallerTestMode;
    public final Switch swOsUpdateRequiredPopupTestMode;
    public final Switch swSSDPrice;
    public final Switch swShowBadgeCountToast;
    public final Switch swWebViewDebug;
    /**
     * Seven TextView fields close the lookup order. tvImageResizerServerSelection among them is
     * private; the other six are public and final.
     */
    public final TextView tvExit;
    public final TextView tvGitHash;
    /**
     * Like the radio buttons, this is private and not final, yet bind still requires it to be
     * present.
     */
    private TextView tvImageResizerServerSelection;
    public final TextView tvRegId;
    public final TextView tvSinsangAdSelection;
    public final TextView tvUUID;
    public final TextView tvWebServerSelection;

    /**
     * Private, so bind is the only way to build an instance. Parameters are positional and many
     * share a type; for example, sixteen Switch parameters run in a row. Swapping two arguments in
     * the call inside bind would still compile but would silently bind a field to the wrong
     * widget. That call and this parameter list must keep the same order.
     */
    private MydialogBinding(LinearLayout rootView, Button btnClearGuideDataStore, Button btnClearNoShowTodayDataStore, Button btnClearPopupDataStore, Button btnClearPopupPrefs, Button btnClearPref, Button btnClearSurvey, Button btnClearTooltipDataStore, Button btnLogout, Button btnSomePassAuthWebViewTest, Button btnWebTest, EditText etImageResizerServerUrl, EditText etServerUrl, EditText etSinsangAdUrl, EditText etWebServerUrl, RadioButton rbDev, RadioButton rbImageResizerServer1, RadioButton rbImageResizerServer2, RadioButton rbLive, RadioButton rbQA, RadioButton rbSinsangAd1, RadioButton rbSinsangAd2, RadioButton rbStage, RadioButton rbWebServer1, RadioButton rbWebServer2, RadioButton rbWebServer3, SegmentedGroup sgImageResizerServerSelectionGroup, SegmentedGroup sgServerGroup, SegmentedGroup sgSinsangAdSelectionGroup, SegmentedGroup sgWebServerSelectionGroup, Switch swApplyShortAccessTokenRefreshTokenTime, Switch swEmergency, Switch swGoodsInfo, Switch swIsChangeSessionExpireTime, Switch swIsScreenShotAllowed, Switch swIsShowStrictModeToast, Switch swJoinTestMode, Switch swKinesisLog, Switch swLog, Switch swLokaliseIsPreRelease, Switch swNonPlayStoreInstallerOverride, Switch swNonPlayStoreInstallerTestMode, Switch swOsUpdateRequiredPopupTestMode, Switch swSSDPrice, Switch swShowBadgeCountToast, Switch swWebViewDebug, TextView tvExit, TextView tvGitHash, TextView tvImageResizerServerSelection, TextView tvRegId, TextView tvSinsangAdSelection, TextView tvUUID, TextView tvWebServerSelection) {
        // Plain assignments only. The constructor does no null checks of its own and relies on
        // bind having rejected every null result before it is called.
        this.rootView = rootView;
        this.btnClearGuideDataStore = btnClearGuideDataStore;
        this.btnClearNoShowTodayDataStore = btnClearNoShowTodayDataStore;
        this.btnClearPopupDataStore = btnClearPopupDataStore;
        this.btnClearPopupPrefs = btnClearPopupPrefs;
        this.btnClearPref = btnClearPref;
        this.btnClearSurvey = btnClearSurvey;
        this.btnClearTooltipDataStore = btnClearTooltipDataStore;
        this.btnLogout = btnLogout;
        this.btnSomePassAuthWebViewTest = btnSomePassAuthWebViewTest;
        this.btnWebTest = btnWebTest;
        this.etImageResizerServerUrl = etImageResizerServerUrl;
        this.etServerUrl = etServerUrl;
        this.etSinsangAdUrl = etSinsangAdUrl;
        this.etWebServerUrl = etWebServerUrl;
        // Private fields are assigned the same way as the public ones. Being non-final only
        // changes what the compiler enforces later, not what this constructor stores.
        this.rbDev = rbDev;
        this.rbImageResizerServer1 = rbImageResizerServer1;
        this.rbImageResizerServer2 = rbImageResizerServer2;
        this.rbLive = rbLive;
        this.rbQA = rbQA;
        this.rbSinsangAd1 = rbSinsangAd1;
        this.rbSinsangAd2 = rbSinsangAd2;
        this.rbStage = rbStage;
        this.rbWebServer1 = rbWebServer1;
        this.rbWebServer2 = rbWebServer2;
        this.rbWebServer3 = rbWebServer3;
        this.sgImageResizerServerSelectionGroup = sgImageResizerServerSelectionGroup;
        this.sgServerGroup = sgServerGroup;
        this.sgSinsangAdSelectionGroup = sgSinsangAdSelectionGroup;
        this.sgWebServerSelectionGroup = sgWebServerSelectionGroup;
        this.swApplyShortAccessTokenRefreshTokenTime = swApplyShortAccessTokenRefreshTokenTime;
        this.swEmergency = swEmergency;
        this.swGoodsInfo = swGoodsInfo;
        this.swIsChangeSessionExpireTime = swIsChangeSessionExpireTime;
        this.swIsScreenShotAllowed = swIsScreenShotAllowed;
        this.swIsShowStrictModeToast = swIsShowStrictModeToast;
        this.swJoinTestMode = swJoinTestMode;
        this.swKinesisLog = swKinesisLog;
        this.swLog = swLog;
        this.swLokaliseIsPreRelease = swLokaliseIsPreRelease;
        this.swNonPlayStoreInstallerOverride = swNonPlayStoreInstallerOverride;
        this.swNonPlayStoreInstallerTestMode = swNonPlayStoreInstallerTestMode;
        this.swOsUpdateRequiredPopupTestMode = swOsUpdateRequiredPopupTestMode;
        this.swSSDPrice = swSSDPrice;
        this.swShowBadgeCountToast = swShowBadgeCountToast;
        this.swWebViewDebug = swWebViewDebug;
        this.tvExit = tvExit;
        this.tvGitHash = tvGitHash;
        // This private text view sits between public ones in the parameter list. Its position must
        // be kept when text-view parameters are added or removed, or the neighbouring fields
        // shift.
        this.tvImageResizerServerSelection = tvImageResizerServerSelection;
        this.tvRegId = tvRegId;
        this.tvSinsangAdSelection = tvSinsangAdSelection;
        this.tvUUID = tvUUID;
        this.tvWebServerSelection = tvWebServerSelection;
    }

    /**
     * Resolves the 52 required children of view and wraps them together with view itself. Each
     * nested if guards one lookup, and the next lookup runs only when the previous one returned
     * non-null. The chain is therefore 52 levels deep, and only the innermost level constructs the
     * binding. Any null result skips every enclosing block at once, and control falls through to
     * the single throw after them.
     */
    public static MydialogBinding bind(View view) {
        // i is reassigned before every lookup and read only by the throw, so at that point it
        // holds the id of the lookup that returned null. Example: if the first four buttons are
        // found but btnClearPref is absent, i was last set to AppResources2.IdRes.btnClearPref.
        // The fifth check fails, the message names that id, and none of the remaining 47 lookups
        // run.
        int i = AppResources2.IdRes.btnClearGuideDataStore;
        // findChildViewById has a generic return type, so the conversion to Button is checked at
        // this assignment. If the id belongs to a view of another class, a ClassCastException is
        // thrown here instead of the NullPointerException at the end.
        Button button = ViewBindings.findChildViewById(view, i);
        // A null result means the id was not found under view. Visibility plays no part: a hidden
        // or gone widget is still found, because only presence is tested.
        if (button != null) {
            i = AppResources2.IdRes.btnClearNoShowTodayDataStore;
            Button button2 = ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = AppResources2.IdRes.btnClearPopupDataStore;
                Button button3 = ViewBindings.findChildViewById(view, i);
                if (button3 != null) {
                    i = AppResources2.IdRes.btnClearPopupPrefs;
                    Button button4 = ViewBindings.findChildViewById(view, i);
                    if (button4 != null) {
                        i = AppResources2.IdRes.btnClearPref;
                        Button button5 = ViewBindings.findChildViewById(view, i);
                        if (button5 != null) {
                            i = AppResources2.IdRes.btnClearSurvey;
                            Button button6 = ViewBindings.findChildViewById(view, i);
                            if (button6 != null) {
                                i = AppResources2.IdRes.btnClearTooltipDataStore;
                                Button button7 = ViewBindings.findChildViewById(view, i);
                                if (button7 != null) {
                                    i = AppResources2.IdRes.btnLogout;
                                    Button button8 = ViewBindings.findChildViewById(view, i);
                                    if (button8 != null) {
                                        i = AppResources2.IdRes.btnSomePassAuthWebViewTest;
                                        Button button9 = ViewBindings.findChildViewById(view, i);
                                        if (button9 != null) {
                                            i = AppResources2.IdRes.btnWebTest;
                                            Button button10 = ViewBindings.findChildViewById(view, i);
                                            if (button10 != null) {
                                                // The four EditText lookups start here. Reaching
                                                // this line means all ten buttons were found.
                                                i = AppResources2.IdRes.etImageResizerServerUrl;
                                                EditText editText = ViewBindings.findChildViewById(view, i);
                                                if (editText != null) {
                                                    i = AppResources2.IdRes.etServerUrl;
                                                    EditText editText2 = ViewBindings.findChildViewById(view, i);
                                                    if (editText2 != null) {
                                                        i = AppResources2.IdRes.etSinsangAdUrl;
                                                        EditText editText3 = ViewBindings.findChildViewById(view, i);
                                                        if (editText3 != null) {
                                                            i = AppResources2.IdRes.etWebServerUrl;
                                                            EditText editText4 = ViewBindings.findChildViewById(view, i);
                                                            if (editText4 != null) {
                                                                // Radio-button lookups begin. Their results go into
                                                                // private fields, but a null here still aborts bind.
                                                                i = AppResources2.IdRes.rbDev;
                                                                RadioButton radioButton = ViewBindings.findChildViewById(view, i);
                                                                if (radioButton != null) {
                                                                    i = AppResources2.IdRes.rbImageResizerServer1;
                                                                    RadioButton radioButton2 = ViewBindings.findChildViewById(view, i);
                                                                    if (radioButton2 != null) {
                                                                        i = AppResources2.IdRes.rbImageResizerServer2;
                                                                        RadioButton radioButton3 = ViewBindings.findChildViewById(view, i);
                                                                        if (radioButton3 != null) {
                                                                            i = AppResources2.IdRes.rbLive;
                                                                            RadioButton radioButton4 = ViewBindings.findChildViewById(view, i);
                                                                            if (radioButton4 != null) {
                                                                                i = AppResources2.IdRes.rbQA;
                                                                                RadioButton radioButton5 = ViewBindings.findChildViewById(view, i);
                                                                                if (radioButton5 != null) {
                                                                                    i = AppResources2.IdRes.rbSinsangAd1;
                                                                                    RadioButton radioButton6 = ViewBindings.findChildViewById(view, i);
                                                                                    if (radioButton6 != null) {
                                                                                        i = AppResources2.IdRes.rbSinsangAd2;
                                                                                        RadioButton radioButton7 = ViewBindings.findChildViewById(view, i);
                                                                                        if (radioButton7 != null) {
                                                                                            i = AppResources2.IdRes.rbStage;
                                                                                            RadioButton radioButton8 = ViewBindings.findChildViewById(view, i);
                                                                                            if (radioButton8 != null) {
                                                                                                i = AppResources2.IdRes.rbWebServer1;
                                                                                                RadioButton radioButton9 = ViewBindings.findChildViewById(view, i);
                                                                                                if (radioButton9 != null) {
                                                                                                    i = AppResources2.IdRes.rbWebServer2;
                                                                                                    RadioButton radioButton10 = ViewBindings.findChildViewById(view, i);
                                                                                                    if (radioButton10 != null) {
                                                                                                        i = AppResources2.IdRes.rbWebServer3;
                                                                                                        RadioButton radioButton11 = ViewBindings.findChildViewById(view, i);
                                                                                                        if (radioButton11 != null) {
                                                                                                            // Group lookups start only after all eleven radio
                                                                                                            // buttons are present. If both a radio button and a
                                                                                                            // group are absent, the radio button's id is the one
                                                                                                            // reported.
                                                                                                            i = AppResources2.IdRes.sgImageResizerServerSelectionGroup;
                                                                                                            SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(view, i);
                                                                                                            if (segmentedGroup != null) {
                                                                                                                i = AppResources2.IdRes.sgServerGroup;
                                                                                                                SegmentedGroup segmentedGroup2 = ViewBindings.findChildViewById(view, i);
                                                                                                                if (segmentedGroup2 != null) {
                                                                                                                    i = AppResources2.IdRes.sgSinsangAdSelectionGroup;
                                                                                                                    SegmentedGroup segmentedGroup3 = ViewBindings.findChildViewById(view, i);
                                                                                                                    if (segmentedGroup3 != null) {
                                                                                                                        i = AppResources2.IdRes.sgWebServerSelectionGroup;
                                                                                                                        SegmentedGroup segmentedGroup4 = ViewBindings.findChildViewById(view, i);
                                                                                                                        if (segmentedGroup4 != null) {
                                                                                                                            // Sixteen switch lookups run in a row. Their order
                                                                                                                            // matches both the field order and the Switch
                                                                                                                            // parameters of the constructor, which keeps each
                                                                                                                            // switch bound to its own field.
                                                                                                                            i = AppResources2.IdRes.swApplyShortAccessTokenRefreshTokenTime;
                                                                                                                            Switch switchView = ViewBindings.findChildViewById(view, i);
                                                                                                                            if (switchView != null) {
                                                                                                                                i = AppResources2.IdRes.swEmergency;
                                                                                                                                Switch switchView2 = ViewBindings.findChildViewById(view, i);
                                                                                                                                if (switchView2 != null) {
                                                                                                                                    i = AppResources2.IdRes.swGoodsInfo;
                                                                                                                                    Switch switchView3 = ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (switchView3 != null) {
                                                                                                                                        i = AppResources2.IdRes.swIsChangeSessionExpireTime;
                                                                                                                                        Switch switchView4 = ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (switchView4 != null) {
                                                                                                                                            i = AppResources2.IdRes.swIsScreenShotAllowed;
                                                                                                                                            Switch switchView5 = ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (switchView5 != null) {
                                                                                                                                                i = AppResources2.IdRes.swIsShowStrictModeToast;
                                                                                                                                                Switch switchView6 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (switchView6 != null) {
                                                                                                                                                    i = AppResources2.IdRes.swJoinTestMode;
                                                                                                                                                    Switch switchView7 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (switchView7 != null) {
                                                                                                                                                        i = AppResources2.IdRes.swKinesisLog;
                                                                                                                                                        Switch switchView8 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (switchView8 != null) {
                                                                                                                                                            i = AppResources2.IdRes.swLog;
                                                                                                                                                            Switch switchView9 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (switchView9 != null) {
                                                                                                                                                                i = AppResources2.IdRes.swLokaliseIsPreRelease;
                                                                                                                                                                Switch switchView10 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (switchView10 != null) {
                                                                                                                                                                    i = AppResources2.IdRes.swNonPlayStoreInstallerOverride;
                                                                                                                                                                    Switch switchView11 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (switchView11 != null) {
                                                                                                                                                                        i = AppResources2.IdRes.swNonPlayStoreInstallerTestMode;
                                                                                                                                                                        Switch switchView12 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (switchView12 != null) {
                                                                                                                                                                            i = AppResources2.IdRes.swOsUpdateRequiredPopupTestMode;
                                                                                                                                                                            Switch switchView13 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (switchView13 != null) {
                                                                                                                                                                                i = AppResources2.IdRes.swSSDPrice;
                                                                                                                                                                                Switch switchView14 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (switchView14 != null) {
                                                                                                                                                                                    i = AppResources2.IdRes.swShowBadgeCountToast;
                                                                                                                                                                                    Switch switchView15 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (switchView15 != null) {
                                                                                                                                                                                        i = AppResources2.IdRes.swWebViewDebug;
                                                                                                                                                                                        Switch switchView16 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (switchView16 != null) {
                                                                                                                                                                                            // Text views come last. A failure from here on means
                                                                                                                                                                                            // all 45 earlier lookups succeeded (10 buttons, 4
                                                                                                                                                                                            // text fields, 11 radio buttons, 4 groups, 16
                                                                                                                                                                                            // switches).
                                                                                                                                                                                            i = AppResources2.IdRes.tvExit;
                                                                                                                                                                                            TextView textView = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (textView != null) {
                                                                                                                                                                                                i = AppResources2.IdRes.tvGitHash;
                                                                                                                                                                                                TextView textView2 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (textView2 != null) {
                                                                                                                                                                                                    i = AppResources2.IdRes.tvImageResizerServerSelection;
                                                                                                                                                                                                    TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                                                                        i = AppResources2.IdRes.tvRegId;
                                                                                                                                                                                                        TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (textView4 != null) {
                                                                                                                                                                                                            i = AppResources2.IdRes.tvSinsangAdSelection;
                                                                                                                                                                                                            TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                                                                i = AppResources2.IdRes.tvUUID;
                                                                                                                                                                                                                TextView textView6 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                if (textView6 != null) {
                                                                                                                                                                                                                    // The 52nd and final lookup. When it succeeds, every
                                                                                                                                                                                                                    // local variable above holds a non-null view.
                                                                                                                                                                                                                    i = AppResources2.IdRes.tvWebServerSelection;
                                                                                                                                                                                                                    TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                    // The only path to a binding. Every other path ends
                                                                                                                                                                                                                    // at the throw below, so callers never receive an
                                                                                                                                                                                                                    // instance with a null widget.
                                                                                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                                                                                        // The root is cast only after all children are
                                                                                                                                                                                                                        // found. If the layout's root element is not a
                                                                                                                                                                                                                        // LinearLayout, this throws ClassCastException, not
                                                                                                                                                                                                                        // the exception for an absent view. The arguments
                                                                                                                                                                                                                        // follow the numbering of the local variables, which
                                                                                                                                                                                                                        // follows the lookup order, which in turn follows
                                                                                                                                                                                                                        // the constructor's parameter list.
                                                                                                                                                                                                                        return new MydialogBinding((LinearLayout) view, button, button2, button3, button4, button5, button6, button7, button8, button9, button10, editText, editText2, editText3, editText4, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, segmentedGroup, segmentedGroup2, segmentedGroup3, segmentedGroup4, switchView, switchView2, switchView3, switchView4, switchView5, switchView6, switchView7, switchView8, switchView9, switchView10, switchView11, switchView12, switchView13, switchView14, switchView15, switchView16, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name, in the form package:type/entry, so the message shows a readable name
        // instead of a bare integer. If i were not a known resource id, getResourceName would
        // throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates AppResources2.LayoutRes.mydialog and binds it in one step. Each call builds a fresh
     * view tree and a fresh binding, so two calls never share widgets.
     */
    public static MydialogBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root,
        // attached to nothing. The root element's layout_ attributes do not become layout params,
        // since there is no parent to interpret them. Placing getRoot into a window or container
        // is left to the caller.
        return bind(layoutInflater.inflate(AppResources2.LayoutRes.mydialog, null, false));
    }

    /**
     * Satisfies ViewBinding by returning the field that bind filled. This is the same reference
     * that was passed in, so it can go to any API that expects the layout's content view.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the same object on every call; nothing is inflated or looked up here.
        return this.rootView;
    }
}
