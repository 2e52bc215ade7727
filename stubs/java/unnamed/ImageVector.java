// Stands in for Compose UI's ImageVector with its Builder, PathBuilder and SolidColor: an icon's filled paths in a
// viewport, which the Icon stand-in draws in its tint.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class ImageVector {
    public static final int DEFAULT_FILL_TYPE = 0;

    public final String name;
    private final float viewportWidth;
    private final float viewportHeight;
    private final List<List<float[]>> paths;

    ImageVector(String name, float viewportWidth, float viewportHeight, List<List<float[]>> paths) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    public static final class SolidColor {
        public final long value;

        public SolidColor(long value) {
            this.value = value;
        }
    }

    /** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror). */
    public static final class Builder {
        final String name;
        final float viewportWidth;
        final float viewportHeight;
        final List<List<float[]>> paths = new ArrayList<>();

        /**
         * Width, height, tint, blend mode and autoMirror are dropped, unlike Compose's Builder;
         * only the name and viewport are kept.
         */
        public Builder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
            this.name = name;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
        }

        /** addPath(pathData, fill = ...) with the other path attributes at their defaults. */
        @SuppressWarnings("unchecked")
        public static Builder addPath(Builder builder, List nodes, SolidColor fill) {
            // The fill is ignored: every path is painted in the one tint given to drawable.
            builder.paths.add(new ArrayList<>(nodes));
            return builder;
        }

        public ImageVector build() {
            return new ImageVector(name, viewportWidth, viewportHeight, paths);
        }
    }

    /** PathBuilder: absolute and relative commands, kept as nodes {command, points...} (0 move, 1 line, 2 cubic, 3 close). */
    public static final class PathBuilder {
        public final ArrayList<float[]> nodes = new ArrayList<>();
        private float x;
        private float y;
        private float startX;
        private float startY;

        public PathBuilder moveTo(float x, float y) {
            this.x = startX = x;
            this.y = startY = y;
            nodes.add(new float[]{0, x, y});
            return this;
        }

        public PathBuilder lineTo(float x, float y) {
            this.x = x;
            this.y = y;
            nodes.add(new float[]{1, x, y});
            return this;
        }

        public PathBuilder lineToRelative(float dx, float dy) {
            return lineTo(x + dx, y + dy);
        }

        public PathBuilder horizontalLineToRelative(float dx) {
            return lineTo(x + dx, y);
        }

        public PathBuilder verticalLineToRelative(float dy) {
            return lineTo(x, y + dy);
        }

        public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
            nodes.add(new float[]{2, x + dx1, y + dy1, x + dx2, y + dy2, x + dx3, y + dy3});
            x += dx3;
            y += dy3;
            return this;
        }

        public PathBuilder close() {
            x = startX;
            y = startY;
            nodes.add(new float[]{3});
            return this;
        }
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
                    // Every path is filled even-odd, whereas Compose's default path fill type is
                    // non-zero, so overlapping subpaths can leave holes here.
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
