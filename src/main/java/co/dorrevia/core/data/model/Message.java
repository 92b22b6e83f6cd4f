/*
 * Holds one inbox message with its sender, body, type, attachments, links and read state. equals
 * and hashCode rely on the same four fields: id, body, type and creation time. Fields such as
 * read, subject or attachments therefore do not change equality or hash, so a message marked read
 * still equals its unread copy.
 */
package co.dorrevia.core.data.model;

import java.util.Date;
import java.util.List;

public class Message {
    private Date createdAt;
    private boolean doNotPersist;
    private List<FileUpload> fileUploads;
    private String id;
    private List<Link> links;
    private String messageBody;
    private MessageType messageType;
    private String notificationDeepLink;
    private String pushBody;
    private boolean read;
    private String receiverId;
    private MessageScreenType screenType;
    private String senderId;
    private String senderName;
    private MessageSubType subType;
    private String subject;

    /**
     * Leaves every field at its default, so id and createdAt stay null until something else fills
     * them.
     */
    public Message() {
    }

    /**
     * Compares id first, then the body with null treated as equal to null, then the type by
     * identity, and finally the creation time.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        if (!this.id.equals(message.id)) {
            return false;
        }
        String messageBody = this.messageBody;
        if (messageBody == null ? message.messageBody == null : messageBody.equals(message.messageBody)) {
            return this.messageType != message.messageType ? false : this.createdAt.equals(message.createdAt);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash, with 0 for a null body
        // or type, so the result depends only on the fields equals compares.
        int hashCode = ((this.id.hashCode() * 31) + (this.messageBody != null ? this.messageBody.hashCode() : 0)) * 31;
        MessageType messageType = this.messageType;
        return ((hashCode + (messageType != null ? messageType.hashCode() : 0)) * 31) + this.createdAt.hashCode();
    }

    /**
     * Stamps createdAt with the current time, so two messages built from identical arguments at
     * different milliseconds are not equal. Receiver, sender id, links and deep link stay null
     * here.
     */
    public Message(String id, String senderName, String messageBody, MessageSubType subType, MessageType messageType, MessageScreenType screenType, String subject, List<FileUpload> fileUploads) {
        this.id = id;
        this.senderName = senderName;
        this.messageBody = messageBody;
        this.subType = subType;
        this.messageType = messageType;
        this.screenType = screenType;
        this.createdAt = new Date();
        this.subject = subject;
        this.fileUploads = fileUploads;
    }

    public boolean doNotPersist() {
        return this.doNotPersist;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public List<FileUpload> getFileUploads() {
        return this.fileUploads;
    }

    public String getId() {
        return this.id;
    }

    public List<Link> getLinks() {
        return this.links;
    }

    public String getMessageBody() {
        return this.messageBody;
    }

    public MessageType getMessageType() {
        return this.messageType;
    }

    public String getNotificationDeepLink() {
        return this.notificationDeepLink;
    }

    public String getPushBody() {
        return this.pushBody;
    }

    public String getReceiverId() {
        return this.receiverId;
    }

    public MessageScreenType getScreenType() {
        return this.screenType;
    }

    public String getSenderId() {
        return this.senderId;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public MessageSubType getSubType() {
        return this.subType;
    }

    public String getSubject() {
        return this.subject;
    }

    /**
     * False both when the list is null and when it is empty.
     */
    public boolean hasAttachments() {
        return getFileUploads() != null && getFileUploads().size() > 0;
    }

    public boolean isRead() {
        return this.read;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setFileUploads(List<FileUpload> fileUploads) {
        this.fileUploads = fileUploads;
    }

    /**
     * Read state is the only flag settable here, and because equals ignores it, changing it leaves
     * the message equal to its earlier copy.
     */
    public void setRead(boolean read) {
        this.read = read;
    }
}
