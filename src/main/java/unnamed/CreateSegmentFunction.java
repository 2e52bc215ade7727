package unnamed;

import java.util.Objects;

/**
 * Function reference to ChannelSegments.createSegment. It is called with a segment id and the
 * previous segment, and returns the new segment.
 */
public final class CreateSegmentFunction extends FunctionRef implements TwoArgFunction {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegmentNode prev = (ChannelSegmentNode) obj2;
        ChannelSegmentNode initialSegment = ChannelSegments.initialSegment;
        // The new segment shares the previous segment's owner. A null owner throws
        // NullPointerException instead of creating an ownerless segment.
        return new ChannelSegmentNode(longValue, prev, Objects.requireNonNull(prev.owner), 0);
    }

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
