/*
 * Immutable LogItem for one SMS message: the constructor sets each final field once and the
 * getters only read them. Every value is a boxed Long or a String, so any of them may be null.
 */
package co.dorrevia.core.data.model;

public class SmsLogItem implements LogItem {
  private final Long itemId;
  private final Long threadId;
  private final String smsAddress;
  private final Long contactId;
  private final Long datetime;
  private final Long smsType;
  private final String messageBody;

  public SmsLogItem(final Long itemId, final Long threadId, final String smsAddress,
      final Long contactId, final Long datetime, final Long smsType, final String messageBody) {
    this.itemId = itemId;
    this.threadId = threadId;
    this.smsAddress = smsAddress;
    this.contactId = contactId;
    this.datetime = datetime;
    this.smsType = smsType;
    this.messageBody = messageBody;
  }

  public Long getContactId() {
    return this.contactId;
  }

  public Long getDatetime() {
    return this.datetime;
  }

  public Long getItemId() {
    return this.itemId;
  }

  public String getMessageBody() {
    return this.messageBody;
  }

  public String getSmsAddress() {
    return this.smsAddress;
  }

  public Long getThreadId() {
    return this.threadId;
  }

  /**
   * Returns the value passed as smsType, though the getter's name differs from the field's.
   */
  public Long getType() {
    return this.smsType;
  }
}
