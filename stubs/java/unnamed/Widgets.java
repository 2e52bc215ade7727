// Stands in for Compose's small widgets: Spacer, HorizontalDivider, CircularProgressIndicator, Canvas, Icon and Image (placeholders).
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function1;

public final class Widgets {
    private Widgets() {
    }

    public static void Spacer(UiModifier modifier, UiComposer c, int changed) {
        Layouts.open(c, -72882467, View::new, modifier);
        Layouts.close(c);
    }

    /** HorizontalDivider(modifier, thickness, color); mask bit 1 leaves thickness at 1dp, bit 2 the colour at the outline colour. */
    public static void HorizontalDivider(UiModifier modifier, float thickness, long color, UiComposer c, int changed, int mask) {
        UiModifier m = Modifiers.height((modifier == null ? EmptyModifier.INSTANCE : modifier).then(Modifiers.FILL_MAX_WIDTH), (mask & 2) != 0 ? 1 : thickness);
        View view = Layouts.open(c, 1562471785, View::new, m);
        // The default colour here is outline, while Material 3's divider defaults to
        // outlineVariant.
        view.setBackgroundColor(Colors.argb((mask & 4) != 0 || color == Colors.UNSPECIFIED ? Theme.colors(c).outline : color));
        Layouts.close(c);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize): an indeterminate ProgressBar. */
    public static void CircularProgress(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, UiComposer c, int changed, int mask) {
        // Colour, stroke width, track colour, cap and gap are all ignored here; Material 3 draws
        // the indicator with them.
        Layouts.open(c, -1920429090, ProgressBar::new, Modifiers.size(modifier == null ? EmptyModifier.INSTANCE : modifier, 40));
        Layouts.close(c);
    }

    private static final class CanvasView extends View {
        Function1 onDraw;

        CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (onDraw != null) {
                onDraw.invoke(new DrawScope(canvas, getWidth(), getHeight(), getResources().getDisplayMetrics().density));
            }
        }
    }

    /** Canvas(modifier, onDraw): onDraw gets a DrawScope; the view redraws on every pass. */
    public static void Canvas(UiModifier modifier, Function1 onDraw, UiComposer c, int changed) {
        CanvasView view = (CanvasView) Layouts.open(c, -932836462, CanvasView::new, modifier);
        view.onDraw = onDraw;
        view.invalidate();
        Layouts.close(c);
    }

    private static void placeholder(ImageView view, int argb, boolean round) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(round ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        d.setColor(argb);
        view.setImageDrawable(d);
    }

    /** Placeholder colours, readable on the light and the dark surface. */
    private static final int[] ICON_COLORS = {0xFFD32F2F, 0xFF1976D2, 0xFF388E3C, 0xFFF57C00, 0xFF7B1FA2, 0xFF00838F, 0xFF6D4C41, 0xFFC2185B};

    /** An icon without a drawing: a shape (oval, square, rounded square, triangle) and a colour from its name, so icons and states differ. */
    private static void placeholder(ImageView view, String name) {
        int hash = name == null ? 0 : name.hashCode();
        int color = ICON_COLORS[(hash >> 10) & 7];
        int shape = (hash >> 5) & 3;
        if (shape == 3) {
            view.setImageDrawable(new ImageVector("triangle", 24, 24, java.util.List.<java.util.List<float[]>>of(new ImageVector.PathBuilder().moveTo(12, 2).lineTo(22, 21).lineTo(2, 21).close().nodes))
                    .drawable(color));
            return;
        }
        GradientDrawable d = new GradientDrawable();
        d.setShape(shape == 0 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        d.setCornerRadius(shape == 2 ? 6 * view.getResources().getDisplayMetrics().density : 0);
        d.setColor(color);
        view.setImageDrawable(d);
    }

    /** Icon(image, contentDescription, modifier, tint): an ImageVector drawn in the tint, else a placeholder told by the image's name or the description. */
    public static void Icon(Object image, String description, UiModifier modifier, long tint, UiComposer c, int changed, int mask) {
        ImageView view = (ImageView) Layouts.open(c, -126890956, ImageView::new, Modifiers.size(modifier == null ? EmptyModifier.INSTANCE : modifier, 24));
        long content = (Long) c.consume(TextComposables.LocalContentColor);
        // An unspecified tint falls back to the content colour here, whereas Compose then draws
        // the icon untinted.
        long color = tint != 0 && tint != Colors.UNSPECIFIED ? tint : content != Colors.UNSPECIFIED ? content : Theme.colors(c).onSurfaceVariant;
        if (image instanceof ImageVector) {
            view.setImageDrawable(((ImageVector) image).drawable(Colors.argb(color)));
        } else {
            // Painters and bitmaps get a placeholder too, where Compose would draw them.
            placeholder(view, image instanceof String ? (String) image : description);
        }
        view.setContentDescription(description);
        Layouts.close(c);
    }

    /** A network image (AsyncImage): a grey placeholder; the address is kept as the description. */
    public static void Image(String url, String description, UiModifier modifier, Object contentScale, UiComposer c, int changed) {
        ImageView view = (ImageView) Layouts.open(c, -1336613236, ImageView::new, modifier);
        // contentScale is ignored; the placeholder is always stretched to fill the view.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        placeholder(view, Colors.argb(Theme.colors(c).outline), false);
        // A null description falls back to the address here, unlike AsyncImage, which then sets no
        // description.
        view.setContentDescription(description != null ? description : url);
        Layouts.close(c);
    }

    /** ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors). */
    public static void ListItem(Object headline, UiModifier modifier, Object overline, Object supporting, Object leading, Object trailing, Object colors, UiComposer c,
            int changed, int mask) {
        // The minimum height stays 56dp whatever the lines, and colors is ignored; Material 3
        // raises it to 72dp or 88dp for two or three lines.
        UiModifier m = Modifiers.padding(Modifiers.heightIn((modifier == null ? EmptyModifier.INSTANCE : modifier).then(Modifiers.FILL_MAX_WIDTH), 56, 0, 2), 16, 8);
        Palette p = Theme.colors(c);
        Layouts.row(m, new SpacedArrangement(16, null), Alignment.CenterVertically, (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            if (leading != null) {
                ComposableLambda.call(leading, null, null, cc, 0);
            }
            Layouts.column(new WeightModifier(1f, true), Arrangement.Center, Alignment.Start, (c2, h) -> {
                UiComposer c3 = (UiComposer) c2;
                if (overline != null) {
                    LocalKey.provide(new ProvidedValue[]{TextComposables.LocalContentColor.provides(p.onSurfaceVariant)}, (c4, h4) -> ComposableLambda.call(overline, null, null, (UiComposer) c4, 0), c3, 0);
                }
                ComposableLambda.call(headline, null, null, c3, 0);
                if (supporting != null) {
                    LocalKey.provide(new ProvidedValue[]{TextComposables.LocalContentColor.provides(p.onSurfaceVariant)}, (c4, h4) -> ComposableLambda.call(supporting, null, null, (UiComposer) c4, 0), c3, 0);
                }
                return null;
            }, cc);
            if (trailing != null) {
                ComposableLambda.call(trailing, null, null, cc, 0);
            }
            return null;
        }, c);
    }

    /** Card(modifier, shape, colors, elevation, border, content): a rounded surface around a column. */
    public static void Card(UiModifier modifier, Object shape, Object colors, Object elevation, Object border, Object content, UiComposer c, int changed, int mask) {
        Palette p = Theme.colors(c);
        // shape, colors, elevation and border are ignored, and a 1dp outline border is always
        // drawn, which Material 3's filled Card has none of by default.
        UiModifier m = Modifiers.border(Modifiers.background(modifier == null ? EmptyModifier.INSTANCE : modifier, p.surface, ShapeSpec.rounded(12)), 1, p.outline,
                ShapeSpec.rounded(12));
        Layouts.column(m, Arrangement.Top, Alignment.Start, (composer, ch) -> ComposableLambda.call(content, null, null, (UiComposer) composer, 0), c);
    }

    /** The PullToRefreshBox's node: a drag down from the top of its content, past 80dp, refreshes when let go. */
    private static final class PullNode extends LayoutNode {
        kotlin.jvm.functions.Function0 onRefresh;
        private float downY;

        PullNode(Context context) {
            super(context);
        }

        /** Whether no scrolling content inside is scrolled down. */
        private static boolean atTop(View view) {
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (!atTop(((android.view.ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
            return view.getScrollY() <= 0;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = e.getY();
            }
            return e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getY() - downY > roundToPx(8) && atTop(this);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = e.getY();
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP && e.getY() - downY > roundToPx(80) && onRefresh != null) {
                onRefresh.invoke();
            }
            return true;
        }
    }

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content): a spinner above the content while refreshing; pulling down refreshes. */
    public static void PullToRefreshBox(boolean refreshing, kotlin.jvm.functions.Function0 onRefresh, UiModifier modifier, Object state, Object alignment, Object indicator,
            Object content, UiComposer c, int changed) {
        PullNode node = (PullNode) Layouts.open(c, 1931372114, PullNode::new, modifier);
        node.onRefresh = onRefresh;
        // Spinner and content are stacked in a column here, while Material 3 overlays the
        // indicator on the content in a box; state, alignment and indicator are ignored.
        Updaters.set(NodeSetter.SET_MEASURE_POLICY, c, new ColumnPolicy(Arrangement.Top, Alignment.CenterHorizontally));
        Updaters.set(NodeSetter.SET_LOCALS, c, c.currentLocals());
        c.startReplaceGroup(refreshing ? 1 : 0);
        if (refreshing) {
            CircularProgress(null, 0L, 0f, 0L, 0, 0f, c, 0, 63);
        }
        c.end(false);
        Layouts.box(Modifiers.FILL_MAX_SIZE, Alignment.TopStart, (c2, h) -> ComposableLambda.call(content, null, null, (UiComposer) c2, 0), c);
        Layouts.close(c);
    }
}
