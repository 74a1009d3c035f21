/*
 * Function2 wrapper that captures seventy-five values at construction and, on each invoke, passes
 * them all in declaration order to ComposeHost.compose, followed by the composer and the unboxed
 * int argument. Nothing is read or changed between construction and invoke, so each call renders
 * from the same captured snapshot. The fields fall into typed runs: a few leading scalars,
 * twenty-three Strings, four booleans, then runs of Function0, Function1 and Function2 callbacks,
 * and seven changed ints at the end.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Function2 that forwards all captured arguments to ComposeHost.compose
public final class ScreenContentLambda10 implements Function2 {
    /**
     * Seven leading values of mixed type: ProfileSettings, boolean, NavigationEvent, int and three
     * longs, in the order ComposeHost.compose expects them.
     */
    private ProfileSettings profileSettings;
    /**
     * A primitive boolean, unlike ComposableBinding's boxed visible, so it cannot be null.
     */
    private boolean explicitFocusable;
    /**
     * Named lifecycleOwner but typed NavigationEvent; it is stored and forwarded like the others.
     */
    private NavigationEvent lifecycleOwner;
    private int composed;
    /**
     * TopBar, segmentType and level5 are all long, so swapping any two still compiles but sends
     * the wrong value to ComposeHost.compose.
     */
    private long TopBar;
    private long segmentType;
    private long level5;
    /**
     * First of twenty-three consecutive String fields ending at statsCaptureRouteAlphaConsume;
     * because they share one type, the compiler cannot catch a reordering between the constructor,
     * these fields and the compose call.
     */
    private String bodyHint;
    private String headerAlphaTable;
    private String scopeShape;
    private String ruleSweepMemberSplitSweepMovedPush;
    private String matcherIp;
    private String p;
    private String feedback;
    private String selfParse;
    private String fibers;
    private String completedVendor;
    private String entryCallArmPeripheral;
    private String packetRxLearnBroadcastScore;
    private String shadowMax;
    private String radiantAdmittedBinFill;
    private String alphaRhs;
    private String sHint;
    private String segmentTypeDefaultExcerpt;
    private String ruleVerifyAsUnion;
    private String ruleServePin;
    private String ruleStartCollect;
    private String completedVendorReset;
    private String templateRuleMemberRequest;
    private String statsCaptureRouteAlphaConsume;
    /**
     * Four booleans passed right after the Strings.
     */
    private boolean disabled;
    private boolean hasFocus;
    private boolean isFocused;
    private boolean enabled;
    /**
     * Eleven Function0 callbacks, onDone through onControlTrim.
     */
    private Function0 onDone;
    private Function0 onFocusChanged;
    private Function0 onScroll;
    private Function0 onHostSync;
    private Function0 onChange;
    private Function0 onControl;
    private Function0 onTouch;
    private Function0 onControlSuffix;
    private Function0 onInto;
    private Function0 onCollect;
    private Function0 onControlTrim;
    /**
     * A single Function1 sits between the Function0 run and the three Function2 fields, then
     * eleven more Function1 fields follow from sweepDeliveryProcessHintMax to onDone_ComposableV3.
     */
    private Function1 onDrag;
    /**
     * The only Function2 fields; they take two arguments, unlike the surrounding callbacks.
     */
    private Function2 onLaneTransform;
    private Function2 onTensorToCompetition;
    private Function2 sweepScrollControlTarget;
    private Function1 sweepDeliveryProcessHintMax;
    private Function1 onBack;
    private Function1 onNavigate;
    private Function1 addressAs;
    private Function1 entryInto;
    private Function1 bindCapture;
    private Function1 carryRequest;
    private Function1 stateTarget;
    private Function1 emitParse;
    private Function1 classActive;
    private Function1 onDone_ComposableV3;
    /**
     * Second Function0 run of eight callbacks, placed after all Function1 fields rather than with
     * the first run.
     */
    private Function0 pack;
    private Function0 registerPull;
    private Function0 unionStat;
    private Function0 emitDrain;
    private Function0 encodeIntakeInstall;
    private Function0 rulePitchBufferMatcherProfileSettings;
    private Function0 ruleDeliveryDelta;
    private Function0 alphaSinkProbeArmStepPathBetaSigmaIrq;
    /**
     * Seven changed ints, changed through changed6, forwarded last before the composer and kept
     * separate from the int that invoke receives.
     */
    private int changed;
    private int changed1;
    private int changed2;
    private int changed3;
    private int changed4;
    private int changed5;
    private int changed6;

    /**
     * Copies every argument into the same-named field with no checks; null references are stored
     * as given and only reach ComposeHost.compose.
     */
    public ScreenContentLambda10(ProfileSettings profileSettings, boolean explicitFocusable, NavigationEvent lifecycleOwner, int composed, long TopBar, long segmentType, long level5, String bodyHint, String headerAlphaTable, String scopeShape, String ruleSweepMemberSplitSweepMovedPush, String matcherIp, String p, String feedback, String selfParse, String fibers, String completedVendor, String entryCallArmPeripheral, String packetRxLearnBroadcastScore, String shadowMax, String radiantAdmittedBinFill, String alphaRhs, String sHint, String segmentTypeDefaultExcerpt, String ruleVerifyAsUnion, String ruleServePin, String ruleStartCollect, String completedVendorReset, String templateRuleMemberRequest, String statsCaptureRouteAlphaConsume, boolean disabled, boolean hasFocus, boolean isFocused, boolean enabled, Function0 onDone, Function0 onFocusChanged, Function0 onScroll, Function0 onHostSync, Function0 onChange, Function0 onControl, Function0 onTouch, Function0 onControlSuffix, Function0 onInto, Function0 onCollect, Function0 onControlTrim, Function1 onDrag, Function2 onLaneTransform, Function2 onTensorToCompetition, Function2 sweepScrollControlTarget, Function1 sweepDeliveryProcessHintMax, Function1 onBack, Function1 onNavigate, Function1 addressAs, Function1 entryInto, Function1 bindCapture, Function1 carryRequest, Function1 stateTarget, Function1 emitParse, Function1 classActive, Function1 onDone_ComposableV3, Function0 pack, Function0 registerPull, Function0 unionStat, Function0 emitDrain, Function0 encodeIntakeInstall, Function0 rulePitchBufferMatcherProfileSettings, Function0 ruleDeliveryDelta, Function0 alphaSinkProbeArmStepPathBetaSigmaIrq, int changed, int changed1, int changed2, int changed3, int changed4, int changed5, int changed6) {
        // Assignments follow the parameter order, several per line, so a new parameter needs a
        // field, an assignment here and an argument in invoke at the matching position.
        this.profileSettings = profileSettings; this.explicitFocusable = explicitFocusable; this.lifecycleOwner = lifecycleOwner; this.composed = composed; this.TopBar = TopBar; this.segmentType = segmentType; this.level5 = level5;
        this.bodyHint = bodyHint; this.headerAlphaTable = headerAlphaTable; this.scopeShape = scopeShape; this.ruleSweepMemberSplitSweepMovedPush = ruleSweepMemberSplitSweepMovedPush; this.matcherIp = matcherIp;
        this.p = p; this.feedback = feedback; this.selfParse = selfParse; this.fibers = fibers; this.completedVendor = completedVendor;
        this.entryCallArmPeripheral = entryCallArmPeripheral; this.packetRxLearnBroadcastScore = packetRxLearnBroadcastScore; this.shadowMax = shadowMax; this.radiantAdmittedBinFill = radiantAdmittedBinFill; this.alphaRhs = alphaRhs;
        this.sHint = sHint; this.segmentTypeDefaultExcerpt = segmentTypeDefaultExcerpt; this.ruleVerifyAsUnion = ruleVerifyAsUnion; this.ruleServePin = ruleServePin; this.ruleStartCollect = ruleStartCollect;
        this.completedVendorReset = completedVendorReset; this.templateRuleMemberRequest = templateRuleMemberRequest; this.statsCaptureRouteAlphaConsume = statsCaptureRouteAlphaConsume;
        this.disabled = disabled; this.hasFocus = hasFocus; this.isFocused = isFocused; this.enabled = enabled;
        this.onDone = onDone; this.onFocusChanged = onFocusChanged; this.onScroll = onScroll; this.onHostSync = onHostSync; this.onChange = onChange;
        this.onControl = onControl; this.onTouch = onTouch; this.onControlSuffix = onControlSuffix; this.onInto = onInto; this.onCollect = onCollect;
        this.onControlTrim = onControlTrim; this.onDrag = onDrag; this.onLaneTransform = onLaneTransform; this.onTensorToCompetition = onTensorToCompetition; this.sweepScrollControlTarget = sweepScrollControlTarget;
        this.sweepDeliveryProcessHintMax = sweepDeliveryProcessHintMax; this.onBack = onBack; this.onNavigate = onNavigate; this.addressAs = addressAs; this.entryInto = entryInto;
        this.bindCapture = bindCapture; this.carryRequest = carryRequest; this.stateTarget = stateTarget; this.emitParse = emitParse; this.classActive = classActive;
        this.onDone_ComposableV3 = onDone_ComposableV3; this.pack = pack; this.registerPull = registerPull; this.unionStat = unionStat; this.emitDrain = emitDrain;
        this.encodeIntakeInstall = encodeIntakeInstall; this.rulePitchBufferMatcherProfileSettings = rulePitchBufferMatcherProfileSettings; this.ruleDeliveryDelta = ruleDeliveryDelta; this.alphaSinkProbeArmStepPathBetaSigmaIrq = alphaSinkProbeArmStepPathBetaSigmaIrq;
        // The changed values arrive from the caller and are not altered, so ComposeHost.compose
        // receives them exactly as constructed.
        this.changed = changed; this.changed1 = changed1; this.changed2 = changed2; this.changed3 = changed3;
        this.changed4 = changed4; this.changed5 = changed5; this.changed6 = changed6;
    }

    /**
     * The composer argument must be a Composer and $idx an Integer; wrong types throw
     * ClassCastException and a null $idx throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object composer, Object $idx) {
        // Seventy-seven arguments in all: the seventy-five fields in declaration order, then the
        // composer, then the int; the result of ComposeHost.compose is returned unchanged as the
        // Function2 result.
        return ComposeHost.compose(profileSettings, explicitFocusable, lifecycleOwner, composed, TopBar, segmentType, level5, bodyHint, headerAlphaTable, scopeShape, ruleSweepMemberSplitSweepMovedPush, matcherIp, p, feedback, selfParse, fibers, completedVendor, entryCallArmPeripheral, packetRxLearnBroadcastScore, shadowMax, radiantAdmittedBinFill, alphaRhs, sHint, segmentTypeDefaultExcerpt, ruleVerifyAsUnion, ruleServePin, ruleStartCollect, completedVendorReset, templateRuleMemberRequest, statsCaptureRouteAlphaConsume, disabled, hasFocus, isFocused, enabled, onDone, onFocusChanged, onScroll, onHostSync, onChange, onControl, onTouch, onControlSuffix, onInto, onCollect, onControlTrim, onDrag, onLaneTransform, onTensorToCompetition, sweepScrollControlTarget, sweepDeliveryProcessHintMax, onBack, onNavigate, addressAs, entryInto, bindCapture, carryRequest, stateTarget, emitParse, classActive, onDone_ComposableV3, pack, registerPull, unionStat, emitDrain, encodeIntakeInstall, rulePitchBufferMatcherProfileSettings, ruleDeliveryDelta, alphaSinkProbeArmStepPathBetaSigmaIrq, changed, changed1, changed2, changed3, changed4, changed5, changed6, (Composer) composer, ((Integer) $idx).intValue());
    }
}
