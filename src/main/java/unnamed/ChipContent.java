package unnamed;

/**
 * Composable body of a chip, with a leading icon, a label row and a trailing icon as children of
 * one layout node.
 */
public final class ChipContent implements TwoArgFunction {
    public final float minHeight;
    public final ShapeSpec shape;
    public final long leadingIconColor;
    public final ComposableContent label;
    public final long trailingIconColor;

    public ChipContent(float f, ShapeSpec shape, long j, ComposableContent label, long j2) {
        this.minHeight = f;
        this.shape = shape;
        this.leadingIconColor = j;
        this.label = label;
        this.trailingIconColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        int changed;
        // When the low two bits of changed equal 2, nothing changed and the body may be skipped.
        // Bit 0 is passed through.
        boolean shouldRun = ((changed = ((Number) obj2).intValue()) & 3) != 2;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            MotionSpec slowEffects = SharedUtils.motionSpec(MotionToken.SlowEffects, composer);
            MotionSpec fastEffects = SharedUtils.motionSpec(MotionToken.FastEffects, composer);
            MotionSpec fastSpatial = SharedUtils.motionSpec(MotionToken.FastSpatial, composer);
            MotionSpec defaultEffects = SharedUtils.motionSpec(MotionToken.DefaultEffects, composer);
            float minHeight = this.minHeight;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The chip modifier takes minHeight as a size constraint, then applies shape.
            ModifierChain chipModifier = Equality.withShape(SizeModifiers.sizeIn(modifier, 0.0F, minHeight, 1), shape);
            Object remembered = composer.rememberedValue();
            // The measure policy is created once and then reused across recompositions.
            if (remembered == ComposerSentinel.EMPTY) {
                remembered = new ChipMeasurePolicy();
                composer.updateRememberedValue(remembered);
            }
            ChipMeasurePolicy measurePolicy = (ChipMeasurePolicy) remembered;
            int keyHash = ComposerKeys.compositeKey(composer);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, chipModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeRef.CONSTRUCTOR;
            // The layout node is created on the first composition and reused afterwards.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            NodeSetter setCompositeKey = UiConstants.SET_COMPOSITE_KEY;
            // The composite key is written only on insert or when it differs from the remembered
            // value.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeCalls.setCompositeKey(keyHash, composer, keyHash, setCompositeKey);
            }
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // The layout ids "leadingIcon", "label" and "trailingIcon" tag the three children.
            ModifierChain leadingModifier = Equality.withLayoutId(modifier, "leadingIcon");
            AlignmentValue centerStart = UiConstants.CENTER_START;
            // Visibility is passed as false. Enter expands from the center start and fades in, and
            // exit shrinks toward it and fades out.
            CoroutinesKt.animatedVisibility(false, leadingModifier, Transitions.expandIn(fastSpatial, centerStart).plus(Transitions.fadeIn(slowEffects, 2)), Transitions.shrinkOut(defaultEffects, centerStart).plus(Transitions.fadeOut(fastEffects, 2)), null,
                    ComposableLambdas.rememberLambda(687705959, new ColoredSlot((byte) 4, leadingIconColor), composer), composer, 196656);
            ModifierChain labelId = Equality.withLayoutId(modifier, "label");
            PaddingSpec contentPadding = ChipDefaults.contentPadding;
            ModifierChain labelModifier = Equality.withPadding(labelId, 8.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, UiConstants.CENTER_VERTICALLY, composer, 54);
            int labelKeyHash = ComposerKeys.compositeKey(composer);
            LocalMap labelLocalMap = composer.currentLocalMap();
            // The label row repeats the node setup above, with the row measure policy and its own
            // key and locals.
            ModifierChain labelMaterialized = ModifierMaterializer.materialize(composer, labelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocalMap, composer, labelLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), labelKeyHash)) {
                ComposeCalls.setCompositeKey(labelKeyHash, composer, labelKeyHash, setCompositeKey);
            }
            Updaters.set(setModifier, composer, labelMaterialized);
            // The label content is composed inside the row node started just above.
            ComposeCalls.invokeContent(0, label, composer, true);
            ModifierChain trailingModifier = Equality.withLayoutId(modifier, "trailingIcon");
            AlignmentValue centerEnd = UiConstants.CENTER_END;
            // The trailing icon mirrors the leading one, anchored at the center end and using the
            // trailing color.
            CoroutinesKt.animatedVisibility(false, trailingModifier, Transitions.expandIn(fastSpatial, centerEnd).plus(Transitions.fadeIn(slowEffects, 2)), Transitions.shrinkOut(defaultEffects, centerEnd).plus(Transitions.fadeOut(fastEffects, 2)), null,
                    ComposableLambdas.rememberLambda(1905252304, new ColoredSlot((byte) 5, this.trailingIconColor), composer), composer, 196656);
            composer.endNode(true);
        } else {
            // Nothing changed, so the whole group is skipped.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
