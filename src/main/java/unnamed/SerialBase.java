package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Instances are serialized by JsonPrimitiveSerializer, as named in the annotation.
 */
@Serializable(with = JsonPrimitiveSerializer.class)
public abstract class SerialBase {
    public static final Object Companion = new Object();
}
