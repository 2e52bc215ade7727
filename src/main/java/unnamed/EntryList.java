/*
 * Presents a source's parallel key and value lists as a read-only list of map entries, building a
 * new immutable entry on each get.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractList;

public final class EntryList extends AbstractList {
    public final SourceHolder source;

    public EntryList(SourceHolder source) {
        this.source = source;
    }

    @Override
    public Object get(int index) {
        MapEntries entries = this.source.entries;
        // Keys and values are paired by index, so the key list must be at least as long as the
        // value list that size reports.
        Object key = entries.keySet.elements.get(index);
        Object value = entries.values.get(index);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public int size() {
        return this.source.entries.values.size();
    }
}
