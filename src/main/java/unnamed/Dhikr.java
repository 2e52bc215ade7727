/*
 * An immutable phase value. The resource ids are boxed Integers so a free count can leave them
 * null, while the target stays a plain int.
 */
package unnamed;

/** One phase of a tasbih preset: the phrase and its transliteration (both absent for a free count) and the target count (0 for none). */
public final class Dhikr {
    public final Integer nameRes;
    public final Integer spokenRes;
    public final int target;

    public Dhikr(Integer nameRes, Integer spokenRes, int target) {
        this.nameRes = nameRes;
        this.spokenRes = spokenRes;
        this.target = target;
    }
}
