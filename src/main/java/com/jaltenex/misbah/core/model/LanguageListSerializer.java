package com.jaltenex.misbah.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionSerializer;
import unnamed.Debug;
import unnamed.ElementDescriptor;
import unnamed.EmptyList;
import unnamed.FailureResult;
import unnamed.Json;
import unnamed.JsonArray;
import unnamed.JsonDecoder;
import unnamed.JsonElement;
import unnamed.JsonElements;
import unnamed.JsonNull;
import unnamed.JsonObject;
import unnamed.JsonPrimitive;
import unnamed.ListDescriptor;
import unnamed.ListHolder;
import unnamed.ListSerializer;
import unnamed.Lists;

/**
 * Lenient serializer for a language list. The result is always wrapped in a ListHolder.
 */
public final class LanguageListSerializer implements KSerializer {

    public static final LanguageListSerializer INSTANCE = new LanguageListSerializer();
    public static final ListSerializer listSerializer;

    public static final SerialDescriptor descriptor;

    static {
        // Exposes the plain list descriptor, so the schema looks like an ordinary list of
        // languages.
        KSerializer languageSerializer = Language.Companion.serializer();
        listSerializer = new ListSerializer(languageSerializer, (byte) 0);
        descriptor = (ListDescriptor) listSerializer.descriptor;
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
        CollectionSerializer serializer = listSerializer;
        // Formats other than JSON get strict list decoding, and their errors propagate.
        if (jsonDecoder == null) {
            return new ListHolder((List) serializer.deserialize(decoder));
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        Json json = jsonDecoder.getJson();
        List empty = EmptyList.INSTANCE;
        if (element instanceof JsonArray) {
            Object result;
            try {
                // Any failure, even in a single element, replaces the whole array with the empty
                // list instead of throwing.
                result = (List) json.decodeFromElement(element, serializer);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            List list = (List) (!(result instanceof FailureResult) ? result : empty);
            return new ListHolder(list);
        } else {
            if (!(element instanceof JsonObject)) {
                if (element instanceof JsonPrimitive) {
                    JsonPrimitive primitive = (JsonPrimitive) element;
                    ElementDescriptor elementDescriptor = JsonElements.DESCRIPTOR;
                    String content;
                    if (primitive instanceof JsonNull) {
                        // JSON null yields an empty list.
                        content = null;
                    } else {
                        content = primitive.getContent();
                    }
                    if (content != null) {
                        // The same string is passed as both Language arguments, e.g. "en" becomes
                        // Language("en", "en").
                        return new ListHolder(Lists.listOf(new Language(content, content)));
                    }
                    return new ListHolder(empty);
                }
                // A JSON element is an array, an object or a primitive, so this branch cannot run.
                Debug.unreachable();
                return null;
            }
            Object result;
            try {
                result = (Language) json.decodeFromElement(element, (KSerializer) Language.Companion.serializer());
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            // An object that does not decode as a Language gives an empty list, not an error.
            Object language = result instanceof FailureResult ? null : result;
            List languages = empty;
            if (language != null) {
                languages = Lists.listOf(language);
            }
            return new ListHolder(languages);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ListHolder holder = (ListHolder) o;
        // Always writes a plain list, so single-object or string input comes back as an array.
        listSerializer.serialize(encoder, holder.items);
    }
}
