/*
 * Draws a two-line, end-aligned amount block: a minus-signed price on top, and below it a row
 * showing the point amount in parentheses with a 16dp cash icon before the closing parenthesis.
 * invoke builds a Column node, adds the price text, then nests a Row node inside it and adds the
 * point text, the icon and ")". The nodes must be closed in reverse order, row first and then
 * column. The whole body is skipped when the composer reports that nothing changed.
 */
package app.network;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;
import net.dravonix.ssmarket.core.ui.price.PriceUtilKt;
import net.dravonix.ssmarket.core.utils.essential.constant.Currency;

public final class AmountRowContent2 implements Function2 {
    private double amount;
    private Currency currency;
    /**
     * point is a long count, not a currency amount. It only decides the sign prefix and is
     * formatted by PointFormatter, separately from the price.
     */
    private long point;

    public AmountRowContent2(double amount, Currency currency, long point) {
        this.amount = amount;
        this.currency = currency;
        this.point = point;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        double amount = this.amount;
        Currency currency = this.currency;
        long point = this.point;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The body runs unless the low two bits of changed are 2 and the force bit is clear, which
        // is the case where nothing changed. For example, changed 2 may skip, while changed 1 or 3
        // forces a rebuild.
        boolean shouldExecute = composer.shouldExecute((changed & 3) != 2, changed & 1);
        if (shouldExecute) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1944028478, changed, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.AmountTable.<anonymous>.<anonymous> (PaymentContainer.kt:251)");
            }
            // End-aligned column: the discounted price above the point usage line
            Alignment.Horizontal end = Alignment.Companion_2.getEnd();
            // The 4dp spacing separates the price line from the point row, and the end alignment
            // lines up the right edges of both.
            Arrangement.Vertical vertical = (Arrangement.Vertical) Arrangement.INSTANCE.spacedBy_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(4.0F));
            Modifier columnModifier = (Modifier) Modifier.Companion_2;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, end, composer, 54);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion_2.getConstructor();
            // A composer whose applier is not an Applier cannot hold UI nodes, so invalidApplier
            // is called before any node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition the column node is created, and on later passes the
            // existing node is reused. startReusableNode must come first, and it is matched by the
            // second endNode at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            // The setters below write to the node that was just started. The measure policy and
            // locals have to be in place before the modifier, which comes last.
            Composer columnComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(columnComposer, columnPolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(columnComposer, columnLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            // set writes the key hash when the node is created and again only if the value
            // changed, so a reused node takes the current key.
            Updater.set_impl_2(columnComposer, columnKeyHash, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
            // reconcile runs the deactivated-node assertion against the node on every pass, not
            // just when it is created.
            Updater.reconcile_impl(columnComposer, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(columnComposer, materializedColumnModifier, ComposeUiNode.Companion_2.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            String priceText = String.valueOf(PriceUtilKt.symbolFormattedText(amount, currency));
            // minusPrefix is the same "- " the price line uses, and it is reused below as the
            // optional sign for the points.
            String minusPrefix = "- ";
            TextKt.DravonixText_gEtkOrQ("- ".concat(priceText), DravonixFont.INSTANCE.getB2sb14(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            // Row showing "(<points><cash icon>)"
            Alignment.Vertical centerVertically = Alignment.Companion_2.getCenterVertically();
            // The 2dp gap spaces the point text, the icon and the closing parenthesis, and
            // centring keeps the 16dp icon level with the text.
            Arrangement.Horizontal horizontal = (Arrangement.Horizontal) Arrangement.INSTANCE.spacedBy_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(2.0F));
            Modifier rowModifier = (Modifier) Modifier.Companion_2;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontal, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion_2.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The row node is started while the column is still open, so it becomes the column's
            // second child, after the price text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(rowComposer, rowPolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(rowComposer, rowLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Updater.set_impl_2(rowComposer, rowKeyHash, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
            Updater.reconcile_impl(rowComposer, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(rowComposer, materializedRowModifier, ComposeUiNode.Companion_2.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // point is widened to double for the comparison. For example, point 500 gives "- " and
            // the text starts "(- ", while 0 or a negative value gives "" and the text starts "("
            // directly.
            String pointPrefix = !(point > 0.0) ? "" : minusPrefix;
            String pointText = PointFormatter.format(point);
            // This draws only "(", the prefix and the formatted points. The icon and ")" are
            // separate children, so the 2dp spacing sits between all three.
            TextKt.DravonixText_gEtkOrQ(new StringBuilder("(").append(pointPrefix).append(pointText).toString(), DravonixFont.INSTANCE.getB2r14(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG80_0d7_KjU(), 0, 0, null, composer, 0, 116);
            IconKt.Icon_vlEVYhg(net.dravonix.designsystem.R.drawable.ic_cash, androidx.compose.ui.unit.Dp.constructor_impl(16.0F), null, DravonixColor.INSTANCE.getG80_0d7_KjU(), composer, 48, 4);
            // The closing parenthesis uses the same B2r14 font and G80 colour as the opening text,
            // so the two visually frame the icon.
            TextKt.DravonixText_gEtkOrQ(")", DravonixFont.INSTANCE.getB2r14(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG80_0d7_KjU(), 0, 0, null, composer, 6, 116);
            // The first endNode closes the row and the second closes the column. Swapping the
            // order or dropping either one would leave the composer's node stack unbalanced.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves both the column and the row from the previous pass untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
