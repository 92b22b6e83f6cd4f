/*
 * Drives a chat screen: it loads and refreshes messages, sends text, and uploads files in three
 * network steps. An upload registers the file, posts the bytes through uploadClient to the address
 * the registration returned, then creates a message from the upload id. These callbacks share the
 * uploading flag and pendingMessage. markMessageRead consumes the flag at most once per upload,
 * saving the pending message as read and reporting code 2. Other results reach the view directly
 * or through notifySuccess and notifyError, with code 1 for the message list and code 2 for sent
 * messages.
 */
package app.presenter;

import app.account.LocalStore;
import app.base.BasePresenter;
import app.model.LogListManager;

import co.dorrevia.core.data.model.Message;
import co.dorrevia.core.data.model.MessageScreenType;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.UploadOkHttpClient;
import co.dorrevia.core.data.remote.request.CreateMessageParameters;
import co.dorrevia.core.data.remote.request.FileUploadParameters;
import co.dorrevia.core.data.remote.response.CreateFileUploadResponse;
import co.dorrevia.core.data.remote.response.CreateMessageResponse;
import co.dorrevia.core.data.remote.response.MessagesResponse;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.ChatFragmentView;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import io.reactivex.schedulers.Schedulers;

public class ChatPresenter extends BasePresenter<ChatFragmentView> {

    /**
     * Set by the last successful create-upload call. onResponse takes its id after the bytes are
     * posted and treats a null value as a failed upload.
     */
    private CreateFileUploadResponse fileUploadResponse;
    /**
     * Assigned only in sendFileMessage, so earlier failure paths pass the message from a previous
     * file send, or null.
     */
    private volatile Message pendingMessage;
    private final LocalStore messageRepository;
    /**
     * Copied from shouldUploadContact when an upload starts; markMessageRead acts only while it is
     * true and then clears it.
     */
    private volatile boolean uploading;
    private static int BYTES_PER_MB = 1048576;
    /**
     * 5 * 1048576 = 5242880 bytes, shown to the user as 5242880 / 1048576 = 5.
     */
    private static int MAX_UPLOAD_BYTES = BYTES_PER_MB * 5;

    /**
     * Package-private so ChatPresenterInjector can set it; it must be set before any upload
     * reaches uploadToS3.
     */
    UploadOkHttpClient uploadClient;

    ChatPresenter(LogListManager logListManager,
                  LocalStore messageRepository) {
        super(logListManager);
        this.messageRepository = messageRepository;
    }


    /**
     * Synchronized so checking and clearing uploading is one step when upload callbacks finish on
     * different threads. With a null message the flag is still cleared and nothing is saved.
     */
    private synchronized void markMessageRead(Message pendingMessage) {
        if (uploading) {
            //not sure if needed 2 times?
            uploading = false;
            if (pendingMessage != null) {
                uploading = false;
                pendingMessage.setRead(true);
                this.messageRepository.saveMessage((pendingMessage));
                notifySuccess(2);
            }
        }
    }

    public void loadMessages(Date beforeDate, MessageScreenType messageScreenType) {
        // A null date or screen type is sent as a null beforeId or scope. A date is truncated to
        // seconds, e.g. 1500000000123 ms gives "1500000000".
        String beforeId = null;
        if (beforeDate != null) {
            beforeId = String.valueOf((int) (beforeDate.getTime() / 1000)); // pull in millisec, save in sec
        }

        String scope = null;
        if (messageScreenType != null) {
            scope = messageScreenType.toString();
        }
        new NetworkBoundResource<MessagesResponse>(this, view.getBranchApi().getMessages(beforeId, scope),
                Schedulers.io()) {
            @Override
            protected void onSuccess(MessagesResponse response) {
                // The page is saved to the local store before code 1 is reported, so listeners
                // read the store already updated.
                messageRepository.saveMessages(response.getMessages(), true);
                notifySuccess(1);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(1, error);
            }
        };
    }

    public void uploadFileAttachment(FileUploadParameters fileUploadParameters,
                                     final byte[] bytes,
                                     boolean shouldUploadContact,
                                     String messageId) {
        // Set before the size check so the rejection path below can still consume the flag through
        // markMessageRead.
        this.uploading = shouldUploadContact;
        if (bytes.length > MAX_UPLOAD_BYTES) {
            String errorMessage = view.getHostContext().getString(R.string.file_size_limit_text,
                    MAX_UPLOAD_BYTES / BYTES_PER_MB);
            view.showUploadResult(false, null, errorMessage);
            markMessageRead(pendingMessage);

            return;
        }

        // Registers the file on the existing message messageId. Success continues in uploadToS3,
        // which ends in sendFileMessage.
        new NetworkBoundResource<CreateFileUploadResponse>(this,
                view.getBranchApi().attachFileToMessage(messageId, fileUploadParameters)) {
            @Override
            protected void onSuccess(CreateFileUploadResponse response) {
                fileUploadResponse = response;
                uploadToS3(bytes, fileUploadResponse.getS3DirectPost());
            }

            @Override
            protected void onFail(NetworkError error) {
                view.showUploadResult(false, null, error.getMessage(view.getHostContext()));
                markMessageRead(pendingMessage);
            }
        };

    }


