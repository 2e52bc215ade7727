/*
 * Value wrapper around a LocaleListHolder. Equality delegates to the holder, while hashCode and
 * toString use the holder's locales.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public final LocaleListHolder delegate;

    static {
        // Builds an empty LocaleList once at class load and keeps no reference to it.
        Locale[] empty = new Locale[0];
        new LocaleList(empty);
    }

    public LocaleListWrapper(LocaleListHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LocaleListWrapper) {
            return this.delegate.equals(((LocaleListWrapper) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.locales.toString();
    }
}
