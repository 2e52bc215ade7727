/*
 * An immutable value with three fields set once in the constructor and read directly; weekday is
 * boxed so that it can be null.
 */
package unnamed;

/**
 * A weekly devotion: its title, its weekday (1 = Sunday ... 7 = Saturday, as reminders count
 * them; null for daily) and the library search text that opens it.
 */
public final class WeeklyObservance {
    public final int titleRes;
    public final Integer weekday;
    public final String searchText;

    public WeeklyObservance(int titleRes, Integer weekday, String searchText) {
        this.titleRes = titleRes;
        this.weekday = weekday;
        this.searchText = searchText;
    }
}
