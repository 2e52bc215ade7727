// Stands in for Compose UI's ImageVector: drawn as a Drawable of its paths, filled in the icon's tint.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class VectorIcon {
    public final String name;
    private final float viewportWidth;
    private final float viewportHeight;
    private final List<List<float[]>> paths;

    VectorIcon(String name, float viewportWidth, float viewportHeight, List<List<float[]>> paths) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    Drawable drawable(int argb) {
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(argb);
                canvas.save();
                canvas.translate(getBounds().left, getBounds().top);
                canvas.scale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
                for (List<float[]> nodes : paths) {
                    Path path = new Path();
                    path.setFillType(Path.FillType.EVEN_ODD);
                    for (float[] n : nodes) {
                        switch ((int) n[0]) {
                            case 0: path.moveTo(n[1], n[2]); break;
                            case 1: path.lineTo(n[1], n[2]); break;
                            case 2: path.cubicTo(n[1], n[2], n[3], n[4], n[5], n[6]); break;
                            default: path.close();
                        }
                    }
                    canvas.drawPath(path, paint);
                }
                canvas.restore();
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
