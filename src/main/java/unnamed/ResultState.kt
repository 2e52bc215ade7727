/*
 * Success holds data of any type; Failure holds a message, which may be null.
 */
package unnamed

/** What a screen's load has come to; Success carries the loaded data. */
abstract class ResultState

class Success(@JvmField val data: Any?) : ResultState()

/** The load failed with this message (the screen offers a retry). */
class Failure(@JvmField val message: String?) : ResultState()
