package unnamed;

/**
 * Instances are serialized by SerialHandler, as named in the annotation.
 */
@SerializeWith(with = SerialHandler.class)
public abstract class SerialBase extends SerialParent {
    public static final SerialBaseCompanion Companion = new SerialBaseCompanion();
}
