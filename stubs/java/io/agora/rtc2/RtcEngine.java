// Stands in for the Agora RTC SDK (io.agora.rtc2.RtcEngine), in process: the engines that joined a
// channel share it here. Joining reports success to the event handler; a broadcaster that publishes
// its unmuted microphone is heard at its recording level, which every engine of the channel with
// volume indication enabled receives (its own entry as uid 0); mute, role and leave change the
// engine's state. There is no real microphone: the recording level is 0 until
// adjustRecordingSignalVolume sets it.
package io.agora.rtc2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RtcEngine {
    private static final Map<String, List<Engine>> CHANNELS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_UID = new AtomicInteger(1000);
    private static Engine instance;

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("invalid app id");
        }
        // Like the SDK, one engine per process: create returns the live one.
        if (instance == null) {
            instance = new Engine(handler);
        }
        return instance;
    }

    /** Releases the process engine, leaving its channel first. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    /** A second engine in the process, standing for another device in the same channel. */
    public static RtcEngine createRemote(IRtcEngineEventHandler handler) {
        return new Engine(handler);
    }

    public abstract int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options);

    public abstract int leaveChannel();

    public abstract int renewToken(String token);

    public abstract int setChannelProfile(int profile);

    public abstract int setClientRole(int role);

    public abstract int updateChannelMediaOptions(ChannelMediaOptions options);

    public abstract int muteLocalAudioStream(boolean muted);

    public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad);

    public abstract int adjustRecordingSignalVolume(int volume);

    private static final class Engine extends RtcEngine {
        final IRtcEngineEventHandler handler;
        String channel;
        String token;
        int uid;
        int role = 2;
        boolean publishing;
        boolean muted;
        boolean volumeIndication;
        int level;

        Engine(IRtcEngineEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
            if (channel != null) {
                return -17;
            }
            if (token == null || channelId == null) {
                return -2;
            }
            // Any non-null token joins here, while with the SDK Agora checks the token and a bad
            // one fails the connection.
            this.token = token;
            this.uid = uid != 0 ? uid : NEXT_UID.getAndIncrement();
            apply(options);
            channel = channelId;
            CHANNELS.computeIfAbsent(channelId, k -> new CopyOnWriteArrayList<>()).add(this);
            handler.onConnectionStateChanged(2, 0);
            // Callbacks run here on the joining thread before joinChannel returns, while the SDK
            // sends them later from its own thread.
            handler.onJoinChannelSuccess(channelId, this.uid, 0);
            handler.onConnectionStateChanged(3, 1);
            report(channelId);
            return 0;
        }

        @Override
        public int leaveChannel() {
            String left = channel;
            if (left == null) {
                return 0;
            }
            channel = null;
            List<Engine> engines = CHANNELS.get(left);
            if (engines != null) {
                engines.remove(this);
            }
            handler.onConnectionStateChanged(1, 5);
            report(left);
            return 0;
        }

        @Override
        public int renewToken(String token) {
            this.token = token;
            return 0;
        }

        @Override
        public int setChannelProfile(int profile) {
            // The profile is ignored here, as apply also ignores channelProfile and
            // autoSubscribeAudio, while the SDK applies them.
            return 0;
        }

        @Override
        public int setClientRole(int role) {
            this.role = role;
            report(channel);
            return 0;
        }

        @Override
        public int updateChannelMediaOptions(ChannelMediaOptions options) {
            apply(options);
            report(channel);
            return 0;
        }

        @Override
        public int muteLocalAudioStream(boolean muted) {
            this.muted = muted;
            report(channel);
            return 0;
        }

        @Override
        public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
            // Levels go out here on each state change rather than every interval as in the SDK,
            // and smooth and reportVad are ignored.
            volumeIndication = interval > 0;
            report(channel);
            return 0;
        }

        @Override
        public int adjustRecordingSignalVolume(int volume) {
            // The value is reported here as the speaking level itself, while the SDK scales the
            // microphone signal by it.
            level = volume;
            report(channel);
            return 0;
        }

        private void apply(ChannelMediaOptions options) {
            if (options == null) {
                return;
            }
            if (options.clientRoleType != null) {
                role = options.clientRoleType;
            }
            if (options.publishMicrophoneTrack != null) {
                publishing = options.publishMicrophoneTrack;
            }
        }

        private boolean heard() {
            return role == 1 && publishing && !muted && level > 0;
        }

        // Sends each listening engine of the channel the levels of those heard in it.
        private static void report(String channel) {
            List<Engine> engines = channel == null ? null : CHANNELS.get(channel);
            if (engines == null) {
                return;
            }
            for (Engine listener : engines) {
                if (!listener.volumeIndication) {
                    continue;
                }
                List<IRtcEngineEventHandler.AudioVolumeInfo> speakers = new ArrayList<>();
                int total = 0;
                for (Engine speaker : engines) {
                    if (speaker.heard()) {
                        speakers.add(new IRtcEngineEventHandler.AudioVolumeInfo(speaker == listener ? 0 : speaker.uid, speaker.level));
                        // This total is the loudest speaker's level, not the mixed volume the SDK
                        // reports.
                        total = Math.max(total, speaker.level);
                    }
                }
                listener.handler.onAudioVolumeIndication(speakers.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]), total);
            }
        }
    }
}
