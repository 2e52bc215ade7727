package unnamed;

public final class MutableMapEntry extends rt1 {
  public final hd2 owner;
  public Object value;

  public MutableMapEntry(hd2 owner, Object key, Object value) {
    super(key, value, (byte) 0);
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final Object setValue(Object newValue) {
    Object previous = this.value;
    this.value = newValue;
    fd2 iterator = (fd2) this.owner.h;
    bd2 builder = iterator.j;
    Object key = this.h;
    if (!builder.containsKey(key)) {
      return previous;
    }
    // During iteration the current key is captured before put, and the path is rebuilt after it.
    boolean hasNext = iterator.i;
    if (!hasNext) {
      builder.put(key, newValue);
    } else if (hasNext) {
      dj3 pathEntry = iterator.g[iterator.h];
      Object currentKey = pathEntry.g[pathEntry.i];
      builder.put(key, newValue);
      // Rebuild the iterator path to the current key after the update.
      iterator.d(currentKey != null ? currentKey.hashCode() : 0, builder.h, currentKey, 0);
    } else {
      fm1.t();
      return null;
    }
    // Keeps m in step with builder.j after the write.
    iterator.m = builder.j;
    return previous;
  }
}
