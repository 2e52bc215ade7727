// Stands in for Compose UI's ImageVector.Builder: a named icon of filled paths in a viewport.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorBuilder {
    public static final int DEFAULT_FILL_TYPE = 0;

    private final String name;
    private final float viewportWidth;
    private final float viewportHeight;
    private final List<List<float[]>> paths = new ArrayList<>();

    /** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror). */
    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    @SuppressWarnings("unchecked")
    public static void addPath(VectorBuilder builder, ArrayList nodes, SolidFill fill) {
        builder.paths.add(new ArrayList<>(nodes));
    }

    public VectorIcon build() {
        return new VectorIcon(name, viewportWidth, viewportHeight, paths);
    }
}
