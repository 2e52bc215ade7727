// Stands in for Compose's Modifier extension functions (padding, size, fill, background, border, clip, clickable, selectable, verticalScroll, insets).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Modifiers {
    public static final ShapeModifierElement FILL_MAX_WIDTH = new ShapeModifierElement(ElementShape.Horizontal);
    public static final ShapeModifierElement FILL_MAX_HEIGHT = new ShapeModifierElement(ElementShape.Vertical);
    public static final ShapeModifierElement FILL_MAX_SIZE = new ShapeModifierElement(ElementShape.Both);
    /** WindowInsets.systemBars; the host window reports no insets here. */
    public static final Object SYSTEM_INSETS = new Object();

    private Modifiers() {
    }

    private interface Part {
        void apply(UiModifier.Style s);
    }

    private static UiModifier chain(UiModifier mod, Part part) {
        return (mod == null ? EmptyModifier.INSTANCE : mod).then(new UiModifier() {
            @Override
            void applyTo(Style style) {
                part.apply(style);
            }
        });
    }

    public static UiModifier padding(UiModifier mod, float start, float top, float end, float bottom) {
        return chain(mod, s -> s.pad(start, top, end, bottom));
    }

    /** padding$default: mask bits 0-3 leave start, top, end, bottom at 0. */
    public static UiModifier padding(UiModifier mod, float start, float top, float end, float bottom, int mask) {
        return padding(mod, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    public static UiModifier padding(UiModifier mod, float all) {
        return padding(mod, all, all, all, all);
    }

    public static UiModifier padding(UiModifier mod, float horizontal, float vertical) {
        return padding(mod, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical)$default: mask bit 0 leaves horizontal, bit 1 vertical at 0. */
    public static UiModifier paddingSymmetric(UiModifier mod, float horizontal, float vertical, int mask) {
        return padding(mod, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    /**
     * Returns the chain unchanged, so unlike Compose's windowInsetsPadding no padding for the
     * insets is ever added.
     */
    public static UiModifier insetsPadding(UiModifier mod, Object insets) {
        return mod;
    }

    public static UiModifier size(UiModifier mod, float dp) {
        return size(mod, dp, dp);
    }

    public static UiModifier size(UiModifier mod, float width, float height) {
        return chain(mod, s -> {
            s.inner = true;
            s.params.fixedWidth = s.px(width);
            s.params.fixedHeight = s.px(height);
        });
    }

    public static UiModifier width(UiModifier mod, float dp) {
        return chain(mod, s -> {
            s.inner = true;
            s.params.fixedWidth = s.px(dp);
        });
    }

    public static UiModifier height(UiModifier mod, float dp) {
        return chain(mod, s -> {
            s.inner = true;
            s.params.fixedHeight = s.px(dp);
        });
    }

    /** heightIn$default: mask bit 0 leaves min at 0, bit 1 leaves max unbounded. */
    public static UiModifier heightIn(UiModifier mod, float min, float max, int mask) {
        return chain(mod, s -> {
            s.inner = true;
            if ((mask & 1) == 0) {
                s.params.minHeight = s.px(min);
            }
            if ((mask & 2) == 0) {
                s.params.maxHeight = s.px(max);
            }
        });
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static UiModifier defaultMinSize(UiModifier mod, float minWidth, float minHeight) {
        return chain(mod, s -> {
            s.inner = true;
            s.params.minWidth = s.px(minWidth);
            s.params.minHeight = s.px(minHeight);
        });
    }

    public static UiModifier background(UiModifier mod, long color, ShapeSpec shape) {
        return (mod == null ? EmptyModifier.INSTANCE : mod).then(new BackgroundElement(color, null, shape, 2));
    }

    public static UiModifier border(UiModifier mod, float width, long color, ShapeSpec shape) {
        return chain(mod, s -> {
            s.inner = true;
            s.borderWidth = Math.max(1, s.px(width));
            s.borderColor = color;
            s.shape = shape;
        });
    }

    public static UiModifier clip(UiModifier mod, ShapeSpec shape) {
        return chain(mod, s -> {
            s.inner = true;
            s.clip = shape;
        });
    }

    /** clickable$default: mask bit 0 leaves enabled at true. */
    public static UiModifier clickable(UiModifier mod, boolean enabled, String label, Function0 onClick, int mask) {
        // The label is dropped, whereas Compose's clickable passes it to accessibility services as
        // the click label.
        boolean on = (mask & 1) != 0 || enabled;
        return chain(mod, s -> {
            s.inner = true;
            s.onClick = on ? onClick : null;
        });
    }

    /** selectable(selected, enabled = true, role, onClick). */
    public static UiModifier selectable(UiModifier mod, boolean selected, ClickRole role, Function0 onClick) {
        return (mod == null ? EmptyModifier.INSTANCE : mod).then(new ScopedNodeElement(selected, null, null, true, role, onClick));
    }

    /** toggleable(value, enabled = true, role, onValueChange): a click flips the value. */
    public static UiModifier toggleable(UiModifier mod, boolean value, ClickRole role, Function1 onValueChange) {
        return (mod == null ? EmptyModifier.INSTANCE : mod).then(new ScopedNodeElement(value, null, null, true, role, () -> onValueChange.invoke(!value)));
    }

    /**
     * Takes no enabled, flingBehavior or reverseScrolling argument, unlike Compose's
     * verticalScroll.
     */
    public static UiModifier verticalScroll(UiModifier mod, ScrollState state) {
        return chain(mod, s -> s.scroll = state);
    }

    /** BoxScope.align. */
    public static UiModifier align(UiModifier mod, Alignment alignment) {
        return chain(mod, s -> s.params.align = alignment);
    }

    /** defaultMinSize$default(minWidth, minHeight): mask bit 0 leaves minWidth, bit 1 minHeight unset. */
    public static UiModifier defaultMinSize(UiModifier mod, float minWidth, float minHeight, int mask) {
        return chain(mod, s -> {
            s.inner = true;
            if ((mask & 1) == 0) {
                s.params.minWidth = s.px(minWidth);
            }
            if ((mask & 2) == 0) {
                s.params.minHeight = s.px(minHeight);
            }
        });
    }

    /** layoutId: the stand-in's policies place children in order, so the id is not kept. */
    public static UiModifier layoutId(UiModifier mod, Object id) {
        return mod == null ? EmptyModifier.INSTANCE : mod;
    }

    /** onGloballyPositioned: the callback gets the node's view each time the node is laid out. */
    public static UiModifier onPlaced(UiModifier mod, kotlin.jvm.functions.Function1 onPlaced) {
        return chain(mod, s -> s.params.onPlaced = onPlaced);
    }
}
