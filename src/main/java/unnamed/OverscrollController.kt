package unnamed

import android.content.Context
import android.os.Build

/**
 * Each packed Long holds float bits, with x or width in the high 32 bits and y or height in the
 * low 32 bits.
 */
class OverscrollController(
    context: Context,
    private val density: ScreenDensity,
    size: Long,
    nodeFactory: NodeFactory,
) {
    // 9205357640488583168L packs two NaN floats and marks the value as unset
    var overscrollTotal = 9205357640488583168L
    private val edgeEffects = EdgeEffectSet(context, SizeRounding.toIntSize(size))
    /**
     * Because of neverEqual, every assignment of Unit notifies readers, even though the value
     * never changes.
     */
    val invalidateTrigger = ObservableState(Unit, EqualityPolicy.neverEqual)
    private val invalidationEnabled = true
    var size = 0L
    var lastEventId = -1L

    /**
     * On API 31 and above the draw node is built without the node factory; older versions receive
     * it.
     */
    val overscrollNode: ModifierNodeBase = NodeElements.create(OverscrollCallback(this)).let {
        if (Build.VERSION.SDK_INT >= 31) {
            OverscrollDrawNode(it, this, edgeEffects)
        } else {
            OverscrollDrawNode(it, this, edgeEffects, nodeFactory)
        }
    }

    var isFlinging = false

    /**
     * Every present edge is released, and one invalidation follows if any of them has not
     * finished.
     */
    fun releaseEdges() {
        var needsInvalidation = false
        val top = edgeEffects.top
        if (top != null) {
            top.onRelease()
            needsInvalidation = !top.isFinished
        }
        val bottom = edgeEffects.bottom
        if (bottom != null) {
            bottom.onRelease()
            needsInvalidation = !bottom.isFinished || needsInvalidation
        }
        val right = edgeEffects.right
        if (right != null) {
            right.onRelease()
            needsInvalidation = !right.isFinished || needsInvalidation
        }
        val left = edgeEffects.left
        if (left != null) {
            left.onRelease()
            needsInvalidation = !left.isFinished || needsInvalidation
        }
        if (needsInvalidation) {
            invalidate()
        }
    }

    suspend fun performFling(
        amount: Long,
        onFling: suspend (Long) -> VelocityValue,
    ) {
        // With no size there is nothing to stretch, so the whole velocity goes straight to
        // onFling.
        if (SizeOps.isEmpty(size)) {
            onFling(amount)
            return
        }
        // A stretched edge first consumes velocity that moves back toward it. Negative x goes
        // against the right edge and positive x against the left; y works the same way for top and
        // bottom.
        val consumed = VelocityFactory.create(
            if (EdgeEffectSet.isActive(edgeEffects.right) && VelocityValue.x(amount) < 0.0f) {
                EdgeEffectMath.consumeFlingVelocity(
                    edgeEffects.rightEffect(),
                    VelocityValue.x(amount),
                    Float.fromBits((size shr 32).toInt()),
                    density,
                )
            } else if (EdgeEffectSet.isActive(edgeEffects.left) && VelocityValue.x(amount) > 0.0f) {
                -EdgeEffectMath.consumeFlingVelocity(
                    edgeEffects.leftEffect(),
                    -VelocityValue.x(amount),
                    Float.fromBits((size shr 32).toInt()),
                    density,
                )
            } else {
                0.0f
            },
            if (EdgeEffectSet.isActive(edgeEffects.top) && VelocityValue.y(amount) < 0.0f) {
                EdgeEffectMath.consumeFlingVelocity(
                    edgeEffects.topEffect(),
                    VelocityValue.y(amount),
                    Float.fromBits((size and 0xFFFFFFFF).toInt()),
                    density,
                )
            } else if (EdgeEffectSet.isActive(edgeEffects.bottom) && VelocityValue.y(amount) > 0.0f) {
                -EdgeEffectMath.consumeFlingVelocity(
                    edgeEffects.bottomEffect(),
                    -VelocityValue.y(amount),
                    Float.fromBits((size and 0xFFFFFFFF).toInt()),
                    density,
                )
            } else {
                0.0f
            },
        )
        if (consumed != 0L) {
            invalidate()
        }
        val remaining = VelocityValue.minus(amount, consumed)
        // Whatever onFling does not consume becomes leftover, and the edge it hits absorbs it.
        val leftover = VelocityValue.minus(remaining, onFling(remaining).packed)
        isFlinging = false
        if (VelocityValue.x(leftover) > 0.0f) {
            val effect = edgeEffects.rightEffect()
            val velocity = Rounding.roundToInt(VelocityValue.x(leftover))
            // Below API 31 an edge absorbs only once it is finished.
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        } else if (VelocityValue.x(leftover) < 0.0f) {
            val effect = edgeEffects.leftEffect()
            val velocity = -Rounding.roundToInt(VelocityValue.x(leftover))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        }
        if (VelocityValue.y(leftover) > 0.0f) {
            val effect = edgeEffects.topEffect()
            val velocity = Rounding.roundToInt(VelocityValue.y(leftover))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        } else if (VelocityValue.y(leftover) < 0.0f) {
            val effect = edgeEffects.bottomEffect()
            val velocity = -Rounding.roundToInt(VelocityValue.y(leftover))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        }
        // Releasing after the absorb lets stretched edges spring back.
        releaseEdges()
    }

    /**
     * Gives the overscroll position as a fraction of size. Position (50, 30) in size (200, 120)
     * gives (0.25, 0.25). A zero size component gives a non-finite result.
     */
    fun getNormalizedSize(): Long {
        var position = overscrollTotal
        // The mask drops both sign bits, so the unset marker matches whatever its signs are. It
        // then falls back to the centre, which gives (0.5, 0.5).
        if ((0x7fffffff7fffffffL and position) == 9205357640488583168L) {
            position = Geometry.center(size)
        }
        val x = Float.fromBits((position shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val y = Float.fromBits((position and 0xFFFFFFFF).toInt()) / Float.fromBits((size and 0xFFFFFFFF).toInt())
        return (y.toRawBits().toLong() and 0xFFFFFFFF) or (x.toRawBits().toLong() shl 32)
    }

    fun invalidate() {
        if (invalidationEnabled) {
            invalidateTrigger.value = Unit
        }
    }

    /**
     * Below API 31 distance always reads 0 here, so this returns false.
     */
    fun isAnimating(): Boolean {
        val top = edgeEffects.top
        if (top != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(top) else 0.0f) != 0.0f) {
            return true
        }
        val bottom = edgeEffects.bottom
        if (bottom != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(bottom) else 0.0f) != 0.0f) {
            return true
        }
        val right = edgeEffects.right
        if (right != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(right) else 0.0f) != 0.0f) {
            return true
        }
        val left = edgeEffects.left
        return left != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(left) else 0.0f) != 0.0f
    }

    /**
     * Returns the pixels consumed by the bottom edge. With height 1000 and y equal to -50, the
     * pull is -0.05 and below API 31 the delta is -50.
     */
    fun pullBottom(amount: Long): Float {
        val normalizedX = Float.fromBits((getNormalizedSize() shr 32).toInt())
        val amountBits: Int = (amount and 0xFFFFFFFF).toInt()
        val pull = Float.fromBits(amountBits) / Float.fromBits(
            (size and 0xFFFFFFFF).toInt(),
        )
        val effect = edgeEffects.bottomEffect()
        // The bottom and right edges use the mirrored displacement; top and left pass it
        // unmirrored.
        val displacement = (1.0f - normalizedX)
        val after: Float = if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.pullDistance(effect, -pull, displacement) else {
            effect.onPull(-pull, displacement)
            -pull
        }
        val delta = Float.fromBits((size and 0xFFFFFFFF).toInt()) * -after
        // If the effect still reports a distance, the full amount is returned instead of delta.
        // Below API 31 that distance is always 0.
        return if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(effect) else 0.0f) == 0.0f) delta else Float.fromBits(amountBits)
    }

    /**
     * This works on the x half of the amount over the width, and passes the pull with a positive
     * sign.
     */
    fun pullRight(amount: Long): Float {
        val normalizedY = Float.fromBits((getNormalizedSize() and 0xFFFFFFFF).toInt())
        val amountBits = (amount shr 32).toInt()
        val pull = Float.fromBits(amountBits) / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.rightEffect()
        val displacement = (1.0f - normalizedY)
        val after: Float = if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.pullDistance(effect, pull, displacement) else {
            effect.onPull(pull, displacement)
            pull
        }
        val delta = Float.fromBits((size shr 32).toInt()) * after
        return if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(effect) else 0.0f) == 0.0f) delta else Float.fromBits(amountBits)
    }

    /**
     * This works on the x half over the width, and passes the pull negated, like pullBottom.
     */
    fun pullLeft(amount: Long): Float {
        val normalizedY = Float.fromBits((getNormalizedSize() and 0xFFFFFFFF).toInt())
        val amountBits = (amount shr 32).toInt()
        val pull = Float.fromBits(amountBits) / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.leftEffect()
        val after: Float = if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.pullDistance(effect, -pull, normalizedY) else {
            effect.onPull(
                -pull,
                normalizedY,
            )
            -pull
        }
        val delta = Float.fromBits((size shr 32).toInt()) * -after
        return if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(effect) else 0.0f) == 0.0f) delta else Float.fromBits(amountBits)
    }

    /**
     * This works on the y half over the height, and passes the pull with a positive sign.
     */
    fun pullTop(amount: Long): Float {
        val normalizedX = Float.fromBits((getNormalizedSize() shr 32).toInt())
        val amountBits = (amount and 0xFFFFFFFF).toInt()
        val pull =
            Float.fromBits(amountBits) /
                    Float.fromBits((size and 0xFFFFFFFF).toInt())
        val effect = edgeEffects.topEffect()
        val after: Float = if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.pullDistance(effect, pull, normalizedX) else {
            effect.onPull(
                pull,
                normalizedX,
            )
            pull
        }
        val delta = Float.fromBits((size and 0xFFFFFFFF).toInt()) * after
        return if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(effect) else 0.0f) == 0.0f) delta else Float.fromBits(amountBits)
    }

    fun setSize(newSize: Long) {
        val wasZero = SizeOps.areEqual(size, 0L)
        val unchanged = SizeOps.areEqual(newSize, size)
        size = newSize
        if (!unchanged) {
            val width = Rounding.roundToInt(Float.fromBits((newSize shr 32).toInt()))
            // Rounds to whole pixels before packing; 100.6 × 50.2 becomes 101 × 50.
            val intSize = (Rounding.roundToInt(Float.fromBits((newSize and 0xFFFFFFFF).toInt())).toLong() and 0xFFFFFFFF) or
                (width.toLong() shl 32)
            edgeEffects.size = intSize
            val w = (intSize shr 32).toInt()
            val h = (intSize and 0xFFFFFFFF).toInt()
            // Vertical edges are sized with width and height swapped
            edgeEffects.top?.setSize(w, h)
            edgeEffects.bottom?.setSize(w, h)
            edgeEffects.right?.setSize(h, w)
            edgeEffects.left?.setSize(h, w)
            edgeEffects.topSecondary?.setSize(w, h)
            edgeEffects.bottomSecondary?.setSize(w, h)
            edgeEffects.rightSecondary?.setSize(h, w)
            edgeEffects.leftSecondary?.setSize(h, w)
        }
        // Edges are released only on a real change from a nonzero size; first sizing from zero
        // never releases them.
        if (wasZero || unchanged) return

        releaseEdges()
    }
}
