/*
 * Draws a circular progress spinner. The canvas is rotated by rotation plus offset, then a track
 * arc and an indicator arc are drawn with a gap between them. The canvas state is restored whether
 * drawing succeeds or throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerArcDraw implements Function1 {
    public final ValueState sweepFraction;
    public final boolean addGap;
    public final float gap;
    public final float extraGap;
    public final ValueState rotation;
    public final ValueState rotationOffset;
    public final long trackColor;
    public final DrawScope.Stroke stroke;
    public final long indicatorColor;

    public SpinnerArcDraw(ValueState sweepFraction, int addGap, float gap, float extraGap, ValueState rotation, ValueState rotationOffset, long trackColor, DrawScope.Stroke stroke, long indicatorColor) {
        this.sweepFraction = sweepFraction;
        this.addGap = addGap != 0;
        this.gap = gap;
        this.extraGap = extraGap;
        this.rotation = rotation;
        this.rotationOffset = rotationOffset;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // sweepFraction maps 0 to 1 onto degrees, so 0.25 gives 90.
        float sweep = ((Number) this.sweepFraction.getValue()).floatValue() * 360.0f;
        // The packed size keeps width in the high 32 bits and height in the low 32 bits, each as
        // float bits.
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float gap = this.gap;
        // extraGap is added only when addGap is set and the height is not greater than the width.
        if (this.addGap && !(height > width)) {
            gap += this.extraGap;
        }
        // Converts the gap length into degrees of a circle whose circumference is toDp of the width
        // times pi. A gap of 10 on a circumference of 100 gives 36.
        float gapAngle = (gap / ((float) (drawScope.toDp(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) * Math.PI))) * 360.0f;
        float currentRotation = ((Number) this.rotation.getValue()).floatValue();
        float angle = ((Number) this.rotationOffset.getValue()).floatValue() + currentRotation;
        long center = drawScope.getCenter();
        DrawScope context = drawScope.getDrawContext();
        long checkpoint = context.getSize();
        // The canvas is saved and its size remembered so that both exit paths can restore it.
        context.getCanvas().save();
        try {
            ((DrawScope) context.transform).rotate(center, angle);
            // The track starts after the indicator's sweep plus a gap and leaves the same gap
            // before 0. With a sweep of 90 and a gap of 36, it starts at 126 and spans 198. The
            // gap never exceeds the sweep: a sweep of 10 and a gap of 36 start the track at 20.
            float trackStart = Math.min(sweep, gapAngle) + sweep;
            DrawScope.drawCircularIndicator(drawScope, trackStart, 360.0f - sweep - (Math.min(sweep, gapAngle) * 2.0f), this.trackColor, this.stroke);
            // The indicator arc is drawn after the track, from 0 to the sweep.
            DrawScope.drawCircularIndicator(drawScope, 0.0f, sweep, this.indicatorColor, this.stroke);
            DrawScope.restore(context, checkpoint);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // The canvas is restored before the exception is rethrown.
            DrawScope.restore(context, checkpoint);
            throw th;
        }
    }
}
