/*
 * Immutable SMS log entry implementing LogItem. It holds item id, thread id, address, contact id,
 * timestamp, type code and body. Every field is set once in the constructor and is read through
 * plain getters.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class SmsLogItem implements LogItem {
  private final String messageBody;
  private final Long contactId;
  private final Long smsType;
  private final String smsAddress;
  private final Long itemId;
  private final Long datetime;
  private final Long threadId;

  /**
   * Argument order is item id, thread id, address, contact id, timestamp, type, body. The two
   * adjacent Long pairs make a swapped call easy, and the compiler would not catch it. The boxed
   * Longs may be null, and null is stored unchanged.
   */
  public SmsLogItem(
          final Long itemId,
          final Long threadId,
          final String smsAddress,
          final Long contactId,
          final Long datetime,
          final Long smsType,
          final String messageBody) {
    this.itemId = itemId;
    this.threadId = threadId;
    this.smsAddress = smsAddress;
    this.contactId = contactId;
    this.datetime = datetime;
    this.smsType = smsType;
    this.messageBody = messageBody;
  }

  public Long getContactId() {
    return contactId;
  }

  public Long getDatetime() {
    return datetime;
  }

  public Long getItemId() {
    return itemId;
  }

  public String getMessageBody() {
    return messageBody;
  }

  public String getSmsAddress() {
    return smsAddress;
  }

  public Long getThreadId() {
    return threadId;
  }

  /**
   * Returns the SMS type code, which is stored in the smsType field.
   */
  public Long getType() { return smsType; }
}
