package com.jaltenex.misbah.core.model;

import kotlinx.serialization.KSerializer;

/**
 * For LanguageField this hands out LanguageListSerializer.INSTANCE, not a $serializer.
 */
public final class LanguageField$Companion {
    public final KSerializer<LanguageField> serializer() {
        return LanguageListSerializer.INSTANCE;
    }
}
