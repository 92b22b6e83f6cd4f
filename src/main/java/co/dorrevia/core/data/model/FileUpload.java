/*
 * Describes an uploaded file by URL, URL expiry, MIME type, status, attachment type and name, with
 * optional thumbnails that are themselves FileUpload objects. The two static arrays list the MIME
 * types treated as images (JPEG, PNG) and as documents (two PDF spellings).
 */
package co.dorrevia.core.data.model;

import java.util.List;

public class FileUpload {
  public static String[] IMAGE_TYPES = new String[] {
      "image/jpeg",
      "image/png",
  };

  public static String[] DOCUMENT_TYPES = new String[] {
      "application/pdf",
      "application/x-pdf",
  };

  private String id;
  private String url;
  private String urlExpiration;
  private String mimetype;
  private String status;
  private String attachmentType;
  private String filename;
  /**
   * Thumbnails nest recursively, and toString prints each through its own toString, so a deep
   * chain produces a long string.
   */
  private List<FileUpload> thumbnails;

  /**
   * The constructor takes no id, so id stays null on objects built here.
   */
  public FileUpload(String url, String urlExpiration, String mimetype, String status,
                    String attachmentType, String filename, List<FileUpload> thumbnails) {
    this.url = url;
    this.urlExpiration = urlExpiration;
    this.mimetype = mimetype;
    this.status = status;
    this.attachmentType = attachmentType;
    this.filename = filename;
    this.thumbnails = thumbnails;
  }

  public String getAttachmentType() {
    return attachmentType;
  }

  public String getFilename() {
    return filename;
  }

  public String getId() {
    return id;
  }

  public String getMimetype() {
    return mimetype;
  }

  public String getStatus() {
    return status;
  }

  public List<FileUpload> getThumbnails() {
    return thumbnails;
  }

  public String getUrl() {
    return url;
  }

  public String getUrlExpiration() {
    return urlExpiration;
  }

  @Override
  public String toString() {
    return "FileUpload{"
        + "id=" + id
        + ", url='" + url + '\''
        + ", urlExpiration='" + urlExpiration + '\''
        + ", mimetype='" + mimetype + '\''
        + ", status=" + status
        + ", attachmentType=" + attachmentType
        + ", thumbnails=" + thumbnails
        + '}';
  }
}
