// Stands in for Compose UI's LayoutNode: one Android ViewGroup per layout node, measured and laid out by its MeasurePolicy.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LayoutNode extends ViewGroup implements MeasureScope {
    public MeasurePolicy policy = BoxPolicy.measurePolicy(Alignment.TopStart, false);
    public LocalMap locals;
    public int keyHash;
    /** Set by Modifiers.verticalScroll: children get unbounded height and the node scrolls. */
    public ScrollState scroll;
    private MeasureResult result;
    private float lastY;

    public LayoutNode(Context context) {
        super(context);
        setClipChildren(true);
    }

    @Override
    public int roundToPx(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public MeasureResult layout(int width, int height, Map alignmentLines, Runnable placement) {
        // alignmentLines is dropped, so no alignment line can be read from the result, unlike
        // Compose.
        return new MeasureResult(width, height, placement);
    }

    private static int bound(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.INF : MeasureSpec.getSize(spec);
    }

    private static int least(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int maxW = bound(widthSpec);
        int maxH = scroll != null ? Constraints.INF : bound(heightSpec);
        long constraints = Constraints.of(Math.max(least(widthSpec) - padW, 0), maxW == Constraints.INF ? maxW : Math.max(maxW - padW, 0),
                scroll != null ? 0 : Math.max(least(heightSpec) - padH, 0), maxH == Constraints.INF ? maxH : Math.max(maxH - padH, 0));
        List<Measurable> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                children.add(new ChildMeasurable(child));
            }
        }
        result = policy.measure(this, children, constraints);
        int width = result.width + padW;
        int height = result.height + padH;
        if (scroll != null) {
            scroll.maxValue = Math.max(0, height - bound(heightSpec));
            height = resolveSize(height, heightSpec);
        }
        setMeasuredDimension(resolveSize(width, widthSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (result != null && result.placement != null) {
            result.placement.run();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof NodeParams && ((NodeParams) child.getLayoutParams()).onPlaced != null) {
                ((NodeParams) child.getLayoutParams()).onPlaced.invoke(child);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (scroll != null && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
        }
        // A drag takes over after a fixed 8 px, rather than the ViewConfiguration touch slop that
        // Compose's scrolling uses.
        return scroll != null && e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(e.getY() - lastY) > 8;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (scroll == null) {
            return super.onTouchEvent(e);
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Scrolling only follows the finger: there is no fling on release, unlike
            // verticalScroll's default fling behavior.
            scroll.value = Math.max(0, Math.min(scroll.maxValue, scroll.value + (int) (lastY - e.getY())));
            scrollTo(0, scroll.value);
        }
        lastY = e.getY();
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new NodeParams();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof NodeParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new NodeParams();
    }

    /** A child view measured under Constraints, with the size its modifiers ask for. */
    private final class ChildMeasurable implements Measurable {
        final View view;

        ChildMeasurable(View view) {
            this.view = view;
        }

        private int spec(int fixed, float fill, int min, int max, int ownMin, int ownMax) {
            max = Math.min(max, ownMax);
            if (fixed >= 0) {
                return MeasureSpec.makeMeasureSpec(Math.max(min, Math.min(fixed, max)), MeasureSpec.EXACTLY);
            }
            if (fill > 0 && max != Constraints.INF) {
                return MeasureSpec.makeMeasureSpec(Math.max(Math.max(min, ownMin), Math.round(max * fill)), MeasureSpec.EXACTLY);
            }
            return max == Constraints.INF ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }

        @Override
        public Object getParentData() {
            // Parent data here is the child's NodeParams, not a value built by parent-data
            // modifiers as in Compose.
            return view.getLayoutParams();
        }

        @Override
        public Placeable measure(long c) {
            NodeParams p = (NodeParams) view.getLayoutParams();
            int mw = p.leftMargin + p.rightMargin;
            int mh = p.topMargin + p.bottomMargin;
            int maxW = Constraints.maxWidth(c) == Constraints.INF ? Constraints.INF : Math.max(Constraints.maxWidth(c) - mw, 0);
            int maxH = Constraints.maxHeight(c) == Constraints.INF ? Constraints.INF : Math.max(Constraints.maxHeight(c) - mh, 0);
            int minW = Math.max(Math.max(Constraints.minWidth(c) - mw, 0), p.minWidth);
            int minH = Math.max(Math.max(Constraints.minHeight(c) - mh, 0), p.minHeight);
            int ws = spec(p.fixedWidth, p.fillWidth, Math.max(Constraints.minWidth(c) - mw, 0), maxW, p.minWidth, p.maxWidth);
            int hs = spec(p.fixedHeight, p.fillHeight, Math.max(Constraints.minHeight(c) - mh, 0), maxH, p.minHeight, p.maxHeight);
            view.measure(ws, hs);
            if (view.getMeasuredWidth() < minW || view.getMeasuredHeight() < minH) {
                view.measure(view.getMeasuredWidth() < minW ? MeasureSpec.makeMeasureSpec(minW, MeasureSpec.EXACTLY) : ws,
                        view.getMeasuredHeight() < minH ? MeasureSpec.makeMeasureSpec(minH, MeasureSpec.EXACTLY) : hs);
            }
            Placeable placeable = new Placeable(LayoutNode.this, view);
            placeable.width = view.getMeasuredWidth() + mw;
            placeable.height = view.getMeasuredHeight() + mh;
            return placeable;
        }
    }
}
