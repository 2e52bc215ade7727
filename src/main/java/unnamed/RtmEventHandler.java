package unnamed;

import com.jaltenex.misbah.core.model.Verse;

import io.agora.rtm.LinkStateEvent;
import io.agora.rtm.MessageEvent;
import io.agora.rtm.PresenceEvent;
import io.agora.rtm.RtmConstants;
import io.agora.rtm.RtmEventListener;
import io.agora.rtm.RtmMessage;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

/**
 * Turns RTM link, message and presence events into work launched on the controller's scope.
 */
public final class RtmEventHandler implements RtmEventListener {
    public final LiveCallController viewModel;

    public RtmEventHandler(LiveCallController liveCallController) {
        this.viewModel = liveCallController;
    }

    @Override
    public final void onLinkStateEvent(LinkStateEvent linkStateEvent) {
        // Only a DISCONNECTED to CONNECTED transition triggers a rejoin. A null event is ignored.
        if ((linkStateEvent != null ? linkStateEvent.getCurrentState() : null) == RtmConstants.RtmLinkState.CONNECTED && linkStateEvent.getPreviousState() == RtmConstants.RtmLinkState.DISCONNECTED) {
            LiveCallController liveCallController = this.viewModel;
            Participant participant = ((LiveState) liveCallController.stateFlow.getValue()).currentUser;
            // With no current user there is nothing to announce.
            if (participant != null) {
                // After reconnecting, announce the local participant again
                JsonFieldsBuilder builder = new JsonFieldsBuilder((byte) 13);
                Map fields = (LinkedHashMap) builder.content;
                SharedUtils.putString(builder, "userId", participant.userId);
                SharedUtils.putString(builder, "username", participant.username);
                // userImage is left out of the payload when it is null, rather than sent as a JSON
                // null.
                String str = participant.userImage;
                if (str != null) {
                    SharedUtils.putString(builder, "userImage", str);
                }
                SharedUtils.putBoolean(builder, "isAdmin", participant.isAdmin);
                SharedUtils.putBoolean(builder, "isSubscribed", participant.isSubscribed);
                SharedUtils.putBoolean(builder, "mic", participant.mic);
                SharedUtils.putBoolean(builder, "hand", participant.hand);
                SharedUtils.putString(builder, "role", participant.role.value);
                SharedUtils.putBoolean(builder, "speaking", participant.speaking);
                SharedUtils.putBoolean(builder, "onCall", participant.onCall);
                // uid and status are written as JSON numbers. Status uses its code widened to int.
                fields.put("uid", JsonValues.of(participant.uid));
                fields.put("status", JsonValues.of((int) participant.status.code));
                // Uses the same "type|:|payload" framing that onMessageEvent parses, so peers read
                // it as a rejoin.
                liveCallController.publishMessage("rejoin|:|" + new JsonMap(fields));
            }
        }
    }

