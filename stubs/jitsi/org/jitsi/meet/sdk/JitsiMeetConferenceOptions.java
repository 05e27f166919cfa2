// Stand-in for the Jitsi Meet SDK (host service, not served): the server, room and settings of a
// conference, made by its Builder; only the members this app calls.
package org.jitsi.meet.sdk;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class JitsiMeetConferenceOptions {

    /**
     * In this stub only serverURL and room are read (by JitsiMeetView.join); the muting,
     * audio-only, user info and feature-flag settings are kept but change nothing, while the SDK
     * applies them to the conference it opens.
     */
    final URL serverURL;
    final String room;
    final boolean audioMuted;
    final boolean videoMuted;
    final boolean audioOnly;
    final JitsiMeetUserInfo userInfo;
    final Map<String, Object> featureFlags;
    final boolean welcomePageEnabled;

    private JitsiMeetConferenceOptions(Builder builder) {
        serverURL = builder.serverURL;
        room = builder.room;
        audioMuted = builder.audioMuted;
        videoMuted = builder.videoMuted;
        audioOnly = builder.audioOnly;
        userInfo = builder.userInfo;
        featureFlags = new HashMap<>(builder.featureFlags);
        welcomePageEnabled = builder.welcomePageEnabled;
    }

    public static class Builder {

        private URL serverURL;
        private String room;
        private boolean audioMuted;
        private boolean videoMuted;
        private boolean audioOnly;
        private JitsiMeetUserInfo userInfo;
        private final Map<String, Object> featureFlags = new HashMap<>();
        private boolean welcomePageEnabled;

        public Builder setServerURL(URL serverURL) {
            this.serverURL = serverURL;
            return this;
        }

        public Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder setAudioMuted(boolean audioMuted) {
            this.audioMuted = audioMuted;
            return this;
        }

        public Builder setVideoMuted(boolean videoMuted) {
            this.videoMuted = videoMuted;
            return this;
        }

        public Builder setAudioOnly(boolean audioOnly) {
            this.audioOnly = audioOnly;
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            featureFlags.put(flag, value);
            return this;
        }

        public Builder setFeatureFlag(String flag, int value) {
            featureFlags.put(flag, value);
            return this;
        }

        public Builder setFeatureFlag(String flag, String value) {
            featureFlags.put(flag, value);
            return this;
        }

        public Builder setWelcomePageEnabled(boolean enabled) {
            this.welcomePageEnabled = enabled;
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(this);
        }
    }
}
