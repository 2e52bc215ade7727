// Stands in for Compose foundation's Box measure policy: children stacked, each placed by its own or the box's alignment.
package unnamed;

import java.util.List;

public final class BoxPolicy implements MeasurePolicy {
    final Alignment alignment;
    final boolean propagateMinConstraints;

    public BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long c) {
        int n = measurables.size();
        long childConstraints = propagateMinConstraints ? c : Constraints.of(0, Constraints.maxWidth(c), 0, Constraints.maxHeight(c));
        Placeable[] placed = new Placeable[n];
        Alignment[] aligns = new Alignment[n];
        int width = Constraints.minWidth(c);
        int height = Constraints.minHeight(c);
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) measurables.get(i);
            NodeParams p = (NodeParams) m.getParentData();
            // Unlike Compose's Box, matchParentSize is not honoured here; Box measures such
            // children after the others, at the box's size.
            aligns[i] = p.align != null ? p.align : alignment;
            placed[i] = m.measure(childConstraints);
            width = Math.max(width, placed[i].width);
            height = Math.max(height, placed[i].height);
        }
        int w = Math.min(width, Constraints.maxWidth(c));
        int h = Math.min(height, Constraints.maxHeight(c));
        return scope.layout(w, h, null, () -> {
            for (int i = 0; i < n; i++) {
                // The bias is not flipped for right-to-left layout, as Compose's BiasAlignment
                // does.
                placed[i].place(Alignment.align(aligns[i].horizontalBias, placed[i].width, w), Alignment.align(aligns[i].verticalBias, placed[i].height, h));
            }
        });
    }
}
