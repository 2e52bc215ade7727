/*
 * Composable body that draws a chip. It clips a layout node to the given shape and minimum height,
 * and measures it with a ChipMeasurePolicy that is created once and remembered. The node holds
 * three children, tagged leadingIcon, label and trailingIcon. Each icon is wrapped in an animated
 * visibility with expand-and-fade enter and shrink-and-fade exit transitions and drawn in its own
 * colour. The label sits in a padded row. When the changed flags allow skipping, the whole group
 * is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChipContent implements Function2 {
    public final float minHeight;
    public final ShapeSpec shape;
    public final long leadingIconColor;
    public final Function2 label;
    public final long trailingIconColor;

    public ChipContent(float minHeight, ShapeSpec shape, long leadingIconColor, Function2 label, long trailingIconColor) {
        this.minHeight = minHeight;
        this.shape = shape;
        this.leadingIconColor = leadingIconColor;
        this.label = label;
        this.trailingIconColor = trailingIconColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed;
        // shouldRun is false only when the low two bits of changed equal 2; for example, changed 6
        // gives 6 & 3 = 2. Both that result and bit 0 go to shouldExecute.
        boolean shouldRun = ((changed = ((Number) changedArg).intValue()) & 3) != 2;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            // The four motion specs are read on every run and shared by both icons: FastSpatial
            // drives the expansion, SlowEffects the fade in, DefaultEffects the shrink and
            // FastEffects the fade out.
            Object slowEffects = Transitions.motionSpec(Transitions.MotionToken.SlowEffects, composer);
            Object fastEffects = Transitions.motionSpec(Transitions.MotionToken.FastEffects, composer);
            Object fastSpatial = Transitions.motionSpec(Transitions.MotionToken.FastSpatial, composer);
            Object defaultEffects = Transitions.motionSpec(Transitions.MotionToken.DefaultEffects, composer);
            float minHeight = this.minHeight;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier chipModifier = Modifiers.clip(Modifiers.defaultMinSize(modifier, 0.0F, minHeight, 1), shape);
            // The measure policy is created on the first run and reused later. UiComposer.Empty
            // marks a slot where nothing has been remembered yet.
            Object remembered = composer.rememberedValue();
            if (remembered == UiComposer.Empty) {
                remembered = new ChipMeasurePolicy();
                composer.updateRememberedValue(remembered);
            }
            ChipMeasurePolicy measurePolicy = (ChipMeasurePolicy) remembered;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            UiModifier materialized = UiModifier.materialize(composer, chipModifier);
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused. Either way, the setters below push the current policy, locals, key hash and
            // modifier into it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = NodeFactory.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
            Updaters.set(setLocalMap, composer, localMap);
            NodeSetter setCompositeKey = NodeSetter.SET_KEY_HASH;
            // The key hash is written only while inserting, or when it differs from the value read
            // from the composer.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updaters.setKeyHash(keyHash, composer, setCompositeKey, composer);
            }
            NodeSetter setModifier = NodeSetter.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            UiModifier leadingModifier = Modifiers.layoutId(modifier, "leadingIcon");
            Alignment centerStart = Alignment.CenterStart;
            // Visibility is passed as false. The transitions are anchored at CenterStart, and the
            // slot content is drawn in leadingIconColor.
            Transitions.AnimatedVisibility(false, leadingModifier, Transitions.expandIn(fastSpatial, centerStart).plus(Transitions.fadeIn(slowEffects, 2)), Transitions.shrinkOut(defaultEffects, centerStart).plus(Transitions.fadeOut(fastEffects, 2)), null,
                    ComposableLambda.composable(687705959, new ColoredSlot((byte) 4, leadingIconColor), composer), composer, 196656);
            UiModifier labelId = Modifiers.layoutId(modifier, "label");
            Insets contentPadding = new Insets(8.0F, 0.0F, 8.0F, 0.0F);
            // The label gets 8 units of horizontal padding. Its row places content from the start
            // and centres it vertically.
            UiModifier labelModifier = Modifiers.paddingSymmetric(labelId, 8.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicy.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54);
            int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap labelLocalMap = composer.currentLocals();
            UiModifier labelMaterialized = UiModifier.materialize(composer, labelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocalMap, composer, labelLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), labelKeyHash)) {
                Updaters.setKeyHash(labelKeyHash, composer, setCompositeKey, composer);
            }
            Updaters.set(setModifier, composer, labelMaterialized);
            // The caller's label content is composed inside the row node created just above.
            Layouts.invokeContent(0, label, composer, true);
            UiModifier trailingModifier = Modifiers.layoutId(modifier, "trailingIcon");
            Alignment centerEnd = Alignment.CenterEnd;
            // Mirrors the leading icon, but is anchored at CenterEnd and drawn in
            // trailingIconColor.
            Transitions.AnimatedVisibility(false, trailingModifier, Transitions.expandIn(fastSpatial, centerEnd).plus(Transitions.fadeIn(slowEffects, 2)), Transitions.shrinkOut(defaultEffects, centerEnd).plus(Transitions.fadeOut(fastEffects, 2)), null,
                    ComposableLambda.composable(1905252304, new ColoredSlot((byte) 5, this.trailingIconColor), composer), composer, 196656);
            composer.end(true);
        } else {
            // When skipped, the output from the previous composition stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
