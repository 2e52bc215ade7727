// Stands in for Compose UI's ImageVector with its Builder, PathBuilder and SolidColor: an icon's name and path nodes
// (the Icon stand-in draws a placeholder and describes it, it does not draw the paths).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVector {
    public static final int DEFAULT_FILL_TYPE = 0;

    public final String name;
    public final List<List<String>> paths;

    ImageVector(String name, List<List<String>> paths) {
        this.name = name;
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
        final List<List<String>> paths = new ArrayList<>();

        public Builder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
            this.name = name;
        }

        /** addPath(pathData, fill = ...) with the other path attributes at their defaults. */
        public static Builder addPath(Builder builder, List<String> nodes, SolidColor fill) {
            builder.paths.add(nodes);
            return builder;
        }

        public ImageVector build() {
            return new ImageVector(name, paths);
        }
    }

    /** PathBuilder: the path's nodes in SVG path-data form. */
    public static final class PathBuilder {
        public final ArrayList<String> nodes = new ArrayList<>();

        public PathBuilder moveTo(float x, float y) {
            nodes.add("M" + x + "," + y);
            return this;
        }

        public PathBuilder lineTo(float x, float y) {
            nodes.add("L" + x + "," + y);
            return this;
        }

        public PathBuilder lineToRelative(float dx, float dy) {
            nodes.add("l" + dx + "," + dy);
            return this;
        }

        public PathBuilder horizontalLineToRelative(float dx) {
            nodes.add("h" + dx);
            return this;
        }

        public PathBuilder verticalLineToRelative(float dy) {
            nodes.add("v" + dy);
            return this;
        }

        public PathBuilder close() {
            nodes.add("Z");
            return this;
        }
    }
}
