package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.account.LocalStore;

import app.binding2.FragmentNotificationBinding;

import app.presenter.ChatPresenter;

import badge.UnreadCountNotifier;

import co.dorrevia.core.data.model.Message;
import co.dorrevia.core.data.model.MessageScreenType;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.ChatFragmentView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.TreeSet;

public class NotificationFragment extends Hilt_NotificationFragment implements ChatFragmentView {

    private FragmentNotificationBinding binding;
    private MessageScreenType screenType = MessageScreenType.NOTIFICATION;
    private TreeSet<Message> sortedMessages;
    private Date newestMessageDate;
    private Handler handler;
    private Comparator<Message> messageComparator = this::compareMessages;
    private Message lastMessage;
    LocalStore messageRepository;
    ChatPresenter presenter;

    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("co.dorrevia.core.util.Intents.intent.chatMessageReceived".equals(intent.getAction())) {
                String messageSnapshot = intent.getStringExtra("message");
                if (messageSnapshot != null) {
                    Message message = gson().fromJson(messageSnapshot, Message.class);
                    if (message != null) {
                        lastMessage = message;
                        addMessage(message);
                        messageRepository.saveMessage(message);
                        sendBroadcast(new Intent("co.dorrevia.core.util.Intents.intent.unreadChatCountChanged"));
                    }
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        toggleListVisibility(true);
        loadMessages(true);
        presenter.loadMessages(binding.notificationView.getNewestMessageDate(), screenType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        sortedMessages = new TreeSet<>(messageComparator);
        IntentFilter messageFilter = new IntentFilter("co.dorrevia.core.util.Intents.intent.chatMessageReceived");
        registerReceiver3(messageReceiver, messageFilter);
        lastMessage = messageRepository.getFirstUnreadMessage(screenType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        unregisterReceiver3(messageReceiver);
    }

    @Override
    public String screenName() {
        return "notification";
    }

    private int compareMessages(Message thisMessage, Message otherMessage) {
        int compare = Long.compare(otherMessage.getCreatedAt().getTime(), thisMessage.getCreatedAt().getTime());
        if (newestMessageDate == null || thisMessage.getCreatedAt().getTime() > newestMessageDate.getTime()) {
            newestMessageDate = thisMessage.getCreatedAt();
        }
        if (newestMessageDate == null || otherMessage.getCreatedAt().getTime() > newestMessageDate.getTime()) {
            newestMessageDate = otherMessage.getCreatedAt();
        }
        return compare;
    }

    private void handleLoadResult(int resultCode, boolean isSuccess, String error) {
        if (!isAdded()) {
            return;
        }
        if (resultCode == 1) {
            toggleListVisibility(false);
            if (isSuccess) {
                loadMessages(false);
                sendBroadcast(new Intent("co.dorrevia.core.util.Intents.intent.unreadChatCountChanged"));
            } else if (error != null) {
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.generic_error_message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadMessages(boolean initialize) {
        sortedMessages.clear();
        sortedMessages.addAll(messageRepository.getMessages(null, null, 50, screenType));
        submitMessages();

        if (sortedMessages.size() > 0) {
            if (initialize) {
                messageRepository.markAllMessagesRead(screenType);
                sendBroadcast(new Intent("co.dorrevia.core.util.Intents.intent.unreadChatCountChanged"));
                UnreadCountNotifier.updateFromFirebase(getContext(), messageRepository.countUnreadMessages(null));
            }
        }
    }

    private void submitMessages() {
        binding.notificationView.updateMessages(
                new ArrayList<>(sortedMessages),
                getEventTracker(),
                getAnalyticsHelper(),
                getSharedPreferences(),
                lastMessage
        );
    }

    private void addMessage(Message message) {
        if (screenType == null || screenType == message.getScreenType()) {
            message.setRead(false);
            sortedMessages.add(message);
            submitMessages();
        }
    }

    private void toggleListVisibility(boolean showProgress) {
        if (showProgress) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.notificationView.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.notificationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDialogResult(int resultCode, boolean isSuccess, String error) {
        super.onDialogResult(resultCode, isSuccess, error);
        handler.post(() -> {
            handleLoadResult(resultCode, isSuccess, error);
        });
    }

    @Override
    public void showUploadResult(boolean isEnabled, String activeCardUUID, String message) {

    }

    @Override
    public void updateMessage(Message message) {
        sortedMessages.remove(message);
        message.setRead(true);
        sortedMessages.add(message);
    }
}
