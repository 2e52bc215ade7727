package unnamed;

import java.io.Serializable;

/**
 * A mutable <code>long</code> wrapper.
 */
public final class MutableLong implements Serializable {

	/**
	 * The mutable value.
	 */
	public long value;

	@Override
	public final String toString() {
		// Prints only the number, so value 42 gives "42".
		return String.valueOf(this.value);
	}

}
