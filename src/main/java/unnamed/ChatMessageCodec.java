package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the "add|:|" and "update|:|" text messages and parses incoming messages into md1.
 */
public abstract class ChatMessageCodec {
    public static String buildAddMessage(Participant participant, boolean includeDetails) {
        String name = participant.name;
        // Only the first space of the name is replaced.
        int index = s63.d0(name, " ", 0, false, 2);
        // For example, "first last x" becomes "first||last x". A name without a space is sent
        // unchanged.
        String encodedName = index >= 0 ? s63.n0(name, index, " ".length() + index, "||").toString() : name;
        String userId = participant.userId;

        // A missing avatar keeps its slot as the literal text undefined.
        String avatar = participant.avatarUrl;
        if (avatar == null) {
            avatar = "undefined";
        }

        String uid = String.valueOf(participant.uid);
        // Field order is fixed: userId, name, avatar, mic flag, hand flag, uid. The fields are
        // joined with the "%" separator.
        ArrayList arrayList = lq.L(new String[]{userId, encodedName, avatar,
                flag(participant.micEnabled),
                flag(participant.handRaised),
                uid});
        // Details append camera, screen sharing, host and pinned flags after uid, which gives ten
        // fields instead of six.
        if (includeDetails) {
            String cameraEnabled = flag(participant.cameraEnabled);
            String screenSharing = flag(participant.screenSharing);
            boolean isHost = false;
            if (participant.role == ClientRole.Host) {
                isHost = true;
            }
            tv.b0(lq.I(new String[]{cameraEnabled, screenSharing,
                    flag(isHost),
                    flag(participant.pinned)}), arrayList);
        }
        return "add|:|".concat(ov.p0(arrayList, "%", null, null, null, 62));
    }

    public static String flag(boolean z) {
        if (z) {
            return "1";
        }
        return "0";
    }

    
    /**
     * Builds an update message with the given attributes of a participant.
     *
     * @param key
     *    The user id, sent under "userId"
     * @param attrs
     *    The attrs required to be updated
     */
    public static String buildUpdateMessage(String key, Map<String, ? extends Object> attrs) {
        // LinkedHashMap keeps the attributes in their iteration order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();

        for (Map.Entry entry : attrs.entrySet()) {
            String key2 = (String) entry.getKey();
            Object value = entry.getValue();
            rd1 element;

            // Null becomes jd1.INSTANCE. ClientRole sends its value, ConnectionState sends its
            // value cast to int, and any other type is sent as toString().
            if (value == null) {
                element = jd1.INSTANCE;
            } else if (value instanceof Boolean) {
                Boolean value2 = (Boolean) value;
                f81 format = wc1.a;
                element = new fd1(value2, false, null);
            } else if (value instanceof Number) {
                element = wc1.a((Number) value);
            } else if (value instanceof ClientRole) {
                element = wc1.b(((ClientRole) value).value);
            } else if (value instanceof ConnectionState) {
                element = wc1.a((int) ((ConnectionState) value).value);
            } else {
                element = wc1.b(value.toString());
            }
            linkedHashMap.put(key2, element);
        }

        rd1 element2 = wc1.b(key);
        // Put last, so it overwrites any "userId" entry that came from attrs.
        linkedHashMap.put("userId", element2);
        return "update|:|" + new md1(linkedHashMap);
    }

    /**
     * Returns null when decoding throws anything, errors included.
     */
    public static md1 parse(String message) {
        Object result;
        try {
            result = wc1.f(ee.a.d(message));
        } catch (Throwable th) {
            result = new oq2(th);
        }
        if (result instanceof oq2) {
            return null;
        }
        return (md1) result;
    }
}
