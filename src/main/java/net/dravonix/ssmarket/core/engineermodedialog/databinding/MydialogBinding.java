/*
 * Gives typed access to the views of the mydialog layout: a LinearLayout root holding buttons,
 * text fields, segmented radio groups, switches and text views. inflate builds the layout with no
 * parent and passes it to bind. bind searches the tree for each expected id in a fixed order. It
 * then either returns one binding holding every view it found or throws a NullPointerException
 * naming the first id it could not find. After that the binding only holds references, and getRoot
 * hands the root back so a caller can place it in a window or parent.
 */
package net.dravonix.ssmarket.core.engineermodedialog.databinding;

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

import net.dravonix.ssmarket.R;
/**
 * Holds one field for each view bind looks up, all assigned once in the private constructor. The
 * class keeps no other state, so two bindings made from two inflated views are fully independent
 * of each other.
 */
public final class MydialogBinding implements ViewBinding {
	/**
	 * The same object bind received and cast to LinearLayout, so every other field refers to a
	 * descendant of this view.
	 */
	public final LinearLayout rootView;
	/**
	 * Because bind throws before construction when any lookup returns null, none of these public
	 * fields is ever null in an instance that exists.
	 */
	public final Button btnClearGuideDataStore;
	public final Button btnClearPopupDataStore;
	public final Button btnClearPopupPrefs;
	public final Button btnClearPref;
	public final Button btnClearSurvey;
	public final Button btnClearTooltipDataStore;
	public final Button btnSomePassAuthWebViewTest;
	public final Button btnWebTest;
	public final EditText etImageResizerServerUrl;
	public final EditText etServerUrl;
	public final EditText etSinsangAdUrl;
	public final EditText etWebServerUrl;
	/**
	 * The radio buttons are private and not final, unlike the other widgets. Code outside this
	 * class can't read them from the binding and must reach them through a parent view such as a
	 * SegmentedGroup field or rootView.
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
	 * These come from an external segmented-control library. bind looks them up with the same
	 * generic call as the platform widgets, so their type is fixed only by the declared field
	 * type.
	 */
	public final SegmentedGroup sgImageResizerServerSelectionGroup;
	public final SegmentedGroup sgServerGroup;
	public final SegmentedGroup sgSinsangAdSelectionGroup;
	public final SegmentedGroup sgWebServerSelectionGroup;
	/**
	 * Switch is the platform widget class. A layout that uses another switch class under these ids
	 * would fail with a class cast during bind.
	 */
	public final Switch swEmergency;
	public final Switch swGoodsInfo;
	public final Switch swIsShowStrictModeToast;
	public final Switch swJoinTestMode;
	public final Switch swLog;
	public final Switch swLokaliseIsPreRelease;
	public final Switch swOsUpdateRequiredPopupTestMode;
	public final Switch swSSDPrice;
	public final Switch swShowBadgeCountToast;
	public final Switch swWebViewDebug;
	public final TextView tvExit;
	public final TextView tvGitHash;
	/**
	 * Private like the radio buttons, so callers reach this label only through the view tree,
	 * while the other selection labels are public.
	 */
	private TextView tvImageResizerServerSelection;
	public final TextView tvRegId;
	public final TextView tvSinsangAdSelection;
	public final TextView tvUUID;
	public final TextView tvWebServerSelection;
	
