/*
 * Listens to RTM events for a live call and turns them into controller actions. A link change from
 * DISCONNECTED to CONNECTED republishes the local participant as a rejoin message. Each incoming
 * message of the form type|:|payload is parsed into a LiveMessage and handled by a LiveEventTask
 * launched in the controller's scope. Remote joins, leaves and timeouts launch a
 * PresenceUpdateBlock. Messages that cannot be parsed, and unknown types, are dropped without
 * error.
 */
package unnamed;

import com.jaltenex.misbah.core.model.Verse;

import io.agora.rtm.LinkStateEvent;
import io.agora.rtm.MessageEvent;
import io.agora.rtm.PresenceEvent;
import io.agora.rtm.RtmConstants;
import io.agora.rtm.RtmEventListener;
import io.agora.rtm.RtmMessage;

import java.nio.charset.Charset;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public final class RtmEventHandler implements RtmEventListener {
    /**
     * Supplies the state flow, coroutine scope and publishing that all three handlers use.
     */
    public final LiveCallController controller;

    public RtmEventHandler(LiveCallController controller) {
        this.controller = controller;
    }

    @Override
    public final void onLinkStateEvent(LinkStateEvent linkStateEvent) {
        // The null check guards the first comparison. A null event, or any other transition such
        // as one from CONNECTING, does nothing.
        if ((linkStateEvent != null ? linkStateEvent.getCurrentState() : null) == RtmConstants.RtmLinkState.CONNECTED && linkStateEvent.getPreviousState() == RtmConstants.RtmLinkState.DISCONNECTED) {
            LiveCallController liveCallController = this.controller;
            Participant participant = ((LiveState) liveCallController.stateFlow.getValue()).self;
            // Without a local participant there is nothing to announce, so nothing is sent.
            if (participant != null) {
                // After reconnecting, announce the local participant again
                JsonObjectBuilder builder = new JsonObjectBuilder();
                // The JSON carries every participant field. userImage is left out when null rather
                // than sent as JSON null.
                JsonElementBuildersKt.put(builder, "userId", participant.userId);
                JsonElementBuildersKt.put(builder, "username", participant.username);
                String userImage = participant.userImage;
                if (userImage != null) {
                    JsonElementBuildersKt.put(builder, "userImage", userImage);
                }
                JsonElementBuildersKt.put(builder, "isAdmin", participant.isAdmin);
                JsonElementBuildersKt.put(builder, "isSubscribed", participant.isSubscribed);
                JsonElementBuildersKt.put(builder, "mic", participant.mic);
                JsonElementBuildersKt.put(builder, "hand", participant.hand);
                JsonElementBuildersKt.put(builder, "role", participant.role.value);
                JsonElementBuildersKt.put(builder, "speaking", participant.speaking);
                JsonElementBuildersKt.put(builder, "onCall", participant.onCall);
                builder.put("uid", JsonElementKt.JsonPrimitive(participant.uid));
                // status.value is narrowed to int before it is wrapped.
                builder.put("status", JsonElementKt.JsonPrimitive((int) participant.status.value));
                // Framed with the same |:| separator that onMessageEvent splits on.
                liveCallController.publishMessage("rejoin|:|" + builder.build());
            }
        }
    }

    @Override
    public final void onMessageEvent(MessageEvent messageEvent) {
        // A null event, a message without data, or data that is neither a String nor a byte array
        // is ignored.
        if (messageEvent != null) {
            RtmMessage message = messageEvent.getMessage();
            Object data = message != null ? message.getData() : null;
            String text;
            if (data instanceof String) {
                text = (String) data;
            } else {
                if (!(data instanceof byte[])) {
                    return;
                }
                byte[] bytes = (byte[]) data;
                Charset charset = Charsets.UTF_8;
                // Bytes are decoded with Charsets.UTF_8, so senders must encode with the
                // same charset.
                text = new String(bytes, charset);
            }
            // Messages arrive as "<type>|:|<payload>"
            int separator = text.indexOf("|:|");
            LiveMessage liveMessage;
            // Text without the separator produces no message. The payload starts three characters
            // after the separator; for example, changeRole|:|u1 gives type changeRole and payload
            // u1.
            if (separator >= 0) {
                String type = text.substring(0, separator);
                String payload = text.substring(separator + 3);
                switch (type) {
                    case "add":
                        {
                            // The add payload is split on %: userId, username, image, admin flag,
                            // subscribed flag and uid, then optionally mic, hand, host role and
                            // onCall at indexes 6 to 9. Fewer than six parts drops the message.
                            List parts = StringsKt.split(payload, new String[]{"%"}, false, 0);
                            Participant participant;
                            if (parts.size() < 6) {
                                participant = null;
                            } else {
                                boolean isAdmin = Intrinsics.areEqual(parts.get(3), "1");
                                // With six to nine parts the optional fields are ignored: mic and
                                // the host role follow isAdmin, and hand and onCall are false. For
                                // example, seven parts with 1 at index 3 give an admin who is host
                                // with the mic on.
                                boolean extended = parts.size() >= 10;
                                String userId = (String) parts.get(0);
                                // Each || in the name becomes a space.
                                String username = ((String) parts.get(1)).replace("||", " ");
                                Object imageValue = parts.get(2);
                                String image = (String) imageValue;
                                // The text undefined and an empty string both mean no image.
                                String userImage = (String) (Intrinsics.areEqual(image, "undefined") || image.length() == 0 ? null : imageValue);
                                boolean isSubscribed = Intrinsics.areEqual(parts.get(4), "1");
                                boolean mic = extended ? Intrinsics.areEqual(parts.get(6), "1") : isAdmin;
                                boolean hand = extended ? Intrinsics.areEqual(parts.get(7), "1") : false;
                                ClientRole role = (extended ? Intrinsics.areEqual(parts.get(8), "1") : isAdmin) ? ClientRole.Host : ClientRole.Audience;
                                boolean onCall = extended ? Intrinsics.areEqual(parts.get(9), "1") : false;
                                // A uid that does not parse as a long becomes 0.
                                Long uidValue = StringsKt.toLongOrNull((String) parts.get(5));
                                long uid = uidValue != null ? uidValue.longValue() : 0L;
                                // A newly added participant starts with speaking false and status
                                // Online.
                                participant = new Participant(userId, username, userImage, isAdmin, isSubscribed, mic, hand, role, false, onCall, uid, ConnectionState.Online);
                            }
                            liveMessage = participant == null ? null : new AddMessage(participant);
                            break;
                        }
                    case "changeRole":
                        liveMessage = new ChangeRoleMessage(payload);
                        break;
                    case "adminToggleHand":
                        liveMessage = new AdminToggleHandMessage(payload);
                        break;
                    case "adminToggleMic":
                        List parts = StringsKt.split(payload, new String[]{"%"}, false, 0);
                        // Needs at least two parts. The flag is true for true or 1 and false for
                        // anything else; for example, u1%0 gives false.
                        liveMessage = parts.size() < 2 ? null : new AdminToggleMicMessage((String) parts.get(0), Intrinsics.areEqual(parts.get(1), "true") || Intrinsics.areEqual(parts.get(1), "1"));
                        break;
                    case "admin-remove":
                        liveMessage = new AdminRemoveMessage(payload);
                        break;
                    case "remove":
                        liveMessage = new RemoveMessage(payload);
                        break;
                    case "rejoin":
                        // The rejoin payload is JSON. A null parse result, or no participant built
                        // from it, drops the message.
                        JsonObject rejoinMap = ChatMessageCodec.parseMessage(payload);
                        Participant rejoined = rejoinMap != null ? ChatMessageCodec.parseParticipant(rejoinMap) : null;
                        liveMessage = rejoined == null ? null : new RejoinMessage(rejoined);
                        break;
                    case "update":
                        {
                            // Every update field is optional: a missing key or JSON null leaves
                            // that field null in ParticipantUpdate. Only a missing userId drops
                            // the whole message.
                            JsonObject map = ChatMessageCodec.parseMessage(payload);
                            if (map != null) {
                                JsonPrimitive userIdValue = ChatMessageCodec.primitive(map, "userId");
                                String userId;
                                if (userIdValue != null) {
                                    userId = userIdValue instanceof JsonNull ? null : userIdValue.getContent();
                                } else {
                                    userId = null;
                                }
                                JsonPrimitive usernameValue = ChatMessageCodec.primitive(map, "username");
                                String username;
                                if (usernameValue != null) {
                                    username = usernameValue instanceof JsonNull ? null : usernameValue.getContent();
                                } else {
                                    username = null;
                                }
                                JsonPrimitive userImageValue = ChatMessageCodec.primitive(map, "userImage");
                                String userImage;
                                if (userImageValue != null) {
                                    userImage = userImageValue instanceof JsonNull ? null : userImageValue.getContent();
                                } else {
                                    userImage = null;
                                }
                                Boolean isAdmin = ChatMessageCodec.readBoolean(map, "isAdmin");
                                Boolean isSubscribed = ChatMessageCodec.readBoolean(map, "isSubscribed");
                                Boolean mic = ChatMessageCodec.readBoolean(map, "mic");
                                Boolean hand = ChatMessageCodec.readBoolean(map, "hand");
                                ClientRole role = ChatMessageCodec.readRole(map);
                                Boolean speaking = ChatMessageCodec.readBoolean(map, "speaking");
                                Boolean onCall = ChatMessageCodec.readBoolean(map, "onCall");
                                ConnectionState status = ChatMessageCodec.readStatus(map);
                                JsonPrimitive uidValue = ChatMessageCodec.primitive(map, "uid");
                                Long uid;
                                // uid stays null unless getLong succeeds, so non-numeric content
                                // does not reject the rest of the update.
                                if (uidValue != null) {
                                    uid = null;
                                    try {
                                        uid = JsonElementKt.getLong(uidValue);
                                    } catch (IllegalArgumentException e) {
                                        // an unreadable uid is left out of the update
                                    }
                                } else {
                                    uid = null;
                                }
                                ParticipantUpdate update = new ParticipantUpdate(userId, username, userImage, isAdmin, isSubscribed, mic, hand, role, speaking, onCall, status, uid);
                                liveMessage = userId == null ? null : new UpdateMessage(userId, update);
                                break;
                            }
                            // A payload that parseMessage cannot turn into an object produces no
                            // message.
                            liveMessage = null;
                            break;
                        }
                    case "blockSelection":
                        {
                            JsonObject map = ChatMessageCodec.parseMessage(payload);
                            JsonElement block;
                            // A missing map, a missing block key, or a JSON null block all give a
                            // null verse.
                            if (map == null || (block = (JsonElement) map.get("block")) == null || block instanceof JsonNull) {
                                block = null;
                            }
                            Verse verse;
                            if (block != null) {
                                Object decoded;
                                // Any decoding failure only clears the verse. Unlike the other
                                // types, blockSelection always yields a message, possibly with a
                                // null verse.
                                try {
                                    decoded = (Verse) Json.Default.decodeFromJsonElement((KSerializer) Verse.Companion.serializer(), block);
                                } catch (Throwable e) {
                                    decoded = null;
                                }
                                verse = (Verse) decoded;
                            } else {
                                verse = null;
                            }
                            liveMessage = new BlockSelectionMessage(verse);
                            break;
                        }
                    default:
                        liveMessage = null;
                        break;
                }
            } else {
                liveMessage = null;
            }
            if (liveMessage != null) {
                // Messages on a USER channel are flagged as direct. Handling runs in the
                // controller's scope, so this callback returns without waiting for it.
                boolean direct = messageEvent.getChannelType() == RtmConstants.RtmChannelType.USER;
                LiveCallController liveCallController = this.controller;
                BuildersKt.launch(liveCallController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveEventTask(liveCallController, liveMessage, messageEvent, direct));
            }
        }
    }

    @Override
    public final void onPresenceEvent(PresenceEvent presenceEvent) {
        LiveCallController liveCallController = this.controller;
        CoroutineScope scope = liveCallController.scope;
        if (presenceEvent != null) {
            // Presence events without a publisher id are ignored.
            String publisherId = presenceEvent.getPublisherId();
            if (publisherId == null) {
                return;
            }
            RtmConstants.RtmPresenceEventType eventType = presenceEvent.getEventType();
            // A join is case 1, a leave or timeout cases 2 and 3, and a null type maps to -1.
            // Case 1 launches mode 0, cases 2 and 3 launch mode 1, and all others do nothing.
            int i = eventType == null ? -1 : eventType == RtmConstants.RtmPresenceEventType.REMOTE_JOIN ? 1 : eventType == RtmConstants.RtmPresenceEventType.REMOTE_LEAVE ? 2 : eventType == RtmConstants.RtmPresenceEventType.REMOTE_TIMEOUT ? 3 : 0;
            if (i == 1) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenceUpdateBlock(liveCallController, publisherId, (byte) 0));
            } else if (i == 2 || i == 3) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenceUpdateBlock(liveCallController, publisherId, (byte) 1));
            }
        }
    }
}
