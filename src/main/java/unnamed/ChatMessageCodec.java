package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Builds the "add|:|" and "update|:|" text messages and parses incoming JSON payloads.
 */
public abstract class ChatMessageCodec {
    public static String buildAddMessage(Participant participant, boolean includeDetails) {
        String name = participant.username;
        // Only the first space of the name is replaced.
        int index = name.indexOf(" ");
        // For example, "first last x" becomes "first||last x". A name without a space is sent
        // unchanged.
        String encodedName = index >= 0 ? StringsKt.replaceRange(name, index, " ".length() + index, "||").toString() : name;
        String userId = participant.userId;

        // A missing avatar keeps its slot as the literal text undefined.
        String avatar = participant.userImage;
        if (avatar == null) {
            avatar = "undefined";
        }

        String uid = String.valueOf(participant.uid);
        // Field order is fixed, as RtmEventHandler reads it: userId, name, avatar, admin flag,
        // subscribed flag, uid. The fields are joined with the "%" separator.
        ArrayList<String> fields = CollectionsKt.arrayListOf(new String[]{userId, encodedName, avatar,
                flag(participant.isAdmin),
                flag(participant.isSubscribed),
                uid});
        // Details append mic, hand, host and onCall flags after uid, which gives ten fields
        // instead of six.
        if (includeDetails) {
            String mic = flag(participant.mic);
            String hand = flag(participant.hand);
            boolean isHost = false;
            if (participant.role == ClientRole.Host) {
                isHost = true;
            }
            CollectionsKt.addAll(fields, CollectionsKt.listOf(new String[]{mic, hand,
                    flag(isHost),
                    flag(participant.onCall)}));
        }
        return "add|:|".concat(String.join("%", fields));
    }

    public static String flag(boolean value) {
        if (value) {
            return "1";
        }
        return "0";
    }

    
    /**
     * Builds an update message with the given attributes of a participant.
     *
     * @param userId
     *    The user id, sent under "userId"
     * @param attrs
     *    The attrs required to be updated
     */
    public static String buildUpdateMessage(String userId, Map<String, ? extends Object> attrs) {
        // LinkedHashMap keeps the attributes in their iteration order.
        LinkedHashMap fields = new LinkedHashMap();

        for (Map.Entry entry : attrs.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            JsonElement element;

            // Null becomes JsonNull.INSTANCE. ClientRole sends its value, ConnectionState sends its
            // value cast to int, and any other type is sent as toString().
            if (value == null) {
                element = JsonNull.INSTANCE;
            } else if (value instanceof Boolean) {
                element = JsonElementKt.JsonPrimitive((Boolean) value);
            } else if (value instanceof Number) {
                element = JsonElementKt.JsonPrimitive((Number) value);
            } else if (value instanceof ClientRole) {
                element = JsonElementKt.JsonPrimitive(((ClientRole) value).value);
            } else if (value instanceof ConnectionState) {
                element = JsonElementKt.JsonPrimitive((int) ((ConnectionState) value).value);
            } else {
                element = JsonElementKt.JsonPrimitive(value.toString());
            }
            fields.put(key, element);
        }

        JsonElement id = JsonElementKt.JsonPrimitive(userId);
        // Put last, so it overwrites any "userId" entry that came from attrs.
        fields.put("userId", id);
        return "update|:|" + new JsonObject(fields);
    }

    /**
     * Returns null when decoding throws anything, errors included.
     */
    public static JsonObject parseMessage(String message) {
        Object result;
        try {
            result = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(message));
        } catch (Throwable th) {
            result = null;
        }
        if (result == null) {
            return null;
        }
        return (JsonObject) result;
    }

    /** The primitive under key, or null when it is missing or not a primitive. */
    public static JsonPrimitive primitive(JsonObject map, String key) {
        JsonElement element = map.get(key);
        return element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
    }

    /** A JSON boolean, or null when missing, null or not a boolean. */
    public static Boolean readBoolean(JsonObject map, String key) {
        JsonPrimitive value = primitive(map, key);
        return value == null ? null : JsonElementKt.getBooleanOrNull(value);
    }

    /** The "role" wire name as a role, or null when missing or unknown. */
    public static ClientRole readRole(JsonObject map) {
        JsonPrimitive value = primitive(map, "role");
        for (ClientRole role : ClientRole.values()) {
            if (value != null && role.value.equals(value.getContent())) {
                return role;
            }
        }
        return null;
    }

    /** The "status" number as a state, or null when missing or unknown. */
    public static ConnectionState readStatus(JsonObject map) {
        JsonPrimitive value = primitive(map, "status");
        Integer code = value == null ? null : JsonElementKt.getIntOrNull(value);
        for (ConnectionState state : ConnectionState.values()) {
            if (code != null && state.value == code) {
                return state;
            }
        }
        return null;
    }

    /**
     * The participant a "rejoin" payload describes, or null without a userId. Missing fields take
     * the values of a new audience member.
     */
    public static Participant parseParticipant(JsonObject map) {
        JsonPrimitive userId = primitive(map, "userId");
        if (userId == null || userId instanceof JsonNull) {
            return null;
        }
        JsonPrimitive username = primitive(map, "username");
        JsonPrimitive userImage = primitive(map, "userImage");
        JsonPrimitive uid = primitive(map, "uid");
        Long uidValue = uid == null ? null : JsonElementKt.getLongOrNull(uid);
        ClientRole role = readRole(map);
        ConnectionState status = readStatus(map);
        return new Participant(userId.getContent(),
                username == null || username instanceof JsonNull ? "" : username.getContent(),
                userImage == null || userImage instanceof JsonNull ? null : userImage.getContent(),
                Boolean.TRUE.equals(readBoolean(map, "isAdmin")),
                Boolean.TRUE.equals(readBoolean(map, "isSubscribed")),
                Boolean.TRUE.equals(readBoolean(map, "mic")),
                Boolean.TRUE.equals(readBoolean(map, "hand")),
                role != null ? role : ClientRole.Audience,
                Boolean.TRUE.equals(readBoolean(map, "speaking")),
                Boolean.TRUE.equals(readBoolean(map, "onCall")),
                uidValue != null ? uidValue : 0L,
                status != null ? status : ConnectionState.Online);
    }
}
