// Stands in for the Agora RTM SDK 2.x (io.agora.rtm.RtmClient), in process: clients that logged in
// and subscribed share channels here. A message published to a MESSAGE channel reaches every client
// subscribed to it with messages (the publisher too); one published to a USER channel reaches the
// client logged in under that user id. Subscribing and leaving are reported as presence to the
// channel's other subscribers.
package io.agora.rtm;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RtmClient {
    private static final Map<String, List<Subscription>> CHANNELS = new ConcurrentHashMap<>();
    private static final Map<String, Client> USERS = new ConcurrentHashMap<>();
    private static Client instance;

    public static synchronized RtmClient create(RtmConfig config) throws Exception {
        if (config.appId == null || config.appId.isEmpty() || config.userId == null || config.userId.isEmpty()) {
            throw new IllegalArgumentException("invalid config");
        }
        if (instance != null) {
            instance.logout(null);
        }
        instance = new Client(config);
        return instance;
    }

    /** Releases the process client, logging it out first. */
    public static synchronized int release() {
        if (instance != null) {
            instance.logout(null);
            instance = null;
        }
        return 0;
    }

    /** A second client in the process, standing for another device. */
    public static RtmClient createRemote(RtmConfig config) {
        // The SDK has no such method; a client made here skips create's config check and leaves
        // the process instance as it is.
        return new Client(config);
    }

    public abstract void login(String token, ResultCallback<Void> callback);

    public abstract void logout(ResultCallback<Void> callback);

    public abstract void subscribe(String channelName, SubscribeOptions options, ResultCallback<Void> callback);

    public abstract void unsubscribe(String channelName, ResultCallback<Void> callback);

    public abstract void publish(String channelName, String message, PublishOptions options, ResultCallback<Void> callback);

    private static final class Subscription {
        final Client client;
        final SubscribeOptions options;

        Subscription(Client client, SubscribeOptions options) {
            this.client = client;
            this.options = options;
        }
    }

    private static final class Client extends RtmClient {
        final RtmConfig config;
        boolean loggedIn;

        Client(RtmConfig config) {
            this.config = config;
        }

        @Override
        public void login(String token, ResultCallback<Void> callback) {
            // Only a null or empty token fails here; the SDK has its servers verify the token.
            if (token == null || token.isEmpty()) {
                fail(callback, "invalid token");
                return;
            }
            loggedIn = true;
            USERS.put(config.userId, this);
            if (config.eventListener != null) {
                // Goes straight from IDLE to CONNECTED inside login; the SDK passes through
                // CONNECTING and reports link states asynchronously.
                config.eventListener.onLinkStateEvent(new LinkStateEvent(RtmConstants.RtmLinkState.IDLE, RtmConstants.RtmLinkState.CONNECTED));
            }
            succeed(callback);
        }

        @Override
        public void logout(ResultCallback<Void> callback) {
            for (String channel : CHANNELS.keySet()) {
                unsubscribe(channel, null);
            }
            USERS.remove(config.userId, this);
            loggedIn = false;
            succeed(callback);
        }

        @Override
        public void subscribe(String channelName, SubscribeOptions options, ResultCallback<Void> callback) {
            if (!loggedIn) {
                fail(callback, "not logged in");
                return;
            }
            List<Subscription> subscriptions = CHANNELS.computeIfAbsent(channelName, k -> new CopyOnWriteArrayList<>());
            subscriptions.add(new Subscription(this, options != null ? options : new SubscribeOptions()));
            succeed(callback);
            presence(subscriptions, RtmConstants.RtmPresenceEventType.REMOTE_JOIN, channelName);
        }

        @Override
        public void unsubscribe(String channelName, ResultCallback<Void> callback) {
            List<Subscription> subscriptions = CHANNELS.get(channelName);
            if (subscriptions != null && subscriptions.removeIf(s -> s.client == this)) {
                presence(subscriptions, RtmConstants.RtmPresenceEventType.REMOTE_LEAVE, channelName);
            }
            succeed(callback);
        }

        @Override
        public void publish(String channelName, String message, PublishOptions options, ResultCallback<Void> callback) {
            if (!loggedIn) {
                fail(callback, "not logged in");
                return;
            }
            RtmConstants.RtmChannelType type = options != null ? options.getChannelType() : RtmConstants.RtmChannelType.MESSAGE;
            MessageEvent event = new MessageEvent(type, channelName, config.userId, new RtmMessage(message));
            succeed(callback);
            if (type == RtmConstants.RtmChannelType.USER) {
                Client target = USERS.get(channelName);
                if (target != null && target.config.eventListener != null) {
                    target.config.eventListener.onMessageEvent(event);
                }
                return;
            }
            List<Subscription> subscriptions = CHANNELS.get(channelName);
            if (subscriptions == null) {
                return;
            }
            for (Subscription s : subscriptions) {
                if (s.options.getWithMessage() && s.client.config.eventListener != null) {
                    s.client.config.eventListener.onMessageEvent(event);
                }
            }
        }

        private void presence(List<Subscription> subscriptions, RtmConstants.RtmPresenceEventType type, String channelName) {
            PresenceEvent event = new PresenceEvent(type, channelName, config.userId);
            for (Subscription s : subscriptions) {
                if (s.client != this && s.options.getWithPresence() && s.client.config.eventListener != null) {
                    s.client.config.eventListener.onPresenceEvent(event);
                }
            }
        }

        private static void succeed(ResultCallback<Void> callback) {
            // Answers at once on the caller's thread, before the calling method returns; the SDK's
            // result callbacks arrive asynchronously.
            if (callback != null) {
                callback.onSuccess(null);
            }
        }

        private static void fail(ResultCallback<Void> callback, String reason) {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(reason));
            }
        }
    }
}
