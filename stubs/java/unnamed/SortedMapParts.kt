// Stands in for the parts of Guava's ImmutableSortedMap that EntryList (its entrySet().asList()) reads: the map
// (key set and value list, parallel) and the entry set that holds it.
package unnamed

class SourceHolder(@JvmField val entries: MapEntries)

class MapEntries(@JvmField val keySet: SortedKeySet, @JvmField val values: List<Any?>)

class SortedKeySet(@JvmField val elements: List<Any?>)
