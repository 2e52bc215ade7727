package unnamed;

import java.time.DayOfWeek;

public abstract class DayOfWeekHolder {
    public static final EnumValueList DAYS;

    static {
        // DayOfWeek.values() returns seven entries, MONDAY through SUNDAY, in declaration order.
        DayOfWeek[] values = DayOfWeek.values();
        DAYS = new EnumValueList(values);
    }
}
