/*
 * Extends the user message row to show the message's file uploads in a grid. bind runs the parent
 * bind, stores the message id and the error callback on the holder, and installs a new grid
 * adapter over a copy of the uploads. For each cell the adapter branches on the upload's mimetype.
 * Image types load through Glide with a spinning placeholder, document types show a document icon
 * with the filename, and anything else shows a broken-file icon. A failed image load switches the
 * cell to the file layout, and certain failures report the holder's stored message id through the
 * callback.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.binding2.ChatUserMessageAttachmentsBinding;

import co.dorrevia.core.data.model.FileUpload;
import co.dorrevia.core.ui.SquareImageView;
import co.dorrevia.core.util.MediaFileUtils;

import com.melvavo.branch.branch_demo_android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.widget.GridView;

public class UserAttachmentsChatViewHolder extends UserChatViewHolder {
    // Set by UserAttachmentsChatViewHolder_ViewBinding (ButterKnife); this class reads its views through its view binding.
    GridView attachmentGrid;

    /**
     * The image-failure listener reads this field when the failure arrives, not when the request
     * started. So it reports whatever id the holder was last bound to.
     */
    private String messageId;
    private MediaFileUtils.PathCallback errorListener;
    private final ChatUserMessageAttachmentsBinding binding;

    public UserAttachmentsChatViewHolder(ChatUserMessageAttachmentsBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Order matters: the parent bind fills the shared views first, then the fields that the grid's
     * listeners read are set, and only then is the adapter attached.
     */
    public void bind(ChatRecyclerAdapterItem item, String userImageUrl, MediaFileUtils.PathCallback errorListener) {
        super.bind(item, userImageUrl);
        this.messageId = item.getMessage().getId();
        this.errorListener = errorListener;

        // A fresh adapter is built per bind. getFileUploads must be non-null, because the
        // ArrayList copy constructor rejects null.
        AttachmentsGridAdapter adapter = new AttachmentsGridAdapter(context, item.getMessage().getFileUploads());
        binding.attachmentGrid.setAdapter(adapter);
    }

    class AttachmentsGridAdapter extends BaseAdapter {
        private Context context;
        private List<FileUpload> files = new ArrayList<>();

        AttachmentsGridAdapter(Context context, List<FileUpload> files) {
            this.context = context;
            // Copying means later changes to the message's list do not change the count the grid
            // already reported.
            this.files = new ArrayList<>(files);
        }

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position, so ids are not stable across data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // A recycled convertView is reused as is. Every branch below therefore sets the
            // visibility of both the image and the file layout, so no state is left over from a
            // previous upload.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.view_message_attachment, null);
            }

            final SquareImageView imageView = (SquareImageView) convertView.findViewById(R.id.chat_attachment_image);
            final ImageView placeHolder = (ImageView) convertView.findViewById(R.id.pdf_attachment_placeholder);
            final LinearLayout pdfLayout = (LinearLayout) convertView.findViewById(R.id.chat_attachment_pdf_layout);
            final TextView fileText = (TextView) convertView.findViewById(R.id.pdf_attachment_file_text);

            final FileUpload upload = files.get(position);
            // A null upload or a null mimetype still occupies a grid slot; only its view is
            // hidden.
            if (upload != null && upload.getMimetype() != null) {
                convertView.setVisibility(View.VISIBLE);
                // The match is exact string equality against the entries of IMAGE_TYPES.
                if (Arrays.asList(FileUpload.IMAGE_TYPES).contains(upload.getMimetype())) {
                    imageView.setVisibility(View.VISIBLE);
                    pdfLayout.setVisibility(View.GONE);

                    // progress spinner for the image request
                    CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
                    // getDimension returns pixels, already scaled for the device density.
                    progressDrawable.setStrokeWidth(
                            context.getResources().getDimension(R.dimen.attachment_circular_progress_width));
                    progressDrawable.setCenterRadius(
                            context.getResources().getDimension(R.dimen.attachment_circular_progress_radius));
                    progressDrawable.setColorSchemeColors(context.getResources().getColor(R.color.bright_blue));
                    // The drawable must be started to animate while it is shown as the
                    // placeholder.
                    progressDrawable.start();
                    // The placeholder fills the image view until the URL loads or fails.
                    Glide.with(context)
                            .load(upload.getUrl())
                            .apply(new RequestOptions().placeholder(progressDrawable))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // INVISIBLE keeps the square image's space in the cell, while
                                    // the file layout is shown in its place.
                                    imageView.setVisibility(View.INVISIBLE);
                                    pdfLayout.setVisibility(View.VISIBLE);
                                    fileText.setText(upload.getFilename());
                                    // If the first entry of e.getRootCauses() is a FileNotFoundException, the
                                    // document icon is shown and the error listener gets this
                                    // message's id. Any other failure shows the broken-file icon.
                                    if (e.getRootCauses().size() > 0 && e.getRootCauses().get(0) instanceof FileNotFoundException) {
                                        placeHolder.setImageResource(R.drawable.ic_pdf_attachment);
                                        errorListener.onPathReady(messageId);
                                    } else {
                                        placeHolder.setImageResource(R.drawable.ic_file_broken_outline);
                                    }
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling on the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide put the loaded drawable into the
                                    // image view.
                                    return false;
                                }
                            })
                            .into(imageView);
                        // pdf
                } else if (Arrays.asList(FileUpload.DOCUMENT_TYPES).contains(upload.getMimetype())) {
                    // Document types make no network request, only the icon and filename are
                    // shown.
                    imageView.setVisibility(View.INVISIBLE);
                    pdfLayout.setVisibility(View.VISIBLE);
                    placeHolder.setImageResource(R.drawable.ic_pdf_attachment);
                    fileText.setText(upload.getFilename());
                } else {
                    // error
                    imageView.setVisibility(View.INVISIBLE);
                    pdfLayout.setVisibility(View.VISIBLE);
                    placeHolder.setImageResource(R.drawable.ic_file_broken_outline);
                    fileText.setText(upload.getFilename());
                }
            } else {
                // Null uploads collapse to nothing, though the grid still counts them.
                convertView.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

}
