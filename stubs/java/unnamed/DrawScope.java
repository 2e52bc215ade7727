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
}
