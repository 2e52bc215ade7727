/*
 * Holds six reader display preferences and compares them by value: equals, hashCode and toString
 * all cover every field. copy builds a new instance, taking each field either from the arguments
 * or from an existing instance, chosen per field by a bit in the mask. The no-argument constructor
 * gives night mode off, font size 26, line spacing 1.6, translation shown, screen not kept on, and
 * font "uthman".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderPrefs {
    public final boolean nightMode;
    public final float fontSize;
    public final float lineSpacing;
    public final boolean showTranslation;
    public final boolean keepScreenOn;
    public final String arabicFont;

    // Builds a copy; each bit set in the mask keeps the value of the given prefs instead of the argument.
    public static ReaderPrefs copy(ReaderPrefs prefs, boolean nightMode, float fontSize, float lineSpacing, boolean showTranslation, boolean keepScreenOn, String arabicFont, int mask) {
        // Bits 1, 2, 4, 8, 16 and 32 map to the fields in declaration order. For example, mask 3
        // keeps nightMode and fontSize from prefs and takes the other four from the arguments, 0
        // uses every argument, and 63 copies prefs unchanged.
        return new ReaderPrefs((mask & 1) != 0 ? prefs.nightMode : nightMode, (mask & 2) != 0 ? prefs.fontSize : fontSize, (mask & 4) != 0 ? prefs.lineSpacing : lineSpacing, (mask & 8) != 0 ? prefs.showTranslation : showTranslation, (mask & 16) != 0 ? prefs.keepScreenOn : keepScreenOn, (mask & 32) != 0 ? prefs.arabicFont : arabicFont);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReaderPrefs)) {
            return false;
        }
        ReaderPrefs prefs = (ReaderPrefs) other;
        if (this.nightMode != prefs.nightMode) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.fontSize, prefs.fontSize) != 0) {
            return false;
        }
        if (Float.compare(this.lineSpacing, prefs.lineSpacing) != 0) {
            return false;
        }
        if (this.showTranslation != prefs.showTranslation) {
            return false;
        }
        if (this.keepScreenOn != prefs.keepScreenOn) {
            return false;
        }
        // Intrinsics.areEqual compares the font names without failing when either one is null.
        return Intrinsics.areEqual(this.arabicFont, prefs.arabicFont);
    }

    @Override
    public final int hashCode() {
        // Folds the five leading fields left to right with the multiplier 31, then adds the font's
        // hash last, so the order of the fields changes the result.
        int a = ((((Boolean.hashCode(this.nightMode) * 31 + Float.hashCode(this.fontSize)) * 31 + Float.hashCode(this.lineSpacing)) * 31 + Boolean.hashCode(this.showTranslation)) * 31 + Boolean.hashCode(this.keepScreenOn)) * 31;
        return this.arabicFont.hashCode() + a;
    }

    @Override
    public final String toString() {
        return "ReaderPrefs(nightMode=" + this.nightMode + ", fontSize=" + this.fontSize + ", lineSpacing=" + this.lineSpacing + ", showTranslation=" + this.showTranslation + ", keepScreenOn=" + this.keepScreenOn + ", arabicFont=" + this.arabicFont + ")";
    }

    public ReaderPrefs() {
        this(false, 26.0F, 1.6F, true, false, "uthman");
    }

    public ReaderPrefs(boolean nightMode, float fontSize, float lineSpacing, boolean showTranslation, boolean keepScreenOn, String arabicFont) {
        this.nightMode = nightMode;
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
        this.showTranslation = showTranslation;
        this.keepScreenOn = keepScreenOn;
        this.arabicFont = arabicFont;
    }
}