	/**
	 * Private so that bind is the only way to create a binding. That keeps the non-null guarantee,
	 * because bind passes only references it has already checked.
	 */
	private MydialogBinding(
			LinearLayout rootView,
			Button btnClearGuideDataStore,
			Button btnClearPopupDataStore,
			Button btnClearPopupPrefs,
			Button btnClearPref,
			Button btnClearSurvey,
			Button btnClearTooltipDataStore,
			Button btnSomePassAuthWebViewTest,
			Button btnWebTest,
			EditText etImageResizerServerUrl,
			EditText etServerUrl,
			EditText etSinsangAdUrl,
			EditText etWebServerUrl,
			RadioButton rbDev,
			RadioButton rbImageResizerServer1,
			RadioButton rbImageResizerServer2,
			RadioButton rbLive,
			RadioButton rbQA,
			RadioButton rbSinsangAd1,
			RadioButton rbSinsangAd2,
			RadioButton rbStage,
			RadioButton rbWebServer1,
			RadioButton rbWebServer2,
			RadioButton rbWebServer3,
			SegmentedGroup sgImageResizerServerSelectionGroup,
			SegmentedGroup sgServerGroup,
			SegmentedGroup sgSinsangAdSelectionGroup,
			SegmentedGroup sgWebServerSelectionGroup,
			Switch swEmergency,
			Switch swGoodsInfo,
			Switch swIsShowStrictModeToast,
			Switch swJoinTestMode,
			Switch swLog,
			Switch swLokaliseIsPreRelease,
			Switch swOsUpdateRequiredPopupTestMode,
			Switch swSSDPrice,
			Switch swShowBadgeCountToast,
			Switch swWebViewDebug,
			TextView tvExit,
			TextView tvGitHash,
			TextView tvImageResizerServerSelection,
			TextView tvRegId,
			TextView tvSinsangAdSelection,
			TextView tvUUID,
			TextView tvWebServerSelection
	) {
		// Plain field stores in parameter order. Adding a view means adding a field, a parameter,
		// an assignment here and a matching argument in the new call inside bind.
		this.rootView = rootView;
		this.btnClearGuideDataStore = btnClearGuideDataStore;
		this.btnClearPopupDataStore = btnClearPopupDataStore;
		this.btnClearPopupPrefs = btnClearPopupPrefs;
		this.btnClearPref = btnClearPref;
		this.btnClearSurvey = btnClearSurvey;
		this.btnClearTooltipDataStore = btnClearTooltipDataStore;
		this.btnSomePassAuthWebViewTest = btnSomePassAuthWebViewTest;
		this.btnWebTest = btnWebTest;
		this.etImageResizerServerUrl = etImageResizerServerUrl;
		this.etServerUrl = etServerUrl;
		this.etSinsangAdUrl = etSinsangAdUrl;
		this.etWebServerUrl = etWebServerUrl;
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
		this.swEmergency = swEmergency;
		this.swGoodsInfo = swGoodsInfo;
		this.swIsShowStrictModeToast = swIsShowStrictModeToast;
		this.swJoinTestMode = swJoinTestMode;
		this.swLog = swLog;
		this.swLokaliseIsPreRelease = swLokaliseIsPreRelease;
		this.swOsUpdateRequiredPopupTestMode = swOsUpdateRequiredPopupTestMode;
		this.swSSDPrice = swSSDPrice;
		this.swShowBadgeCountToast = swShowBadgeCountToast;
		this.swWebViewDebug = swWebViewDebug;
		this.tvExit = tvExit;
		this.tvGitHash = tvGitHash;
		this.tvImageResizerServerSelection = tvImageResizerServerSelection;
		this.tvRegId = tvRegId;
		this.tvSinsangAdSelection = tvSinsangAdSelection;
		this.tvUUID = tvUUID;
		this.tvWebServerSelection = tvWebServerSelection;
	}
	@Override
	public View getRoot() {
		return rootView;
	}
	/**
	 * Expects the root of the mydialog layout: view is cast to LinearLayout at the end, so any
	 * other root class throws a ClassCastException once every child has been found.
	 */
	public static MydialogBinding bind(View view) {
		// Each lookup leaves the block with the id of the first missing view.
		int id;
		// Leaving this labelled block early skips the return. Control then falls through to the
		// error path with id still holding the id that failed.
		missingId: {
			// id is written before each lookup so that, on a break, it names the view that was
			// being searched for rather than an earlier one.
			id = R.id.btnClearGuideDataStore;
			// findChildViewById searches the descendants of view and returns null when no view has
			// this id. Its generic result is cast to the declared local type, so a view of the
			// wrong class here throws a ClassCastException instead of the NullPointerException
			// below.
			Button btnClearGuideDataStore = ViewBindings.findChildViewById(view, id);
			if (btnClearGuideDataStore == null) {
				break missingId;
			}

			id = R.id.btnClearPopupDataStore;
			Button btnClearPopupDataStore = ViewBindings.findChildViewById(view, id);
			if (btnClearPopupDataStore == null) {
				break missingId;
			}

			id = R.id.btnClearPopupPrefs;
			Button btnClearPopupPrefs = ViewBindings.findChildViewById(view, id);
			if (btnClearPopupPrefs == null) {
				break missingId;
			}

			id = R.id.btnClearPref;
			Button btnClearPref = ViewBindings.findChildViewById(view, id);
			if (btnClearPref == null) {
				break missingId;
			}

			id = R.id.btnClearSurvey;
			Button btnClearSurvey = ViewBindings.findChildViewById(view, id);
			if (btnClearSurvey == null) {
				break missingId;
			}

			id = R.id.btnClearTooltipDataStore;
			Button btnClearTooltipDataStore = ViewBindings.findChildViewById(view, id);
			if (btnClearTooltipDataStore == null) {
				break missingId;
			}

			id = R.id.btnSomePassAuthWebViewTest;
			Button btnSomePassAuthWebViewTest = ViewBindings.findChildViewById(view, id);
			if (btnSomePassAuthWebViewTest == null) {
				break missingId;
			}

			id = R.id.btnWebTest;
			Button btnWebTest = ViewBindings.findChildViewById(view, id);
			if (btnWebTest == null) {
				break missingId;
			}

			id = R.id.etImageResizerServerUrl;
			EditText etImageResizerServerUrl = ViewBindings.findChildViewById(view, id);
			if (etImageResizerServerUrl == null) {
				break missingId;
			}

			id = R.id.etServerUrl;
			EditText etServerUrl = ViewBindings.findChildViewById(view, id);
			if (etServerUrl == null) {
				break missingId;
			}

			id = R.id.etSinsangAdUrl;
			EditText etSinsangAdUrl = ViewBindings.findChildViewById(view, id);
			if (etSinsangAdUrl == null) {
				break missingId;
			}

			id = R.id.etWebServerUrl;
			EditText etWebServerUrl = ViewBindings.findChildViewById(view, id);
			if (etWebServerUrl == null) {
				break missingId;
			}

			// The lookups run in a fixed order by type group, then by name. When several views are
			// missing, only the earliest in this order is reported. For example, if rbDev and
			// tvExit are both absent, the message names rbDev.
			id = R.id.rbDev;
			RadioButton rbDev = ViewBindings.findChildViewById(view, id);
			if (rbDev == null) {
				break missingId;
			}

			id = R.id.rbImageResizerServer1;
			RadioButton rbImageResizerServer1 = ViewBindings.findChildViewById(view, id);
			if (rbImageResizerServer1 == null) {
				break missingId;
			}

			id = R.id.rbImageResizerServer2;
			RadioButton rbImageResizerServer2 = ViewBindings.findChildViewById(view, id);
			if (rbImageResizerServer2 == null) {
				break missingId;
			}

			id = R.id.rbLive;
			RadioButton rbLive = ViewBindings.findChildViewById(view, id);
			if (rbLive == null) {
				break missingId;
			}

			id = R.id.rbQA;
			RadioButton rbQA = ViewBindings.findChildViewById(view, id);
			if (rbQA == null) {
				break missingId;
			}

			id = R.id.rbSinsangAd1;
			RadioButton rbSinsangAd1 = ViewBindings.findChildViewById(view, id);
			if (rbSinsangAd1 == null) {
				break missingId;
			}

			id = R.id.rbSinsangAd2;
			RadioButton rbSinsangAd2 = ViewBindings.findChildViewById(view, id);
			if (rbSinsangAd2 == null) {
				break missingId;
			}

			id = R.id.rbStage;
			RadioButton rbStage = ViewBindings.findChildViewById(view, id);
			if (rbStage == null) {
				break missingId;
			}

			id = R.id.rbWebServer1;
			RadioButton rbWebServer1 = ViewBindings.findChildViewById(view, id);
			if (rbWebServer1 == null) {
				break missingId;
			}

			id = R.id.rbWebServer2;
			RadioButton rbWebServer2 = ViewBindings.findChildViewById(view, id);
			if (rbWebServer2 == null) {
				break missingId;
			}

			id = R.id.rbWebServer3;
			RadioButton rbWebServer3 = ViewBindings.findChildViewById(view, id);
			if (rbWebServer3 == null) {
				break missingId;
			}

			// A missing group is reported before any switch or text view, even if those are
			// missing as well.
			id = R.id.sgImageResizerServerSelectionGroup;
			SegmentedGroup sgImageResizerServerSelectionGroup = ViewBindings.findChildViewById(view, id);
			if (sgImageResizerServerSelectionGroup == null) {
				break missingId;
			}

			id = R.id.sgServerGroup;
			SegmentedGroup sgServerGroup = ViewBindings.findChildViewById(view, id);
			if (sgServerGroup == null) {
				break missingId;
			}

			id = R.id.sgSinsangAdSelectionGroup;
			SegmentedGroup sgSinsangAdSelectionGroup = ViewBindings.findChildViewById(view, id);
			if (sgSinsangAdSelectionGroup == null) {
				break missingId;
			}

			id = R.id.sgWebServerSelectionGroup;
			SegmentedGroup sgWebServerSelectionGroup = ViewBindings.findChildViewById(view, id);
			if (sgWebServerSelectionGroup == null) {
				break missingId;
			}

			id = R.id.swEmergency;
			Switch swEmergency = ViewBindings.findChildViewById(view, id);
			if (swEmergency == null) {
				break missingId;
			}

			id = R.id.swGoodsInfo;
			Switch swGoodsInfo = ViewBindings.findChildViewById(view, id);
			if (swGoodsInfo == null) {
				break missingId;
			}

			id = R.id.swIsShowStrictModeToast;
			Switch swIsShowStrictModeToast = ViewBindings.findChildViewById(view, id);
			if (swIsShowStrictModeToast == null) {
				break missingId;
			}

			id = R.id.swJoinTestMode;
			Switch swJoinTestMode = ViewBindings.findChildViewById(view, id);
			if (swJoinTestMode == null) {
				break missingId;
			}

			id = R.id.swLog;
			Switch swLog = ViewBindings.findChildViewById(view, id);
			if (swLog == null) {
				break missingId;
			}

			id = R.id.swLokaliseIsPreRelease;
			Switch swLokaliseIsPreRelease = ViewBindings.findChildViewById(view, id);
			if (swLokaliseIsPreRelease == null) {
				break missingId;
			}

			id = R.id.swOsUpdateRequiredPopupTestMode;
			Switch swOsUpdateRequiredPopupTestMode = ViewBindings.findChildViewById(view, id);
			if (swOsUpdateRequiredPopupTestMode == null) {
				break missingId;
			}

			id = R.id.swSSDPrice;
			Switch swSSDPrice = ViewBindings.findChildViewById(view, id);
			if (swSSDPrice == null) {
				break missingId;
			}

			id = R.id.swShowBadgeCountToast;
			Switch swShowBadgeCountToast = ViewBindings.findChildViewById(view, id);
			if (swShowBadgeCountToast == null) {
				break missingId;
			}

			id = R.id.swWebViewDebug;
			Switch swWebViewDebug = ViewBindings.findChildViewById(view, id);
			if (swWebViewDebug == null) {
				break missingId;
			}

			// Text views are checked last, so a layout lacking only tvWebServerSelection still
			// runs every earlier lookup before failing on this one.
			id = R.id.tvExit;
			TextView tvExit = ViewBindings.findChildViewById(view, id);
			if (tvExit == null) {
				break missingId;
			}

			id = R.id.tvGitHash;
			TextView tvGitHash = ViewBindings.findChildViewById(view, id);
			if (tvGitHash == null) {
				break missingId;
			}

			id = R.id.tvImageResizerServerSelection;
			TextView tvImageResizerServerSelection = ViewBindings.findChildViewById(view, id);
			if (tvImageResizerServerSelection == null) {
				break missingId;
			}

			id = R.id.tvRegId;
			TextView tvRegId = ViewBindings.findChildViewById(view, id);
			if (tvRegId == null) {
				break missingId;
			}

			id = R.id.tvSinsangAdSelection;
			TextView tvSinsangAdSelection = ViewBindings.findChildViewById(view, id);
			if (tvSinsangAdSelection == null) {
				break missingId;
			}

			id = R.id.tvUUID;
			TextView tvUUID = ViewBindings.findChildViewById(view, id);
			if (tvUUID == null) {
				break missingId;
			}

			// The final check. Passing it means every local below is non-null, so the constructor
			// call can use them directly.
			id = R.id.tvWebServerSelection;
			TextView tvWebServerSelection = ViewBindings.findChildViewById(view, id);
			if (tvWebServerSelection == null) {
				break missingId;
			}

			// Reached only when all lookups succeeded. The argument order must match the
			// constructor's parameter order exactly, because several neighbouring parameters share
			// a type and a swap would still compile.
			return new MydialogBinding((LinearLayout) view, btnClearGuideDataStore,
					btnClearPopupDataStore, btnClearPopupPrefs, btnClearPref, btnClearSurvey,
					btnClearTooltipDataStore, btnSomePassAuthWebViewTest, btnWebTest,
					etImageResizerServerUrl, etServerUrl, etSinsangAdUrl, etWebServerUrl, rbDev,
					rbImageResizerServer1, rbImageResizerServer2, rbLive, rbQA, rbSinsangAd1,
					rbSinsangAd2, rbStage, rbWebServer1, rbWebServer2, rbWebServer3,
					sgImageResizerServerSelectionGroup, sgServerGroup,
					sgSinsangAdSelectionGroup, sgWebServerSelectionGroup, swEmergency, swGoodsInfo,
					swIsShowStrictModeToast, swJoinTestMode, swLog, swLokaliseIsPreRelease,
					swOsUpdateRequiredPopupTestMode, swSSDPrice, swShowBadgeCountToast, swWebViewDebug,
					tvExit, tvGitHash, tvImageResizerServerSelection, tvRegId,
					tvSinsangAdSelection, tvUUID, tvWebServerSelection);
		}
		// Only reachable through a break, so id holds the failed id. The local and the label share
		// the name missingId without clashing, because Java keeps labels in a separate namespace
		// from variables. getResourceName gives the package:type/entry form, so a missing
		// btnWebTest produces a name ending in id/btnWebTest.
		String missingId = view.getResources().getResourceName(id);
		// A missing view fails immediately with its resource name rather than yielding a binding
		// with a null field that would fail later at first use.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	/**
	 * Builds a fresh view tree on every call, so each returned binding refers to its own views.
	 */
	public static MydialogBinding inflate(LayoutInflater inflater) {
		// With a null parent and attachToRoot false, the inflated root is not attached anywhere,
		// and layout parameters from its XML that need a parent are not applied. The caller has to
		// add getRoot to a window or container itself.
		return bind(inflater.inflate(R.layout.mydialog, null, false));
	}

}
