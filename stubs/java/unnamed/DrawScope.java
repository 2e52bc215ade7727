// Stands in for Compose UI's DrawScope: the Android canvas of a Canvas node with its size and density.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final float density;

    DrawScope(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /** An anti-aliased paint in a packed colour; a stroke of widthDp when widthDp > 0, else a fill. */
    public Paint paint(long color, float widthDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.argb(color));
        if (widthDp > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(widthDp * density);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        return paint;
    }

    /** DrawContext and its DrawTransform: this scope plays both. */
    public final DrawScope transform = this;

    public DrawScope getDrawContext() {
        return this;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    private static long pack(float high, float low) {
        return (long) Float.floatToRawIntBits(high) << 32 | (Float.floatToRawIntBits(low) & 0xFFFFFFFFL);
    }

    /** The size as Compose packs a Size: width's float bits high, height's low. */
    public long getSize() {
        return pack(width, height);
    }

    /** The centre as a packed Offset. */
    public long getCenter() {
        return pack(width / 2, height / 2);
    }

    public float toDp(float px) {
        return px / density;
    }

    /** DrawTransform.rotate(degrees, pivot), the pivot a packed Offset. */
    public void rotate(long pivot, float degrees) {
        canvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    /** The end of withTransform: restores the canvas saved at its start (the size never changes here). */
    public static void restore(DrawScope context, long previousSize) {
        context.canvas.restore();
    }

    /** Stroke(width in px, cap). */
    public static final class Stroke {
        public final float width;
        public final Paint.Cap cap;

        public Stroke(float width, Paint.Cap cap) {
            this.width = width;
            this.cap = cap;
        }
    }

    /** material3's drawCircularIndicator: an arc of the given sweep, inset by half the stroke. */
    public static void drawCircularIndicator(DrawScope scope, float startAngle, float sweep, long color, Stroke stroke) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.argb(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke.width);
        paint.setStrokeCap(stroke.cap);
        float inset = stroke.width / 2;
        scope.canvas.drawArc(inset, inset, scope.width - inset, scope.width - inset, startAngle, sweep, false, paint);
    }
}
