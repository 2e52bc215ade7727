/*
 * Wraps the list of a text's languages so that a hand-written serializer, not a generated one,
 * decides how the server's value is read. Equality, hash and text form are those of the list.
 */
package com.jaltenex.misbah.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * The languages of a text. The server sends a list, a single object or a plain string;
 * LanguageListSerializer reads all three into this list.
 */
public final class LanguageField {
    public static final Companion Companion = new Companion();

    public final List<Language> items;

    public LanguageField(List<Language> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the two lists are equal element by element. The constructor doesn't check
        // items, and equals and hashCode call it directly.
        return this == other || (other instanceof LanguageField && items.equals(((LanguageField) other).items));
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "LanguageField(items=" + items + ")";
    }

    /**
     * For LanguageField this hands out LanguageListSerializer.INSTANCE, not a $serializer.
     */
    public static final class Companion {
        public final KSerializer<LanguageField> serializer() {
            return LanguageListSerializer.INSTANCE;
        }
    }
}