    /**
     * Same flow as uploadFileAttachment, but it registers a standalone upload, and its rejection
     * and failure paths do not call markMessageRead.
     */
    public void startFileUpload(FileUploadParameters fileUploadParameters,
                                final byte[] bytes,
                                boolean shouldUploadContact) {
        this.uploading = shouldUploadContact;
        if (bytes.length > MAX_UPLOAD_BYTES) {
            String errorMessage = view.getHostContext().getString(R.string.file_size_limit_text,
                    MAX_UPLOAD_BYTES / BYTES_PER_MB);
            view.showUploadResult(false, null, errorMessage);

            return;
        }

        new NetworkBoundResource<CreateFileUploadResponse>(this,
                view.getBranchApi().createFileUpload(fileUploadParameters)) {
            @Override
            protected void onSuccess(CreateFileUploadResponse response) {
                fileUploadResponse = response;
                uploadToS3(bytes, fileUploadResponse.getS3DirectPost());
            }

            @Override
            protected void onFail(NetworkError error) {
                view.showUploadResult(false, null, error.getMessage(view.getHostContext()));
            }
        };

    }

    public void refreshMessage(final String messageId) {
        if (view == null) {
            return;
        }
        new NetworkBoundResource<MessagesResponse>(this, view.getBranchApi().refreshMessages(messageId)) {
            @Override
            protected void onSuccess(MessagesResponse response) {
                // All returned messages are saved, but only the first one whose id equals
                // messageId goes to the view; a failed refresh changes nothing.
                messageRepository.saveMessages(response.getMessages(), true);

                for (Message message: response.getMessages()) {
                    if (message.getId().equals(messageId)) {
                        view.updateMessage(message);
                        break;
                    }
                }
            }

            @Override
            protected void onFail(NetworkError error) {

            }

        };
    }

    /**
     * A network failure or an unsuccessful reply shows an error and consumes the read flag, while
     * a successful reply goes on to create the message.
     */
    private void uploadToS3(byte[] bytes, String address) {

        uploadClient.doUpload(address, bytes, new Callback() {
            private void notifyFailure(IOException e) {
                view.showUploadResult(false, null,
                        new NetworkError.Builder().setThrowable(e).build().getMessage(view.getHostContext()));
            }

            private void notifyResponse(Response response) {
                view.showUploadResult(false, null, response.message());
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (view != null) {
                    // View calls are posted with zero delay rather than made inline from the
                    // network callback.
                    view.postDelayed2(() -> {
                        notifyFailure(e);
                    }, 0);
                }

                markMessageRead(pendingMessage);

            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response != null) {
                    // Closed at once; afterwards only the status and reason phrase are read, never
                    // the body.
                    response.close();
                }
                if (view == null) {
                    return;
                }
                if (response == null || !response.isSuccessful() || fileUploadResponse == null) {
                    view.postDelayed2(() -> {
                        notifyResponse(response);
                    }, 0);
                    //mark as read in case of error response
                    markMessageRead(pendingMessage);
                } else {
                    // The id comes from the earlier create-upload response, not from this reply.
                    sendFileMessage(fileUploadResponse.getId());
                }
            }

        });

    }

    //called on upload response
    public void sendFileMessage(String id) {

        // On success the new message becomes pendingMessage and is saved as read if the uploading
        // flag is set, before the view gets its id. On failure the previous pendingMessage is
        // passed instead.
        new NetworkBoundResource<CreateMessageResponse>(this,
                view.getBranchApi().createMessageWithFileUpload(id)) {
            @Override
            protected void onSuccess(CreateMessageResponse response) {
                if (view == null) {
                    return;
                }
                Message message = response.getMessage();
                pendingMessage = message;
                markMessageRead(pendingMessage);
                view.showUploadResult(true, message.getId(), null);
            }

            @Override
            protected void onFail(NetworkError error) {
                view.showUploadResult(false, null, error.getMessage(view.getHostContext()));
                markMessageRead(pendingMessage);
            }
        };


    }


    /**
     * Unlike file sends, this ignores the uploading flag: the sent message is marked read and
     * saved directly, and both outcomes use code 2.
     */
    public void sendTextMessage(String text) {
        new NetworkBoundResource<CreateMessageResponse>
                (this, view.getBranchApi().createMessage(new CreateMessageParameters(text)),
                        Schedulers.io()) {
            @Override
            protected void onSuccess(CreateMessageResponse response) {
                Message message = response.getMessage();
                message.setRead(true);
                messageRepository.saveMessage((message));
                notifySuccess(2);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(2, error);
            }
        };

    }
}
