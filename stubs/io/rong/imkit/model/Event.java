// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// events of the IM kit.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class Event {

    /** The messages of one conversation were cleared. */
    public static class MessagesClearEvent {

        private final Conversation.ConversationType type;
        private final String targetId;

        public MessagesClearEvent(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        public Conversation.ConversationType getType() {
            return type;
        }

        public String getTargetId() {
            return targetId;
        }
    }
}
