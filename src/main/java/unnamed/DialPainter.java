/*
 * Paints the dial on each draw pass from one shared rectangle. It reads the count state at that
 * moment, so every redraw shows the latest count.
 */
package unnamed;

import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the tasbih dial: a disc in the background colour, a faint ring, and the arc of count out of target (none without a target). */
public final class DialPainter implements Function1 {
    private final long primary;
    private final int target;
    private final long background;
    private final IntState count;

    public DialPainter(long primary, int target, long background, IntState count) {
        this.primary = primary;
        this.target = target;
        this.background = background;
        this.count = count;
    }

    @Override
    public Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        float stroke = 10f;
        // Half the stroke, scaled by density, is kept clear on each side so the ring is not
        // clipped at the edges.
        float inset = stroke * scope.density / 2;
        RectF ring = new RectF(inset, inset, scope.width - inset, scope.height - inset);
        scope.canvas.drawOval(ring, scope.paint(background, 0f));
        scope.canvas.drawOval(ring, scope.paint(Colors.withAlpha(primary, 0.2f), stroke));
        if (target > 0) {
            // The arc starts at the top (-90 degrees) and the count is capped at the target: 33 of
            // 100 sweeps 118.8 degrees, and 150 of 100 sweeps a full circle.
            scope.canvas.drawArc(ring, -90f, 360f * Math.min(count.getIntValue(), target) / target, false, scope.paint(primary, stroke));
        }
        return Unit.INSTANCE;
    }
}
