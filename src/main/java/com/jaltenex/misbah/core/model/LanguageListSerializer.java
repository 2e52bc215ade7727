/*
 * Decodes a language list from JSON of several shapes, falling back to an empty list when the
 * value fails to parse, and encodes a LanguageField back as a plain list of Language values. The
 * list serializer and its descriptor are built once in the static block from the Language
 * serializer. Non-JSON decoders use that list serializer directly.
 */
package com.jaltenex.misbah.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Lenient serializer for a language list. The result is always wrapped in a LanguageField.
 */
public final class LanguageListSerializer implements KSerializer {

    public static final LanguageListSerializer INSTANCE = new LanguageListSerializer();
    /**
     * List-of-Language serializer shared by strict decoding, the array branch, encoding and the
     * descriptor, so reading and writing agree on the list shape.
     */
    public static final KSerializer listSerializer;

    public static final SerialDescriptor descriptor;

    static {
        KSerializer languageSerializer = Language.Companion.serializer();
        listSerializer = BuiltinSerializersKt.ListSerializer(languageSerializer);
        // The descriptor is the list's own, so formats that inspect it see a list and not the
        // LanguageField wrapper.
        descriptor = listSerializer.getDescriptor();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Accepts a list of languages, a single language object or a plain string
    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        KSerializer serializer = listSerializer;
        // Non-JSON formats get no leniency: the list is decoded strictly and any failure
        // propagates to the caller.
        if (jsonDecoder == null) {
            return new LanguageField((List) serializer.deserialize(decoder));
        }
        // The whole element is read first so its shape can be checked before choosing how to
        // decode it.
        JsonElement element = jsonDecoder.decodeJsonElement();
        Json json = jsonDecoder.getJson();
        List empty = CollectionsKt.emptyList();
        if (element instanceof JsonArray) {
            List list;
            try {
                list = (List) json.decodeFromJsonElement(serializer, element);
            } catch (Throwable e) {
                list = empty;
            }
            return new LanguageField(list);
        } else {
            if (!(element instanceof JsonObject)) {
                if (element instanceof JsonPrimitive) {
                    JsonPrimitive primitive = (JsonPrimitive) element;
                    String content;
                    // JSON null yields an empty list; any other primitive, numbers and booleans
                    // included, is taken by its text, so "en" becomes a Language built with "en"
                    // for both constructor arguments.
                    if (primitive instanceof JsonNull) {
                        content = null;
                    } else {
                        content = primitive.getContent();
                    }
                    if (content != null) {
                        return new LanguageField(CollectionsKt.listOf(new Language(content, content)));
                    }
                    return new LanguageField(empty);
                }
                // Reached only for an element that is none of array, object or primitive.
                throw new NoWhenBranchMatchedException();
            }
            Object language;
            try {
                // An object is decoded as a single Language; if that fails the result is an empty
                // list.
                language = json.decodeFromJsonElement(Language.Companion.serializer(), element);
            } catch (Throwable e) {
                language = null;
            }
            List languages = empty;
            if (language != null) {
                languages = CollectionsKt.listOf(language);
            }
            return new LanguageField(languages);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LanguageField holder = (LanguageField) o;
        // Only the items are written, so the wrapper leaves no trace in the output and reading it
        // back takes the array branch.
        listSerializer.serialize(encoder, holder.items);
    }
}
