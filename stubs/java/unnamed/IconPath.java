// Stands in for Compose UI's PathBuilder: the path commands of a vector icon (absolute and relative), kept as nodes.
package unnamed;

import java.util.ArrayList;

public final class IconPath {
    /** Each node is {command, arguments...}; commands: 0 moveTo, 1 lineTo, 2 relative cubic, 3 close. */
    public final ArrayList<float[]> nodes = new ArrayList<>();
    private float x;
    private float y;
    private float startX;
    private float startY;

    public IconPath(byte kind) {
    }

    public void moveTo(float x, float y) {
        this.x = startX = x;
        this.y = startY = y;
        nodes.add(new float[]{0, x, y});
    }

    public void lineTo(float x, float y) {
        this.x = x;
        this.y = y;
        nodes.add(new float[]{1, x, y});
    }

    public void lineToRelative(float dx, float dy) {
        lineTo(x + dx, y + dy);
    }

    public void horizontalLineToRelative(float dx) {
        lineTo(x + dx, y);
    }

    public void verticalLineToRelative(float dy) {
        lineTo(x, y + dy);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new float[]{2, x + dx1, y + dy1, x + dx2, y + dy2, x + dx3, y + dy3});
        x += dx3;
        y += dy3;
    }

    public void close() {
        x = startX;
        y = startY;
        nodes.add(new float[]{3});
    }
}
