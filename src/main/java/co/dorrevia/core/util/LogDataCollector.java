package co.dorrevia.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.account.AccountStore;
import app.model.AppPackageLogList;
import app.model.ContactLogList;
import app.model.LogList;
import app.model.SmsLogList;

import co.dorrevia.core.data.model.AppPackageLogItem;
import co.dorrevia.core.data.model.ContactListItem;
import co.dorrevia.core.data.model.ContactListItemPhoneEntry;
import co.dorrevia.core.data.model.LogFileType;
import co.dorrevia.core.data.model.SmsLogItem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import logging.ExceptionLogger;

/**
 * Reads the SMS inbox, the contacts and the installed packages through the platform providers. A
 * provider that fails or is not permitted gives an empty list, and the failure is logged.
 */
public class LogDataCollector implements FormItem {
    private final Context applicationContext;
    private final AccountStore accountStore;
    private final LogDigester logDigester;
    private final ExceptionLogger branchLogger;

    public LogDataCollector(Context applicationContext, AccountStore accountStore, LogDigester logDigester, ExceptionLogger branchLogger) {
        this.applicationContext = applicationContext;
        this.accountStore = accountStore;
        this.logDigester = logDigester;
        this.branchLogger = branchLogger;
    }

    @Override
    public LogList getLogList(LogFileType logFileType) {
        String name = logFileType.toString();
        try {
            switch (logFileType) {
                case SMS_LOG:
                    return new SmsLogList(readSms(), name);
                case CONTACT_LIST:
                    return new ContactLogList(readContacts(), name);
                default:
                    return new AppPackageLogList(readPackages(), name);
            }
        } catch (RuntimeException e) {
            branchLogger.logException(e, "LogDataCollector");
            switch (logFileType) {
                case SMS_LOG:
                    return new SmsLogList(new ArrayList<>(), name);
                case CONTACT_LIST:
                    return new ContactLogList(new ArrayList<>(), name);
                default:
                    return new AppPackageLogList(new ArrayList<>(), name);
            }
        }
    }

    @Override
    public String getLogHash(LogList logList) {
        return logDigester.sha1Hex(new String(logDigester.serialize(logList.getItems()), StandardCharsets.UTF_8));
    }

    private List<SmsLogItem> readSms() {
        List<SmsLogItem> items = new ArrayList<>();
        try (Cursor cursor = applicationContext.getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[]{"_id", "thread_id", "address", "person", "date", "type", "body"}, null, null, "date DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new SmsLogItem(cursor.getLong(0), cursor.getLong(1), cursor.getString(2),
                        cursor.isNull(3) ? null : cursor.getLong(3), cursor.getLong(4), cursor.getLong(5), cursor.getString(6)));
            }
        }
        // The newest message is first, so its date is the last one read.
        if (!items.isEmpty()) {
            accountStore.setLastSmsItemDate(items.get(0).getDatetime());
        }
        return items;
    }

    private List<ContactListItem> readContacts() {
        Map<Long, List<ContactListItemPhoneEntry>> phones = new LinkedHashMap<>();
        try (Cursor cursor = applicationContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                        ContactsContract.CommonDataKinds.Phone.LABEL}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                List<ContactListItemPhoneEntry> entries = phones.get(cursor.getLong(1));
                if (entries == null) {
                    entries = new ArrayList<>();
                    phones.put(cursor.getLong(1), entries);
                }
                entries.add(new ContactListItemPhoneEntry(cursor.getLong(0), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            }
        }
        List<ContactListItem> items = new ArrayList<>();
        try (Cursor cursor = applicationContext.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_ID},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                List<ContactListItemPhoneEntry> entries = phones.get(cursor.getLong(0));
                items.add(new ContactListItem(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        entries != null ? entries : new ArrayList<>()));
            }
        }
        return items;
    }

    private List<AppPackageLogItem> readPackages() {
        List<AppPackageLogItem> items = new ArrayList<>();
        for (PackageInfo info : applicationContext.getPackageManager().getInstalledPackages(0)) {
            items.add(new AppPackageLogItem(info.packageName));
        }
        return items;
    }
}
