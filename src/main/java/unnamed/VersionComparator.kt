/*
 * Each part keeps only its leading digits, so "2.0-beta" reads as 2.0 and "rc1" as 0. "1.10" beats
 * "1.9" because 10 > 9. compareWith is negative, zero or positive, like compareTo.
 */
package unnamed

/** A dotted version ("1.10.2"), compared part by part as numbers; missing parts count as 0. */
class VersionComparator(version: String) {
    private val parts = version.trim().split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }

    fun compareWith(other: VersionComparator): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val c = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
