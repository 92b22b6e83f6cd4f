/*
 * Holds one inbox message with its sender, receiver, type, screen and link data. Equality and
 * hashing use only id, messageBody, messageType and createdAt, so changing read state or links
 * leaves a message equal to its earlier self and at the same hash.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.MessageSubType;
import java.util.Date;
import java.util.List;

public class Message {
    private String id;
    private String messageBody;
    private String pushBody;
    private MessageType messageType;
    private MessageSubType subType;
    private String senderId;
    private String senderName;
    private String receiverId;
    private Date createdAt;
    private boolean read;
    private MessageScreenType screenType;
    private List<Link> links;
    private boolean doNotPersist;
    private String subject;

    /**
     * Leaves every field at its default value. equals and hashCode call methods on id, messageBody
     * and createdAt, so those must be non-null before a message is compared or hashed.
     */
    public Message() {

    }

    public boolean doNotPersist() {
        return doNotPersist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;

        Message message = (Message) o;

        if (!id.equals(message.id)) return false;
        if (!messageBody.equals(message.messageBody)) return false;
        // messageType is compared by reference, which works for enum constants and also accepts
        // null on both sides.
        if (messageType != message.messageType) return false;
        return createdAt.equals(message.createdAt);
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public List<Link> getLinks() {
        return links;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public String getPushBody() {
        return pushBody;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public MessageScreenType getScreenType() {
        return screenType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public MessageSubType getSubType() {
        return subType;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the usual multiply-by-31 step, so equal
        // messages get equal hashes. A null messageType contributes 0.
        int result = id.hashCode();
        result = 31 * result + messageBody.hashCode();
        result = 31 * result + (messageType != null ? messageType.hashCode() : 0);
        result = 31 * result + createdAt.hashCode();
        return result;
    }

    public boolean isRead() {
        return read;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Stamps the message with the current time. senderId, receiverId, pushBody and links stay
     * null, and read and doNotPersist stay false.
     */
    public Message(String id, String senderName, String messageBody, MessageSubType subType,
                   MessageType messageType, MessageScreenType screenType, String subject) {
        this.id = id;
        this.senderName = senderName;
        this.messageBody = messageBody;
        this.subType = subType;
        this.messageType = messageType;
        this.screenType = screenType;
        this.createdAt = new Date();
        this.subject = subject;
    }
}
