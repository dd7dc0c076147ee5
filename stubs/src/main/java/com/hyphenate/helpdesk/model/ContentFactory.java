// Stand-in for the Hyphenate helpdesk SDK's content factory: queue and visitor info for the chat
// screen intent.
package com.hyphenate.helpdesk.model;

public class ContentFactory {

    public static QueueIdentityInfo createQueueIdentityInfo(String queueName) {
        return new QueueIdentityInfo(queueName);
    }

    public static VisitorInfo createVisitorInfo(String trackMsg) {
        return new VisitorInfo();
    }

    public static class QueueIdentityInfo {
        public final String queueName;

        QueueIdentityInfo(String queueName) {
            this.queueName = queueName;
        }
    }

    public static class VisitorInfo {
        public String name;
        public String nickName;

        public VisitorInfo name(String name) {
            this.name = name;
            return this;
        }

        public VisitorInfo nickName(String nickName) {
            this.nickName = nickName;
            return this;
        }
    }
}
