/*
 * Shows the chat for one message screen type and lets the user send text and upload photos or
 * files. It keeps a creation-ordered set of messages, filled from the local store and from chat
 * broadcasts, and hands it to the chat view. onCreate picks the screen type and registers the
 * receiver. onViewCreated attaches the presenter, shows the stored messages and asks the presenter
 * for newer ones. Presenter results come back through onDialogResult, updateMessage and
 * showUploadResult. An attachment goes from the permission check to the picker dialog, then to the
 * camera, gallery or file chooser, then to onActivityResult, after which uploadNextFile and
 * showUploadResult alternate until the upload queue is empty.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import badge.UnreadCountNotifier;

import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.core.data.model.Message;
import co.dorrevia.core.data.model.MessageScreenType;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.request.FileUploadParameters;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.LabelViewBinder;
import co.dorrevia.core.util.MediaFileUtils;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.ViewHelper;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.melvavo.branch.branch_demo_android.view.ChatFragmentView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import androidx.core.content.res.ResourcesCompat;

import app.account.LocalStore;
import app.analytics5.ElementType;
import app.base.StatusListener;
import app.binding2.ChatFragmentBinding;
import app.dialog.PickerDialogFragment;
import app.presenter.ChatPresenter;
import co.dorrevia.core.ui.BannerView;
import android.widget.ScrollView;
import com.melvavo.branch.branch_demo_android.view.ChatView;
import android.widget.ProgressBar;

public class ChatFragment extends Hilt_ChatFragment implements StatusListener, ChatFragmentView, MediaFileUtils.PathCallback {
    // Set by ChatFragment_ViewBinding (ButterKnife); this class reads its views through its view binding.
    BannerView bannerView;
    ScrollView scrollView;
    ChatView chatView;
    ProgressBar progressBar;

    /**
     * Request code for the permission request made in checkPermissionsAndPick;
     * onRequestPermissionsResult ignores any other code.
     */
    private static final int REQUEST_PERMISSION_CODE = 101;
    /**
     * Non-null only between onCreateView and onDestroyView; code that runs from delayed posts
     * checks it before touching views.
     */
    private ChatFragmentBinding binding;
    ChatPresenter presenter;
    ViewHelper viewStyler;
    PermissionHelper permissionHelper;
    Navigator navigator;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it keeps adding to the message set
     * while no view exists; reloadMessages then returns early.
     */
    private BroadcastReceiver chatReceiver;
    /**
     * Sorted by messageComparator, which compares creation times only. Two messages with the same
     * creation time therefore count as one element: add keeps the one already stored, and remove
     * drops whichever stored message has that time.
     */
    private TreeSet<Message> messages;
    private Date lastMessageDate;
    /**
     * Created in onCreate with no looper argument, so posted work runs on the looper of the thread
     * that ran onCreate.
     */
    private Handler handler;
    /**
     * Non-null while a permission rationale dialog is showing, which blocks a second one until it
     * is dismissed.
     */
    private AlertDialog permissionDialog;
    /**
     * While non-null, showUploadChoiceDialog builds no new picker; onStatus clears it after
     * reading the choice.
     */
    private PickerDialogFragment attachmentPicker;
    /**
     * Set in onStatus when the camera is launched; onActivityResult uploads from the URI and
     * clearCameraState deletes the file at the path.
     */
    private Uri cameraImageUri;
    private String cameraImagePath;
    /**
     * Upload queue in which index 0 is the file currently being sent; showUploadResult removes it
     * before starting the next.
     */
    private List<Uri> pendingUploads;
    /**
     * Size of the current batch: 1 for a single pick, at most 4 for several, and reset to 0 once
     * the queue empties.
     */
    private int uploadTotal;
    /**
     * Share message returned by the latest successful upload. Each later file in the batch is sent
     * with it, and it is cleared when the queue empties.
     */
    private String uploadMessage;
    /**
     * Error text per URI for files that fail after the first one in a batch; recreated on each
     * activity result and listed by showUploadFailure.
     */
    private Map<Uri, String> uploadErrors;
    LocalStore messageStore;

    /**
     * Starts as the first unread message of the screen type and is replaced by each message that
     * arrives by broadcast; it is passed to the chat view along with the list.
     */
    private Message latestMessage;
    private MessageScreenType screenType;
    /**
     * A single instance is kept so that onDestroyView removes the same listener that
     * registerLayoutListener added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::adjustForKeyboard;

    // Orders by creation time and also tracks the newest creation date seen
    private Comparator<Message> messageComparator = (m1, m2) -> {

        int result;

        // Example: m1 created at 1000 ms and m2 at 2000 ms gives -1, and the checks below then set
        // lastMessageDate to m2's date.
        result = Long.valueOf(m1.getCreatedAt().getTime()).compareTo(Long.valueOf(m2.getCreatedAt().getTime()));

        // Every comparison, including those TreeSet makes during lookups, can move lastMessageDate
        // forward; it never moves back.
        if (lastMessageDate == null || m1.getCreatedAt().getTime() > lastMessageDate.getTime()) {
            lastMessageDate = m1.getCreatedAt();
        }

        if (lastMessageDate == null || m2.getCreatedAt().getTime() > lastMessageDate.getTime()) {
            lastMessageDate = m2.getCreatedAt();
        }

        return result;
    };

    @Override
    public String screenName() {
        // Also used as the screen name in the analytics event for the send button.
        return "customer_care";
    }

    private void scrollToBottom() {

        // Null check because this runs from a delayed post that can fire after onDestroyView.
        if (binding != null) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    private void reloadMessages() {

        if (binding == null) return;
        UserAccountDetails account = getSharedPreferences().getUserAccountDetails();
        String userId = account == null ? null : account.getId();
        // The set is copied in creation order; the user id is null when no account details are
        // stored.
        ArrayList<Message> list = new ArrayList<>(messages);
        binding.chatView.showMessages(list, userId, getEventTracker(), getAnalyticsHelper(), getSharedPreferences(),
                screenType, latestMessage, this);

        scheduleScrollToBottom();
    }

    private void loadMessages(boolean markRead) {

        // Replaces the whole set with up to 50 stored messages of this screen type, so entries
        // held only in memory are dropped.
        messages.clear();
        List<Message> messageList = messageStore.getMessages(null, null,
                50, screenType);
        messages.addAll(messageList);
        reloadMessages();

        // Marks messages read only when something was loaded and markRead is true, which is the
        // case on view creation. Unread-count listeners are then notified, and the badge is
        // refreshed with the store's unread count for a null screen type.
        if (messages.size() > 0 && markRead) {
            messageStore.markAllMessagesRead(screenType);
            Intent broadCast = new Intent("co.dorrevia.core.util.Intents.intent.unreadChatCountChanged");
            sendBroadcast(broadCast);
            UnreadCountNotifier.updateFromFirebase(getContext(), messageStore.countUnreadMessages(null));
        }
    }

    private void addIncomingMessage(Message message) {

        // A null screen type accepts every message; otherwise only messages of this screen's type
        // are shown, each marked read before it is added.
        if (screenType == null || screenType == message.getScreenType()) {
            message.setRead(true);
            messages.add(message);
            reloadMessages();
        }
    }

    private void checkPermissionsAndPick() {

        // When the permissions are permanently denied, the picker is shown at once; otherwise the
        // system request runs and onRequestPermissionsResult continues.
        if (permissionHelper.isPermanentlyDenied()) {
            showUploadChoiceDialog();
        } else {
            requestPermissions(permissionHelper.getRequiredPermissions().toArray(new String[0]), REQUEST_PERMISSION_CODE);
        }
    }

    private void sendMessage() {

        String message = binding.chatView.getViewHolder().getMessageInput().getText().toString();

        // The trimmed text only decides whether anything is sent; the untrimmed text goes to the
        // presenter. The input is cleared when the send result arrives with request code 2.
        if (message != null && message.trim().length() > 0) {
            showProgress(false);
            presenter.sendTextMessage(binding.chatView.getViewHolder().getMessageInput().getText().toString());
            getAnalyticsHelper().getTracker().trackClick(screenName(), "send_message", ElementType.BUTTON);
        }
    }

    private void styleSendButton() {

        View view = binding.chatView.getViewHolder().getEntryCircle();
        GradientDrawable background = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.chat_text_entry_circle_background, null);

        viewStyler.animateBackground(
                view,
                background,
                LabelViewBinder.createCircleDrawable(R.color.cyan_100),
                android.R.color.white);
    }

    private void setLoadingVisible(boolean visible) {

        // The spinner and the chat view are switched together, so exactly one of them is visible.
        if (visible) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.chatView.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.chatView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        handler = new Handler();
        // Built before the receiver is registered because a broadcast adds to it.
        messages = new TreeSet<Message>(messageComparator);

        IntentFilter messageFilter = new IntentFilter("co.dorrevia.core.util.Intents.intent.chatMessageReceived");
        chatReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if ("co.dorrevia.core.util.Intents.intent.chatMessageReceived".equals(intent.getAction())) {
                    String json = intent.getStringExtra("message");

                    if (json != null) {
                        // The message JSON comes in the "message" extra; a missing extra or a null
                        // parse result is ignored.
                        Message message = gson().fromJson(json, Message.class);

                        if (message != null) {
                            latestMessage = message;
                            addIncomingMessage(message);
                            // The message is stored even when addIncomingMessage skips it for
                            // another screen type, and unread-count listeners are notified either
                            // way.
                            messageStore.saveMessage(message);
                            Intent broadCast = new Intent("co.dorrevia.core.util.Intents.intent.unreadChatCountChanged");
                            sendBroadcast(broadCast);
                        }
                    }
                }
            }
        };

        registerReceiver3(chatReceiver, messageFilter);
        Bundle bd;
        // Inside SecondaryActivity the screen type comes from the fragment arguments; elsewhere it
        // comes from the host activity's intent extras.
        if (getActivity() instanceof SecondaryActivity)
            bd = (getArguments());
        else
            bd = (getActivity().getIntent().getExtras());
        if (bd != null) {
            if (bd.containsKey("extra_screen_type")) {
                screenType = (MessageScreenType) bd.getSerializable("extra_screen_type");
            }
        }
        // Falls back to CUSTOMER_CARE when neither source supplies a screen type.
        if (screenType == null) screenType = MessageScreenType.CUSTOMER_CARE;
        latestMessage = messageStore.getFirstUnreadMessage(screenType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChatFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onViewCreated.
        presenter.detach();
        unregisterReceiver3(chatReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the view is gone. scrollToBottom and adjustForKeyboard check for null
        // before using it.
        // The view is already detached here, so the listener is removed from the window's observer.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        binding = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_CODE) {
            boolean allGranted = true;

            // Uses a non-short-circuit & over every result. An empty array, as Android returns for
            // an interrupted request, leaves allGranted true, so the picker is shown.
            for (int i = 0; i < grantResults.length; ++i) {
                allGranted = allGranted & grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }

            if (allGranted) {
                showUploadChoiceDialog();
            } else {
                // The rationale dialog is shown only if none is already open.
                AlertDialog dlg = permissionHelper.createRationaleDialog(getActivity());
                showPermissionDialog(dlg);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // register view
        presenter.attachView(this);

        // set up view
        if (screenType == MessageScreenType.NOTIFICATION) {
            // NOTIFICATION screens are read-only: the input row is hidden and no send or attach
            // listeners are wired.
            binding.chatView.setReadOnly();
            binding.chatView.getViewHolder().getInputLayout().setVisibility(View.GONE);
        } else {
            styleSendButton();
            binding.chatView.getViewHolder().getEntryCircle().setOnClickListener(this::onSendClicked);
            binding.chatView.getViewHolder().getMessageInput().setOnKeyListener(this::onEnterKey);
            binding.chatView.getViewHolder().getAttachButton().setOnClickListener(this::onAttachClicked);
        }
        // The spinner stays up until the presenter's get-messages result, with request code 1,
        // reaches handleSendResult.
        setLoadingVisible(true);

        registerLayoutListener();

        // Stored messages are shown and marked read first; the presenter then fetches from the
        // newest date the chat view holds.
        loadMessages(true);
        presenter.loadMessages(binding.chatView.getNewestMessageDate(), screenType);
    }

    @Override
    public void onStatus(String dialogId, boolean isCancel) {

        if (!isCancel && attachmentPicker != null) {
            // The index follows the picker order: 0 camera, 1 gallery, 2 file. Request codes 1001
            // to 1003 tie each choice to onActivityResult.
            int choice = attachmentPicker.getSelectedIndex();

            switch (choice) {
                case 0: // Camera
                {
                    // The path and URI are saved before launching, so onActivityResult can upload
                    // from the URI and clearCameraState can delete the file.
                    MediaFileUtils.CaptureResult result = MediaFileUtils.createCameraCaptureIntent(getActivity());
                    Intent intent = result.getIntent();
                    cameraImagePath = result.getPath();
                    cameraImageUri = result.getUri();
                    startActivityForResult(intent, 1001);
                }
                break;

                case 1: // Gallery
                {
                    Intent intent = MediaFileUtils.createImagePickIntent();
                    intent = Intent.createChooser(intent, getString(R.string.select_images_prompt));
                    startActivityForResult(intent, 1002);
                }
                break;

                case 2: // File
                {
                    Intent intent = MediaFileUtils.createMultiDocumentPickIntent();
                    intent = Intent.createChooser(intent, getString(R.string.select_files_prompt));
                    startActivityForResult(intent, 1003);
                }
                break;
            }
        }

        // Cleared on every outcome, including cancel, so the next attach tap can build a new
        // picker.
        attachmentPicker = null;
    }

    @Override
    public void onDialogResult(int requestCode, boolean success, String message) {

        super.onDialogResult(requestCode, success, message);

        // Posted to the handler, so handleSendResult runs later and checks isAdded before touching
        // the view.
        handler.post(() -> handleSendResult(requestCode, success, message));
    }

    @Override
    public void updateMessage(Message message) {
        // Removing and then adding re-sorts the message; removal finds the stored message by equal
        // creation time, not by identity.
        messages.remove(message);
        message.setRead(true);
        messages.add(message);
        binding.chatView.updateMessage(message);
    }

    @Override
    public void showUploadResult(boolean success, String shareMessage, String errorMessage) {

        // Both flags are measured before the head is removed. singleInput is true for the first
        // file of any batch, and lastInput is true when the head is the only file left. With three
        // files, the first result sees 3 == 3, so a failure there is reported with its own message
        // and no further upload is started here. The second and third results see 2 and 1, so
        // their failures go into uploadErrors and are reported together after the last one.
        boolean singleInput = pendingUploads.size() == uploadTotal;
        boolean lastInput = pendingUploads.size() == 1;
        Uri sourceUri = pendingUploads.get(0);

        // Only a successful upload replaces the share message used by the later files.
        if (success) uploadMessage = shareMessage;
        pendingUploads.remove(0);

        // Reset once the queue is empty so the next batch starts from a clean state.
        if (pendingUploads.isEmpty()) {
            uploadMessage = null;
            uploadTotal = 0;
        }

        if (singleInput) {
            if (success) {
                if (!lastInput) uploadNextFile();
            } else {
                scheduleUploadFailure(errorMessage);
            }

            // Runs after the first or only file, whatever the outcome.
            clearCameraState();
        } else {
            if (success) {
                if (!lastInput) uploadNextFile();
                else if (!uploadErrors.isEmpty()) scheduleUploadFailure(null);
            } else {
                uploadErrors.put(sourceUri, errorMessage);

                if (lastInput) {
                    scheduleUploadFailure(null);
                } else {
                    uploadNextFile();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are acted on; cancelled pickers leave the state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                case 1002:
                case 1003: {
                    showProgress(false);
                    // The camera always yields one image. Gallery and file picks count as single
                    // when MediaFileUtils reports one item; otherwise they are read from ClipData.
                    boolean singleInput = requestCode == 1001 || MediaFileUtils.isSingleItemResult(data);
                    // A fresh map for each result, so errors from an earlier batch are not listed
                    // again.
                    uploadErrors = new HashMap<>();

                    if (singleInput) {
                        Uri sourceUri;

                        if (requestCode == 1001) {
                            sourceUri = cameraImageUri;
                        } else {
                            // A gallery or file result with no data intent only hides the progress
                            // and uploads nothing.
                            if (data == null) {
                                hideProgress();
                                return;
                            }
                            sourceUri = data.getData();
                        }

                        handleSingleUri(sourceUri);
                    } else {
                        handleClipData(data, 0);
                    }
                }
                break;
            }
        }
    }

    private void showPermissionDialog(AlertDialog dlg) {

        if (permissionDialog != null) return;

        permissionDialog = dlg;
        permissionDialog.setMessage(getString(R.string.welcome_permissions_never_again_generic_message));
        permissionDialog.setCancelable(true);
        permissionDialog.setOnDismissListener(this::onPermissionDialogDismissed);
        permissionDialog.show();
    }

    private void onPermissionDialogDismissed(DialogInterface dlg) {
        permissionDialog = null;
    }

    private void showUploadChoiceDialog() {

        // Prevents a second picker while one is open; onStatus resets the field.
        if (attachmentPicker == null) {
            attachmentPicker = new PickerDialogFragment();
            List<PickerValue> values = new ArrayList<>();
            // The order of these values fixes the indices that onStatus switches on.
            values.add(new PickerValue(getString(R.string.take_photo), "1"));
            values.add(new PickerValue(getString(R.string.upload_from_gallery), "2"));
            values.add(new PickerValue(getString(R.string.attach_file), "3"));
            Bundle extras = new Bundle();
            extras.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", getString(R.string.file_upload_choice_prompt));
            extras.putString("co.dorrevia.core.ui.dialog.PickerDialogFragment.extras.values", gson().toJson(values));
            extras.putInt("co.dorrevia.core.ui.dialog.PickerDialogFragment.extras.selectedIndex", -1);
            attachmentPicker.setArguments(extras);
            attachmentPicker.show(getChildFragmentManager(), PickerDialogFragment.class.getName());
        }
    }

    private void handleClipData(Intent data, int index) {
        pendingUploads = new ArrayList<>();
        uploadMessage = null;
        uploadTotal = 0;
        ClipData clip = data.getClipData();
        Uri single = clip.getItemAt(index).getUri();

        if (index + 1 != clip.getItemCount()) {

        }
        // At most four files are queued; for example, six picked items give uploadTotal 4, and
        // only the first four URIs are queued.
        uploadTotal = clip.getItemCount() > 4 ? 4 : clip.getItemCount();

        for (int i = 0; i < uploadTotal; ++i) {
            pendingUploads.add(clip.getItemAt(i).getUri());
        }

        uploadNextFile();
    }

    private void handleSingleUri(Uri sourceUri) {

        if (sourceUri == null) {
            // A null URI goes straight to the failure message, which is file_upload_failed because
            // no errors were collected.
            scheduleUploadFailure(null);
        } else {
            pendingUploads = new ArrayList<>();
            uploadMessage = null;
            uploadTotal = 1;
            pendingUploads.add(sourceUri);
            uploadNextFile();
        }
    }

    private void clearCameraState() {

        // Deletes the temporary capture file; gallery and file picks leave the path null, so
        // nothing is deleted.
        if (cameraImagePath != null) {
            File file = new File(cameraImagePath);
            file.delete();
        }

        cameraImageUri = null;
        cameraImagePath = null;
    }

    private void registerLayoutListener() {
        binding.chatView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void scheduleScrollToBottom() {
        // The scroll is posted 300 ms later instead of running immediately; scrollToBottom checks
        // binding because the view may be gone by then.
        binding.chatView.postDelayed(this::scrollToBottom, 300);
    }

    private void scheduleUploadFailure(String errorMessage) {
        // Shown 500 ms later through the handler.
        handler.postDelayed(() -> showUploadFailure(errorMessage), 500);
    }

    private void showUploadFailure(String errorMessage) {

        hideProgress();

        // With collected errors, one message lists each as "\n- error" under
        // file_upload_failed_some. Otherwise the given message is shown, or file_upload_failed
        // when it is null or empty.
        if (uploadErrors.size() > 0) {
            String error = getString(R.string.file_upload_failed_some);

            for (String err : uploadErrors.values()) {
                error = error + "\n- " + err;
            }

            onMessage(error);
        } else {
            onMessage(TextUtils.isEmpty(errorMessage) ? getString(R.string.file_upload_failed) : errorMessage);
        }
    }

    private void uploadNextFile() {

        // Same measures as in showUploadResult. The progress index is uploadTotal - size + 1; for
        // example, a total of 4 with 3 left gives "2 of 4".
        boolean singleInput = pendingUploads.size() == uploadTotal;
        boolean lastInput = pendingUploads.size() == 1;
        Uri sourceUri = pendingUploads.get(0);
        updateProgressMessage(getString(R.string.file_upload_progress_text, uploadTotal - pendingUploads.size() + 1, uploadTotal));
        InputStream stream = null;

        try {
            stream = getActivity().getContentResolver().openInputStream(sourceUri);
            // The whole file is read into memory before the presenter call.
            byte[] data = MediaFileUtils.readStreamBytes(stream);

            // The first file of a batch goes through startFileUpload; later files use
            // uploadFileAttachment with the share message from the last success.
            if (singleInput) {
                presenter.startFileUpload(
                        new FileUploadParameters(MediaFileUtils.getDisplayFileName(getContext(), sourceUri), MediaFileUtils.getMimeType(getContext(), sourceUri)),
                        data, lastInput);
            } else {
                presenter.uploadFileAttachment(
                        new FileUploadParameters(MediaFileUtils.getDisplayFileName(getContext(), sourceUri), MediaFileUtils.getMimeType(getContext(), sourceUri)),
                        data, lastInput, uploadMessage);
            }
        } catch (IOException ex) {
            // On a read failure the spinner hides and a failure message follows; showUploadResult
            // is not called for this file.
            hideProgress();
            scheduleUploadFailure(null);
            ErrorReporter.reportSilently(ex);
            BranchLog.exception(ChatFragment.class, ex);
        } finally {
            // The stream is closed in finally; a failure to close is only reported and logged.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ex) {
                    ErrorReporter.reportSilently(ex);
                    BranchLog.exception(ChatFragment.class, ex);
                }
            }
        }
    }

    private void onSendClicked(View view) {
        sendMessage();
    }

    private void onAttachClicked(View view) {
        checkPermissionsAndPick();
    }

    private boolean onEnterKey(View view, int keyCode, KeyEvent event) {

        // Only the key-down of Enter sends the message and consumes the event; key-up and other
        // keys pass through.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            sendMessage();
            return true;
        }

        return false;
    }

    private void adjustForKeyboard() {

        if (binding != null) {
            Rect view = new Rect();
            binding.chatView.getWindowVisibleDisplayFrame(view);

            int screenSize = binding.chatView.getRootView().getHeight();
            int visibleSize = view.bottom;
            int keyboardSize = screenSize - visibleSize;
            // The keyboard counts as shown when the hidden part exceeds 20% of the root height.
            // For example, a root of 2000 px with a visible bottom of 1400 leaves 600 > 400, so
            // the view scrolls to the bottom and focuses the input.
            boolean keyboardShown = keyboardSize > screenSize * 0.2;

            if (keyboardShown) {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
                binding.chatView.getViewHolder().getMessageInput().requestFocus();
            }
        }
    }

    @Override
    public void onPathReady(String id) {
        // Path callback from MediaFileUtils; asks the presenter to refresh the message with this
        // id.
        presenter.refreshMessage(id);
    }

    private void handleSendResult(int requestCode, boolean success, String message) {

        // Skips results that arrive after the fragment has left its host.
        if (isAdded()) {
            if (requestCode == 1) // get messages
            {
                if (binding != null) setLoadingVisible(false);

                if (success) {
                    // Reloads from the store without marking read, then notifies unread-count
                    // listeners.
                    loadMessages(false);
                    Intent broadCast = new Intent("co.dorrevia.core.util.Intents.intent.unreadChatCountChanged");
                    sendBroadcast(broadCast);
                } else if (message != null) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), R.string.generic_error_message, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 2) // send message
            {
                // The input is cleared whether the send succeeded or failed.
                if (binding != null) binding.chatView.getViewHolder().getMessageInput().setText(null);

                if (success) {
                    loadMessages(false);
                } else if (message != null) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), R.string.generic_error_message, Toast.LENGTH_SHORT).show();
                }

                hideProgress();
            }
        }
    }
}
