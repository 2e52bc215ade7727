// Stands in for androidx.core's LocaleListPlatformWrapper, the delegate LocaleListWrapper (LocaleListCompat) holds.
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final LocaleList locales;

    public LocaleListHolder(LocaleList locales) {
        this.locales = locales;
    }
}
