/*
 * Implements the JsonNames annotation interface as a plain object around a names array, with
 * equality, hashing and string form matching those of an annotation instance with the same names.
 */
package com.jaltenex.misbah.core.model;

import java.util.Arrays;

import kotlinx.serialization.json.JsonNames;

public final class JsonNamesAnnotation implements JsonNames {
    /**
     * The array is stored and returned as passed, with no copy, so the caller and names() share
     * one array.
     */
    public final String[] nameValues;

    public JsonNamesAnnotation(String[] nameValues) {
        this.nameValues = nameValues;
    }

    @Override
    public final Class annotationType() {
        return JsonNames.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof JsonNames) {
            JsonNames names = (JsonNames) other;
            // Compares element by element against any JsonNames, so it can equal a real annotation
            // instance and not only another JsonNamesAnnotation.
            if (Arrays.equals(this.nameValues, names.names())) {
                return true;
            }
        }
        return false;
    }

    // annotation hash contract: (127 * "names".hashCode()) ^ hash of the value
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.nameValues) ^ 0x17afccb8;
    }

    @Override
    public final String[] names() {
        return this.nameValues;
    }

    @Override
    public final String toString() {
        return ("@kotlinx.serialization.json.JsonNames(names=" + Arrays.toString(this.nameValues) + ")");
    }
}
