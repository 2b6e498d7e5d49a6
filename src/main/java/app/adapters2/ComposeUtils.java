/*
 * Small static helpers for Compose code and for reading cart model fields. Several fold one value
 * into a running hash as (valueHash + hash) * multiplier, so callers can chain them to build a key
 * over many fields. Others close composer groups and nodes, record inspector properties, append
 * values to a StringBuilder, or read nested fields of menu items, modifier groups, and the stored
 * application and user. The composer helpers close the inner group before its enclosing node,
 * because Compose groups must end in the reverse of the order they started.
 */
package app.adapters2;

import app.cart.AppPrefs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import java.util.Iterator;
import java.util.List;

public abstract class ComposeUtils {
    /**
     * Ends the replace group before the node that encloses it; swapping the two calls would break
     * Compose's group nesting. Returns whether composition tracing is on.
     */
    public static boolean endReplaceAndNode(Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * The argument order (hash, multiplier, value) differs from the other hash helpers.
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hashBoolean(0, 31, true) = 1231
     * * 31 = 38161. Overflow wraps as plain int arithmetic.
     */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * Same formula as hashFloat. Float.hashCode is the float's raw bits, so 0.0f and -0.0f hash
     * differently.
     */
    public static int hashDp(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * Integer.hashCode is the value itself, so hashInt(3, 0, 31) = (3 + 0) * 31 = 93.
     */
    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so all 64 bits of a packed color affect the
     * result.
     */
    public static int hashColor(long color, int hash, int multiplier) {
        return (Long.hashCode(color) + hash) * multiplier;
    }

    /**
     * Uses the list's element-based hashCode, so equal contents give equal hashes; a null list
     * throws NullPointerException.
     */
    public static int hashList(int hash, int multiplier, List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * Writes the value under the given name, then returns the properties of inspectorInfo, which
     * need not be the sequence just written.
     */
    public static ValueElementSequence addBooleanInspectorProperty(boolean value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, Boolean.valueOf(value));
        return inspectorInfo.getProperties();
    }

    public static ValueElementSequence addFloatInspectorProperty(float value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, ComposeValues.boxDp(value));
        return inspectorInfo.getProperties();
    }

    /**
     * Restores the canvas first, undoing its latest save, so a matching earlier save on the same
     * canvas is needed. The size is applied to the draw context only after that.
     */
    public static void restoreCanvasSize(DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        ComposeValues.setSize(drawContext, size);
    }

    /**
     * Scales, then offsets, then multiplies by the factor: scaleAndOffset(2, 3, 1, 0.5f) = (2 * 3
     * + 1) * 0.5 = 3.5.
     */
    public static float scaleAndOffset(float value, float scale, float offset, float factor) {
        return (value * scale + offset) * factor;
    }

    /**
     * Returns the whole builder's text, not just the appended part: with sb holding "w=",
     * appendBooleanChar(sb, true, ';') gives "w=true;".
     */
    public static String appendBooleanChar(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Mutates sb in place and returns nothing, unlike the String-returning append helpers.
     */
    public static void appendColor(long color, String suffix, StringBuilder sb) {
        sb.append((Object) ComposeValues.colorToString(color));
        sb.append(suffix);
    }

    public static String appendFloatChar(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongString(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * For example, buildIntChar("pad", 4, ')') gives "pad4)".
     */
    public static String buildIntChar(String prefix, int value, char suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Returns the id of the Application held by AppPrefs.
     */
    public static String currentLocationId() {
        return AppPrefs.getInstance().getApplication().getId();
    }

    public static String currentUserId() {
        return AppPrefs.getInstance().getUser().getId();
    }

    /**
     * Takes the int first but places it between prefix and suffix: joinIntString(2, "id", "x")
     * gives "id2x".
     */
    public static String joinIntString(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Stores the boxed value in the current remembered slot. It then schedules block to run with
     * the current node and applyValue when the changes are applied.
     */
    public static void rememberAndApply(int value, Composer composer, int applyValue, kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(applyValue), (kotlin.jvm.functions.Function2) block);
    }

    public static void setVisibilityInitialValue(ModifierGroup modifierGroup, String value) {
        modifierGroup.getAttributes().getVisibilityConfig().setInitialValue(value);
    }

    public static Iterator<ModifierItem> modifierItemIterator(MenuItem menuItem) {
        return menuItem.getSizes().getModifierItems().iterator();
    }

    /**
     * Schedules the measure policy and the resolved composition locals as node updates, each
     * through its own composer argument. It returns the composite-key-hash setter for the caller
     * to apply.
     */
    public static kotlin.jvm.functions.Function2 setComposeNodeUpdates(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap compositionLocalMap) {
        ComposeValues.set(composer, measurePolicy, companion.getSetMeasurePolicy());
        ComposeValues.set(localsComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * Reads from the modifier items of the item's sizes. An index outside 0 to size-1 throws, so
     * callers should bound it with modifierItemCount.
     */
    public static Object modifierItemAt(MenuItem menuItem, int index) {
        return menuItem.getSizes().getModifierItems().get(index);
    }

    public static int modifierItemCount(MenuItem menuItem) {
        return menuItem.getSizes().getModifierItems().size();
    }

    public static void appendDp(float value, StringBuilder sb, String suffix) {
        sb.append((Object) ComposeValues.dpToString(value));
        sb.append(suffix);
    }

    /**
     * Runs block with the composer and the changed value before ending the node, so anything block
     * emits lands inside that node. Returns whether composition tracing is on.
     */
    public static boolean invokeAndEndNode(Composer composer, int changed, kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        block.invoke(composer, Integer.valueOf(changed));
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
