// Stands in for Compose UI text's TextAlign (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package unnamed;

import android.view.Gravity;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    int gravity() {
        switch (value) {
            case 3: return Gravity.CENTER_HORIZONTAL;
            case 2: case 6: return Gravity.END;
            // Justify gets START here, unlike Compose's justification.
            default: return Gravity.START;
        }
    }
}
