/*
 * Holds a fixed table of yearly occasions and a list of weekly observances. Each occasion is keyed
 * by month and day and carries a string resource title, an OccasionKind and an optional note
 * resource. Both lists are built once in the static initializer and exposed as public constants.
 * Instances act as value objects: equality, hash code and text form all derive from the same five
 * fields.
 */
package unnamed;

import com.getmisbah.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShiaOccasion {
    /**
     * Holds 46 entries covering months 1 to 12, listed in ascending order of month and then day.
     */
    public static final List OCCASIONS;
    /**
     * Holds five WeeklyObservance entries. The Ashura entry passes null as the second argument
     * where the others pass a number, and Nudba and Simat share the value 6.
     */
    public static final List WEEKLY_OBSERVANCES;
    public final byte month;
    public final byte day;
    public final int title;
    public final OccasionKind kind;
    /**
     * Null means the occasion has no note resource.
     */
    public final Integer note;

    static {
        // These are local aliases for two kinds that are reused many times; Celebration is
        // referenced directly each time.
        OccasionKind worship = OccasionKind.Worship;
        OccasionKind mourning = OccasionKind.Mourning;
        OCCASIONS = CollectionsKt.listOf(new ShiaOccasion[]{new ShiaOccasion(1, 1, R.string.occasion_new_year, worship, null), new ShiaOccasion(1, 9, R.string.occasion_tasua, mourning, null), new ShiaOccasion(1, 10, R.string.occasion_ashura, mourning, R.string.occasion_note_ashura), new ShiaOccasion(1, 25, R.string.occasion_sajjad_martyrdom, mourning, null), new ShiaOccasion(2, 7, R.string.occasion_hasan_martyrdom_narration, mourning, null), new ShiaOccasion(2, 20, R.string.occasion_arbaeen, mourning, R.string.occasion_note_arbaeen), new ShiaOccasion(2, 28, R.string.occasion_prophet_demise, mourning, null), new ShiaOccasion(2, 30, R.string.occasion_rida_martyrdom, mourning, null), new ShiaOccasion(3, 8, R.string.occasion_askari_martyrdom, mourning, null), new ShiaOccasion(3, 9, R.string.occasion_mahdi_imamate, OccasionKind.Celebration, null), new ShiaOccasion(3, 17, R.string.occasion_prophet_birth, OccasionKind.Celebration, null), new ShiaOccasion(4, 8, R.string.occasion_askari_birth, OccasionKind.Celebration, null), new ShiaOccasion(4, 10, R.string.occasion_masuma_demise, mourning, null), new ShiaOccasion(5, 5, R.string.occasion_zaynab_birth, OccasionKind.Celebration, null), new ShiaOccasion(5, 13, R.string.occasion_zahra_martyrdom_75, mourning, null), new ShiaOccasion(6, 3, R.string.occasion_zahra_martyrdom_95, mourning, null), new ShiaOccasion(6, 20, R.string.occasion_zahra_birth, OccasionKind.Celebration, null), new ShiaOccasion(7, 1, R.string.occasion_baqir_birth, OccasionKind.Celebration, null), new ShiaOccasion(7, 3, R.string.occasion_hadi_martyrdom, mourning, null), new ShiaOccasion(7, 10, R.string.occasion_jawad_birth, OccasionKind.Celebration, null), new ShiaOccasion(7, 13, R.string.occasion_ali_birth, OccasionKind.Celebration, null), new ShiaOccasion(7, 15, R.string.occasion_zaynab_demise, mourning, R.string.occasion_note_rajab), new ShiaOccasion(7, 25, R.string.occasion_kadhim_martyrdom, mourning, null), new ShiaOccasion(7, 27, R.string.occasion_mabath, OccasionKind.Celebration, null), new ShiaOccasion(8, 3, R.string.occasion_husayn_birth, OccasionKind.Celebration, null), new ShiaOccasion(8, 4, R.string.occasion_abbas_birth, OccasionKind.Celebration, null), new ShiaOccasion(8, 5, R.string.occasion_sajjad_birth, OccasionKind.Celebration, null), new ShiaOccasion(8, 11, R.string.occasion_akbar_birth, OccasionKind.Celebration, null), new ShiaOccasion(8, 15, R.string.occasion_mahdi_birth, OccasionKind.Celebration, R.string.occasion_note_shaban), new ShiaOccasion(9, 1, R.string.occasion_ramadan, worship, R.string.occasion_note_ramadan), new ShiaOccasion(9, 15, R.string.occasion_hasan_birth, OccasionKind.Celebration, null), new ShiaOccasion(9, 19, R.string.occasion_qadr_first, worship, R.string.occasion_note_qadr), new ShiaOccasion(9, 21, R.string.occasion_qadr_second, mourning, null), new ShiaOccasion(9, 23, R.string.occasion_qadr_third, worship, R.string.occasion_note_jawshan), new ShiaOccasion(10, 1, R.string.occasion_fitr, OccasionKind.Celebration, null), new ShiaOccasion(10, 25, R.string.occasion_sadiq_martyrdom, mourning, null), new ShiaOccasion(11, 1, R.string.occasion_masuma_birth, OccasionKind.Celebration, null), new ShiaOccasion(11, 11, R.string.occasion_rida_birth, OccasionKind.Celebration, null), new ShiaOccasion(11, 25, R.string.occasion_dahw_al_ard, worship, null), new ShiaOccasion(11, 29, R.string.occasion_jawad_martyrdom, mourning, null), new ShiaOccasion(12, 7, R.string.occasion_baqir_martyrdom, mourning, null), new ShiaOccasion(12, 9, R.string.occasion_arafah, worship, R.string.occasion_note_arafah), new ShiaOccasion(12, 10, R.string.occasion_adha, OccasionKind.Celebration, null), new ShiaOccasion(12, 15, R.string.occasion_hadi_birth, OccasionKind.Celebration, null), new ShiaOccasion(12, 18, R.string.occasion_ghadir, OccasionKind.Celebration, R.string.occasion_note_ghadir), new ShiaOccasion(12, 24, R.string.occasion_mubahala, OccasionKind.Celebration, null)});
        WEEKLY_OBSERVANCES = CollectionsKt.listOf(new WeeklyObservance[]{new WeeklyObservance(R.string.weekly_tawassul, 3, "Tawassul"), new WeeklyObservance(R.string.weekly_kumayl, 5, "Kumayl"), new WeeklyObservance(R.string.weekly_nudba, 6, "Nudba"), new WeeklyObservance(R.string.weekly_simat, 6, "Simat"), new WeeklyObservance(R.string.weekly_ashura, null, "Ashura")});
    }

    public ShiaOccasion(int month, int day, int title, OccasionKind kind, Integer note) {
        // Dereferencing kind here makes a null kind fail with NullPointerException at construction
        // rather than later in hashCode.
        kind.getClass();
        // The byte cast keeps only the low 8 bits, so 200 would become -56. The table's largest
        // values, month 12 and day 30, fit unchanged.
        this.month = (byte) month;
        this.day = (byte) day;
        this.title = title;
        this.kind = kind;
        this.note = note;
    }


    @Override
    public final boolean equals(Object other) {
        // The identity check returns true at once; the field comparisons run only for distinct
        // objects.
        if (this != other) {
            if (other instanceof ShiaOccasion) {
                ShiaOccasion otherOccasion = (ShiaOccasion) other;
                if (this.month == otherOccasion.month) {
                    if (this.day == otherOccasion.day) {
                        // Intrinsics.areEqual treats two null notes as equal and otherwise uses
                        // equals, so entries without a note can still match.
                        if (this.title == otherOccasion.title && this.kind == otherOccasion.kind && Intrinsics.areEqual(this.note, otherOccasion.note)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over month, day, title, kind and note, in that order.
        // Integer.hashCode and Byte.hashCode of a small value both return the value itself.
        // Example: month 1 and day 10 give (1*31 + 10)*31 = 1271 before title is added.
        int result = Integer.hashCode(this.month) * 31;
        int result_month = (result + Byte.hashCode(this.day)) * 31;
        int result_day = (result_month + Integer.hashCode(this.title)) * 31;
        int result_title = result_day;
        int kind_hashcode = (result_title + this.kind.hashCode()) * 31;
        Integer num = this.note;
        // A null note contributes 0, which matches equals treating two null notes as equal.
        return kind_hashcode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        byte month = this.month;
        byte day = this.day;
        int title = this.title;
        OccasionKind occasionKind = this.kind;
        Integer num = this.note;
        // Produces text like ShiaOccasion(month=1, day=10, title=..., kind=..., note=null). Title
        // and note print as raw resource integers, not resolved strings.
        StringBuilder sb = new StringBuilder("ShiaOccasion(month=").append(month).append(", day=").append(day).append(", title=");
        sb.append(title);
        sb.append(", kind=");
        sb.append(occasionKind);
        sb.append(", note=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
