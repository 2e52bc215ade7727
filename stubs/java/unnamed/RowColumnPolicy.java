// Stands in for Compose foundation's RowColumnMeasurePolicy: children in a line with an arrangement, a cross alignment and weights.
package unnamed;

import java.util.List;

public abstract class RowColumnPolicy implements MeasurePolicy {
    final boolean vertical;
    final Arrangement arrangement;
    final float crossBias;

    RowColumnPolicy(boolean vertical, Arrangement arrangement, float crossBias) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.crossBias = crossBias;
    }

    private long constraints(int mainMin, int mainMax, int crossMax) {
        return vertical ? Constraints.of(0, crossMax, mainMin, mainMax) : Constraints.of(mainMin, mainMax, 0, crossMax);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long c) {
        int n = measurables.size();
        int mainMin = vertical ? Constraints.minHeight(c) : Constraints.minWidth(c);
        int mainMax = vertical ? Constraints.maxHeight(c) : Constraints.maxWidth(c);
        int crossMin = vertical ? Constraints.minWidth(c) : Constraints.minHeight(c);
        int crossMax = vertical ? Constraints.maxWidth(c) : Constraints.maxHeight(c);
        int gap = scope.roundToPx(arrangement.spacing());
        Placeable[] placed = new Placeable[n];
        float totalWeight = 0;
        int used = gap * Math.max(n - 1, 0);
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) measurables.get(i);
            NodeParams p = (NodeParams) m.getParentData();
            if (p.weight > 0) {
                totalWeight += p.weight;
                continue;
            }
            int left = mainMax == Constraints.INF ? Constraints.INF : Math.max(mainMax - used, 0);
            placed[i] = m.measure(constraints(0, left, crossMax));
            used += vertical ? placed[i].height : placed[i].width;
        }
        if (totalWeight > 0) {
            int free = mainMax == Constraints.INF ? 0 : Math.max(mainMax - used, 0);
            for (int i = 0; i < n; i++) {
                Measurable m = (Measurable) measurables.get(i);
                NodeParams p = (NodeParams) m.getParentData();
                if (p.weight > 0) {
                    // Each share is rounded on its own, so the shares can miss free by a pixel or
                    // more: free 100 over three weights of 1 gives 33 each, 99 in all, whereas
                    // Compose hands the leftover pixels out among the weighted children.
                    int share = Math.round(free * p.weight / totalWeight);
                    placed[i] = m.measure(constraints(p.weightFill ? share : 0, share, crossMax));
                    used += vertical ? placed[i].height : placed[i].width;
                }
            }
        }
        int mainSize = totalWeight > 0 && mainMax != Constraints.INF ? mainMax : Math.max(used, mainMin);
        int crossSize = crossMin;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = vertical ? placed[i].height : placed[i].width;
            crossSize = Math.max(crossSize, vertical ? placed[i].width : placed[i].height);
        }
        if (crossMax != Constraints.INF) {
            crossSize = Math.min(crossSize, crossMax);
        }
        int[] offsets = new int[n];
        arrangement.arrange(mainSize, sizes, gap, offsets);
        int cross = crossSize;
        Runnable placement = () -> {
            for (int i = 0; i < n; i++) {
                int at = Alignment.align(crossBias, vertical ? placed[i].width : placed[i].height, cross);
                if (vertical) {
                    placed[i].place(at, offsets[i]);
                } else {
                    placed[i].place(offsets[i], at);
                }
            }
        };
        return vertical ? scope.layout(crossSize, mainSize, null, placement) : scope.layout(mainSize, crossSize, null, placement);
    }
}
