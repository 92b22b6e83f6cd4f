/*
 * Shows notification messages grouped into titled sections inside a RecyclerView. The constructor
 * inflates the binding and sets up the list. updateMessages then stores the messages and a last
 * seen message, splits the messages into a new section and an older section, orders the sections,
 * and passes them to an adapter. That adapter is created on the first call and reused after it.
 * getNewestMessageDate reads back the stored list, so updateMessages must run before it.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountStore;

import co.dorrevia.core.data.model.Message;
import co.dorrevia.core.data.remote.event.EventTracker;

import com.melvavo.branch.branch_demo_android.view.adapter.NotificationSection;
import com.melvavo.branch.branch_demo_android.view.adapter.NotificationSectionAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.analytics5.AnalyticsHelper;

import app.binding2.NotificationBinding;

public final class NotificationView extends LinearLayout {
    public static final Companion companion = new Companion(null);
    /**
     * Null until the first updateMessages call creates it; later calls reuse it through
     * setSections.
     */
    private NotificationSectionAdapter sectionAdapter;
    /**
     * Set by initBinding in the constructor; setupRecyclerView and updateMessages both read it.
     */
    private NotificationViewHolder viewHolder;
    /**
     * The list from the latest updateMessages call, kept so getNewestMessageDate can read it.
     */
    private ArrayList<Message> sortedMessages;
    /**
     * The split point between the new section and the older one; it may be null, and then every
     * message goes to All Notifications.
     */
    private Message lastSeenMessage;

    public NotificationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // initBinding must run first, because setupRecyclerView reads the viewHolder that it
        // creates.
        initBinding();
        setupRecyclerView();
    }

    private final void initBinding() {
        // Passing true attaches the inflated layout to this LinearLayout as its child.
        NotificationBinding binding = NotificationBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        viewHolder = new NotificationViewHolder(binding);
    }

    /**
     * Splits messages by creation time against lastSeenMessage and returns only the non-empty
     * sections. Example: last seen at 10:00 with messages at 9:00 and 11:00 gives New [11:00] and
     * All [9:00].
     */
    private final List<NotificationSection> buildSections(List<? extends Message> list) {
        // LinkedHashMap keeps insertion order, so values() yields New before All, and messages
        // keep their input order within each section.
        Map<String, NotificationSection> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("New Notifications", new NotificationSection("New Notifications", new ArrayList<>()));
        linkedHashMap.put("All Notifications", new NotificationSection("All Notifications", new ArrayList<>()));
        for (Message message : list) {
            // Messages created at or after the last seen one count as new
            if (lastSeenMessage != null && message.getCreatedAt().compareTo(lastSeenMessage == null ? null : lastSeenMessage.getCreatedAt()) >= 0) {
                NotificationSection notificationSection = linkedHashMap.get("New Notifications");
                if (notificationSection != null) {
                    notificationSection.addMessage(message);
                }
            } else {
                NotificationSection notificationSection2 = linkedHashMap.get("All Notifications");
                if (notificationSection2 != null) {
                    notificationSection2.addMessage(message);
                }
            }
        }

        List<NotificationSection> arrayList = new ArrayList<>();

        // Sections with no messages are dropped, so an empty input list gives an empty result.
        for (NotificationSection notificationSection3 : linkedHashMap.values()) {
            if (!notificationSection3.isEmpty()) {
                arrayList.add(notificationSection3);
            }
        }

        return arrayList;
    }

    private final void setupRecyclerView() {
        if (viewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
        }

        RecyclerView recyclerView = viewHolder.getRecyclerView();
        // Vertical and not reversed, so the first section appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, this list does not take part in nested scrolling with a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Stores the messages and the last seen message, rebuilds the sections and shows them. The
     * last seen message is not null-checked; passing null puts every message in All Notifications.
     */
    public final void updateMessages(ArrayList<Message> arrayList, EventTracker eventTracker, AnalyticsHelper analyticsHelper, AccountStore sharedPreferences, Message lastSeenMessage) {
        Intrinsics.checkNotNullParameter(arrayList, "sortedMessages");

        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");

        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");

        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

        sortedMessages = arrayList;
        this.lastSeenMessage = lastSeenMessage;
        List<NotificationSection> sections = buildSections(arrayList);
        // Reversed title order puts New Notifications ahead of All Notifications, because N sorts
        // after A; when only one section is non-empty, the order makes no difference.
        Collections.sort(sections, Collections.reverseOrder(NotificationView::compareSections));
        NotificationSectionAdapter notificationSectionAdapter = sectionAdapter;
        // On the first call, this builds the adapter with the trackers and the store and attaches
        // it to the list. Later calls only swap the sections, so the trackers passed on those
        // calls go unused.
        if (notificationSectionAdapter == null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");

            sectionAdapter = new NotificationSectionAdapter(context, sections, eventTracker, analyticsHelper, sharedPreferences);

            if (viewHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
            }

            viewHolder.getRecyclerView().setAdapter(sectionAdapter);
        } else {
            if (notificationSectionAdapter == null) {
                return;
            }

            notificationSectionAdapter.setSections(sections);
        }
    }

    /**
     * Returns the creation date of the last message in the stored list, or null when that list is
     * empty. Throws if updateMessages has not yet stored a list.
     */
    public final Date getNewestMessageDate() {
        ArrayList<Message> arrayList = sortedMessages;

        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sortedMessages");
            arrayList = null;
        }

        if (arrayList.size() > 0) {
            ArrayList<Message> arrayList2 = sortedMessages;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sortedMessages");
                arrayList2 = null;
            }
            ArrayList<Message> arrayList2Size = sortedMessages;
            if (arrayList2Size == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sortedMessages");
                arrayList2Size = null;
            }

            Message lastMessage = arrayList2.get(arrayList2Size.size() - 1);
            Intrinsics.checkNotNullExpressionValue(lastMessage, "sortedMessages[sortedMessages.size - 1]");
            // A trailing "update260" message is skipped in favour of the one before it
            if (Intrinsics.areEqual("update260", lastMessage.getId())) {
                ArrayList<Message> arrayList3 = sortedMessages;
                if (arrayList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortedMessages");
                    arrayList3 = null;
                }

                // The fallback needs an earlier message: [a, b, update260] gives b's date,
                // [a, update260] gives a's, and [update260] gives null.
                if (arrayList3.size() > 1) {
                    ArrayList<Message> arrayList4 = sortedMessages;
                    if (arrayList4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sortedMessages");
                        arrayList4 = null;
                    }
                    ArrayList<Message> arrayList5 = sortedMessages;
                    if (arrayList5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sortedMessages");
                        arrayList5 = null;
                    }

                    return arrayList4.get(arrayList5.size() - 2).getCreatedAt();
                }
            } else {
                ArrayList<Message> arrayList6 = sortedMessages;
                if (arrayList6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortedMessages");
                    arrayList6 = null;
                }
                ArrayList<Message> arrayList7 = sortedMessages;
                if (arrayList7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortedMessages");
                    arrayList7 = null;
                }

                return arrayList6.get(arrayList7.size() - 1).getCreatedAt();
            }
        }

        return null;
    }

    /**
     * Orders sections by their title text; updateMessages applies it reversed.
     */
    private static final int compareSections(NotificationSection s1, NotificationSection s2) {
        Intrinsics.checkNotNullParameter(s1, "s1");

        Intrinsics.checkNotNullParameter(s2, "s2");

        return s1.getTitle().compareTo(s2.getTitle());
    }

    /**
     * Has no members; the only instance is the static companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Wraps the inflated binding and gives access to its RecyclerView.
     */
    public final class NotificationViewHolder {
        private final NotificationBinding binding;

        public NotificationViewHolder(NotificationBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final RecyclerView getRecyclerView() {
            RecyclerView recyclerView = binding.notificationRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.notificationRecyclerView");
            return recyclerView;
        }
    }
}
