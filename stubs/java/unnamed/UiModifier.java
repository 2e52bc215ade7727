// Stands in for Compose UI's Modifier: a chain of elements, applied to the view of a node (size, padding, background, clip, click, scroll).
package unnamed;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public abstract class UiModifier {
    public UiModifier then(UiModifier other) {
        if (other == null || other instanceof EmptyModifier) {
            return this;
        }
        if (this instanceof EmptyModifier) {
            return other;
        }
        UiModifier first = this;
        // Unlike Compose's CombinedModifier, this result has no equals, foldIn or any, and a null
        // other is accepted. It only applies this chain's elements, then other's, to the same
        // Style.
        return new UiModifier() {
            @Override
            void applyTo(Style style) {
                first.applyTo(style);
                other.applyTo(style);
            }
        };
    }

    abstract void applyTo(Style style);

    /** materializeModifier: nothing is composed-on-demand here, so the chain is used as it is. */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    /** What a chain asks of a view. Paddings before the first size, background, border or click are outer margins. */
    static final class Style {
        final NodeParams params = new NodeParams();
        final int[] padding = new int[4];
        boolean inner;
        Long background;
        ShapeSpec shape;
        int borderWidth;
        long borderColor;
        ShapeSpec clip;
        Function0 onClick;
        Boolean selected;
        ScrollState scroll;
        final float density;

        Style(float density) {
            this.density = density;
        }

        int px(float dp) {
            return Math.round(dp * density);
        }

        /** Whether a view styled by other gives the same look (everything but the click action). */
        boolean sameLook(Style o) {
            NodeParams p = params;
            NodeParams q = o.params;
            return p.fixedWidth == q.fixedWidth && p.fixedHeight == q.fixedHeight && p.minWidth == q.minWidth && p.minHeight == q.minHeight && p.maxWidth == q.maxWidth
                    && p.maxHeight == q.maxHeight && p.fillWidth == q.fillWidth && p.fillHeight == q.fillHeight && p.weight == q.weight && p.weightFill == q.weightFill
                    && p.align == q.align && p.leftMargin == q.leftMargin && p.topMargin == q.topMargin && p.rightMargin == q.rightMargin && p.bottomMargin == q.bottomMargin
                    && java.util.Arrays.equals(padding, o.padding) && java.util.Objects.equals(background, o.background) && java.util.Objects.equals(shape, o.shape) && borderWidth == o.borderWidth
                    && borderColor == o.borderColor && java.util.Objects.equals(clip, o.clip) && java.util.Objects.equals(selected, o.selected) && scroll == o.scroll;
        }

        void pad(float start, float top, float end, float bottom) {
            if (inner) {
                padding[0] += px(start);
                padding[1] += px(top);
                padding[2] += px(end);
                padding[3] += px(bottom);
            } else {
                params.leftMargin += px(start);
                params.topMargin += px(top);
                params.rightMargin += px(end);
                params.bottomMargin += px(bottom);
            }
        }
    }

    /** The view's own padding and background from before any modifier, so a new chain starts from them. */
    private static final class Original {
        final int[] padding;
        final Drawable background;

        Original(View v) {
            padding = new int[]{v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()};
            background = v.getBackground();
        }
    }

    private static final WeakHashMap<View, Original> originals = new WeakHashMap<>();
    private static final WeakHashMap<View, Style> applied = new WeakHashMap<>();

    /**
     * Unlike Compose, which keeps a Modifier.Node chain per LayoutNode, this writes the chain
     * straight onto an Android view: layout params, padding added to the view's first-seen
     * padding, a background drawable, an outline clip, selection and scroll.
     */
    static void applyTo(View view, UiModifier modifier) {
        Original original = originals.get(view);
        if (original == null) {
            original = new Original(view);
            originals.put(view, original);
        }
        Style s = new Style(view.getResources().getDisplayMetrics().density);
        if (modifier != null) {
            modifier.applyTo(s);
        }
        Style last = applied.get(view);
        applied.put(view, s);
        Function0 onClick = s.onClick;
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.invoke());
        } else if (view instanceof LayoutNode) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        // The click listener is set on every call before this check, because sameLook ignores it.
        // When the look is unchanged, all the other view writes are skipped.
        if (last != null && last.sameLook(s)) {
            return;
        }
        view.setLayoutParams(s.params);
        view.setPadding(original.padding[0] + s.padding[0], original.padding[1] + s.padding[1], original.padding[2] + s.padding[2], original.padding[3] + s.padding[3]);
        if (s.background != null || s.borderWidth > 0) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(s.background != null ? Colors.argb(s.background) : 0);
            ShapeSpec shape = s.shape != null ? s.shape : s.clip;
            if (shape != null) {
                shape.style(d, s.density);
            }
            if (s.borderWidth > 0) {
                d.setStroke(s.borderWidth, Colors.argb(s.borderColor));
            }
            view.setBackground(d);
        } else {
            view.setBackground(original.background);
        }
        ShapeSpec clip = s.clip;
        view.setClipToOutline(clip != null);
        if (clip != null) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    clip.outline(outline, v.getWidth(), v.getHeight(), s.density);
                }
            });
        }
        if (s.selected != null) {
            view.setSelected(s.selected);
        }
        if (view instanceof LayoutNode) {
            LayoutNode node = (LayoutNode) view;
            if (s.scroll == null && node.scroll != null) {
                node.scrollTo(0, 0);
            }
            node.scroll = s.scroll;
        }
    }
}