    @Override
    public final void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent != null) {
            RtmMessage message = messageEvent.getMessage();
            // A null message or null data drops the event. Only String and byte[] payloads are
            // handled.
            Object data = message != null ? message.getData() : null;
            String text;
            if (data instanceof String) {
                text = (String) data;
            } else {
                if (!(data instanceof byte[])) {
                    return;
                }
                byte[] bArr = (byte[]) data;
                Charset charset = TextCharsets.DEFAULT;
                // Bytes are decoded with TextCharsets.DEFAULT, so senders must encode with the
                // same charset.
                text = new String(bArr, charset);
            }
            // Messages arrive as "<type>|:|<payload>"
            int separator = StringSearch.indexOf(text, "|:|", 0, false, 6);
            LiveMessage liveMessage;
            // Text without the separator is dropped.
            if (separator >= 0) {
                String type = text.substring(0, separator);
                // separator + 3 skips the three characters of "|:|". For example, "remove|:|u1"
                // gives type "remove" and payload "u1".
                String payload = text.substring(separator + 3);
                switch (type) {
                    case "add":
                        {
                            // The add payload is separated by '%': id, name, image, admin flag,
                            // subscribed flag, uid, then optionally mic, hand, host flag and
                            // onCall.
                            List parts = StringSearch.split(payload, new String[]{"%"});
                            Participant participant;
                            // Fewer than six fields drops the add message.
                            if (parts.size() < 6) {
                                participant = null;
                            } else {
                                boolean isAdmin = Equality.areEqual(parts.get(3), "1");
                                // With ten or more fields the explicit flags are used. With fewer,
                                // mic and the host role follow isAdmin, and hand and onCall
                                // default to false.
                                boolean extended = parts.size() >= 10;
                                String userId = (String) parts.get(0);
                                // A "||" in the name is turned into a single space.
                                String username = StringConversions.replace((String) parts.get(1), "||", " ");
                                Object imageValue = parts.get(2);
                                String image = (String) imageValue;
                                // "undefined" or an empty string both mean there is no image.
                                String userImage = (String) (Equality.areEqual(image, "undefined") || image.length() == 0 ? null : imageValue);
                                boolean isSubscribed = Equality.areEqual(parts.get(4), "1");
                                boolean mic = extended ? Equality.areEqual(parts.get(6), "1") : isAdmin;
                                boolean hand = extended ? Equality.areEqual(parts.get(7), "1") : false;
                                ParticipantRole role = (extended ? Equality.areEqual(parts.get(8), "1") : isAdmin) ? ParticipantRole.Host : ParticipantRole.Audience;
                                boolean onCall = extended ? Equality.areEqual(parts.get(9), "1") : false;
                                Long uidValue = StringConversions.toLongOrNull((String) parts.get(5));
                                // An unparsable uid becomes 0 instead of dropping the participant.
                                long uid = uidValue != null ? uidValue.longValue() : 0L;
                                // Every added participant starts with speaking set to false and
                                // status Online.
                                participant = new Participant(userId, username, userImage, isAdmin, isSubscribed, mic, hand, role, false, onCall, uid, ConnectionStatus.Online);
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
                        List parts = StringSearch.split(payload, new String[]{"%"});
                        // A second field of "true" or "1" means on, and anything else means off.
                        // Fewer than two fields drops the message.
                        liveMessage = parts.size() < 2 ? null : new AdminToggleMicMessage((String) parts.get(0), Equality.areEqual(parts.get(1), "true") || Equality.areEqual(parts.get(1), "1"));
                        break;
                    case "admin-remove":
                        liveMessage = new AdminRemoveMessage(payload);
                        break;
                    case "remove":
                        liveMessage = new RemoveMessage(payload);
                        break;
                    case "rejoin":
                        JsonMap rejoinMap = ChatMessageCodec.parseMessage(payload);
                        Participant rejoined = rejoinMap != null ? ParticipantParser.fromJson(rejoinMap) : null;
                        // Unparsable JSON, or a map that ParticipantParser rejects, drops the
                        // rejoin.
                        liveMessage = rejoined == null ? null : new RejoinMessage(rejoined);
                        break;
                    case "update":
                        {
                            JsonMap map = ChatMessageCodec.parseMessage(payload);
                            if (map != null) {
                                // A missing field and a JSON null both become null in the update.
                                JsonScalar userIdValue = JsonReads.primitive(map, "userId");
                                String userId;
                                if (userIdValue != null) {
                                    TypeDescriptor descriptor = JsonValues.descriptor;
                                    userId = userIdValue instanceof JsonNullValue ? null : userIdValue.getContent();
                                } else {
                                    userId = null;
                                }
                                JsonScalar usernameValue = JsonReads.primitive(map, "username");
                                String username;
                                if (usernameValue != null) {
                                    TypeDescriptor descriptor = JsonValues.descriptor;
                                    username = usernameValue instanceof JsonNullValue ? null : usernameValue.getContent();
                                } else {
                                    username = null;
                                }
                                JsonScalar userImageValue = JsonReads.primitive(map, "userImage");
                                String userImage;
                                if (userImageValue != null) {
                                    TypeDescriptor descriptor = JsonValues.descriptor;
                                    userImage = userImageValue instanceof JsonNullValue ? null : userImageValue.getContent();
                                } else {
                                    userImage = null;
                                }
                                Boolean isAdmin = JsonReads.readBoolean(map, "isAdmin");
                                Boolean isSubscribed = JsonReads.readBoolean(map, "isSubscribed");
                                Boolean mic = JsonReads.readBoolean(map, "mic");
                                Boolean hand = JsonReads.readBoolean(map, "hand");
                                ParticipantRole role = JsonReads.readRole(map);
                                Boolean speaking = JsonReads.readBoolean(map, "speaking");
                                Boolean onCall = JsonReads.readBoolean(map, "onCall");
                                ConnectionStatus status = JsonReads.readStatus(map);
                                JsonScalar uidValue = JsonReads.primitive(map, "uid");
                                Long uid;
                                if (uidValue != null) {
                                    // uid stays null when toLong throws.
                                    uid = null;
                                    try {
                                        uid = JsonValues.toLong(uidValue);
                                    } catch (JsonParseException e) {
                                        // an unreadable uid is left out of the update
                                    }
                                } else {
                                    uid = null;
                                }
                                ParticipantUpdate update = new ParticipantUpdate(userId, username, userImage, isAdmin, isSubscribed, mic, hand, role, speaking, onCall, status, uid);
                                // An update without a userId is dropped. Every other field may be
                                // null.
                                liveMessage = userId == null ? null : new UpdateMessage(userId, update);
                                break;
                            }
                            // Unparsable JSON drops the update.
                            liveMessage = null;
                            break;
                        }
                    case "blockSelection":
                        {
                            JsonMap map = ChatMessageCodec.parseMessage(payload);
                            JsonNode block;
                            // A missing, null or unparsable block still produces a
                            // BlockSelectionMessage, just with a null verse.
                            if (map == null || (block = (JsonNode) map.get("block")) == null || block instanceof JsonNullValue) {
                                block = null;
                            }
                            Verse verse;
                            if (block != null) {
                                Object decoded;
                                try {
                                    decoded = (Verse) JsonFormat.DEFAULT.decodeFromElement(block, (KSerializer) Verse.Companion.serializer());
                                } catch (Throwable e) {
                                    decoded = new FailureResult(e);
                                }
                                verse = (Verse) (decoded instanceof FailureResult ? null : decoded);
                            } else {
                                verse = null;
                            }
                            liveMessage = new BlockSelectionMessage(verse);
                            break;
                        }
                    default:
                        // Unknown message types are ignored.
                        liveMessage = null;
                        break;
                }
            } else {
                liveMessage = null;
            }
            if (liveMessage != null) {
                // Records whether the message arrived on a USER channel, and passes that along to
                // the handler.
                boolean z = messageEvent.getChannelType() == RtmConstants.RtmChannelType.USER;
                LiveCallController liveCallController = this.viewModel;
                // Handling is launched on the controller's scope, and this callback returns
                // without waiting for it.
                CoroutinesKt.launch(liveCallController.scope, null, new SuspendBlock(liveCallController, liveMessage, messageEvent, z, null), 3);
            }
        }
    }

    @Override
    public final void onPresenceEvent(PresenceEvent presenceEvent) {
        LiveCallController liveCallController = this.viewModel;
        CallScope scope = liveCallController.scope;
        if (presenceEvent != null) {
            String publisherId = presenceEvent.getPublisherId();
            // Presence events without a publisher are ignored.
            if (publisherId == null) {
                return;
            }
            RtmConstants.RtmPresenceEventType eventType = presenceEvent.getEventType();
            // The switch map turns enum ordinals into case numbers, and a null type maps to -1.
            // Case 1 launches mode 0, cases 2 and 3 launch mode 1, and all others do nothing.
            int i = eventType == null ? -1 : PresenceEventMappings.$SwitchMap$io$agora$rtm$RtmConstants$RtmPresenceEventType[eventType.ordinal()];
            if (i == 1) {
                CoroutinesKt.launch(scope, null, new PresenceUpdateBlock(liveCallController, publisherId, null, (byte) 0), 3);
            } else if (i == 2 || i == 3) {
                CoroutinesKt.launch(scope, null, new PresenceUpdateBlock(liveCallController, publisherId, null, (byte) 1), 3);
            }
        }
    }
}
