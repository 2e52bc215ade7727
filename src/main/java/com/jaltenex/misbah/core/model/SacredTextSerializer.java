/*
 * Gives SacredText a singleton WrappingSerializer around its generated serializer, so all of its
 * behavior comes from WrappingSerializer.
 */
package com.jaltenex.misbah.core.model;

import kotlinx.serialization.KSerializer;

import unnamed.WrappingSerializer;

public final class SacredTextSerializer extends WrappingSerializer {

    public static final SacredTextSerializer INSTANCE = new SacredTextSerializer(SacredText.Companion.serializer());

    public SacredTextSerializer(KSerializer serializer) {
        super(serializer);
    }
}
