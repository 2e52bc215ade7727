/*
 * Function reference that builds channel segments. Given an id and the previous segment, it
 * returns a new ChannelSegment with that id, linked to the previous segment and sharing its
 * channel.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;

/**
 * Function reference to BufferedChannelKt.createSegment. It is called with a segment id and the
 * previous segment, and returns the new segment.
 */
public final class CreateSegmentFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * The arity of 2 matches the two invoke arguments. The signature string describes
     * createSegment taking a long and a ChannelSegment.
     */
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object segmentId, Object previous) {
        long id = ((Number) segmentId).longValue();
        ChannelSegment prev = (ChannelSegment) previous;
        // If the previous segment has no channel, this throws NullPointerException instead of
        // building a segment.
        return new ChannelSegment(id, prev, Objects.requireNonNull(prev.getChannel()), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
