/*
 * Describes a preset record plus a lookup. byKey scans Tasbih.presets in order and returns the
 * first entry whose key equals the argument.
 */
package unnamed;

import java.util.List;

/** A tasbih preset: its key in the preferences, its label, and its phases. */
public final class Preset {
    public final String key;
    public final int labelRes;
    public final List dhikrs;

    public Preset(String key, int labelRes, List dhikrs) {
        this.key = key;
        this.labelRes = labelRes;
        this.dhikrs = dhikrs;
    }

    /** The preset stored under key, or the first one when none matches. */
    public static Preset byKey(String key) {
        for (Object preset : Tasbih.presets) {
            if (((Preset) preset).key.equals(key)) {
                return (Preset) preset;
            }
        }
        // An unknown key, or null (equals just fails to match), falls back to the first preset; an
        // empty presets list would make get(0) throw.
        return (Preset) Tasbih.presets.get(0);
    }
}
