/*
 * Gson maps the JSON keys "error" and "status" to two strings. The class gives them value
 * equality, hashing and a readable toString. equals treats null as equal only to null, and
 * canEqual lets a subclass refuse equality with this type.
 */
package app.events;

import com.google.gson.annotations.SerializedName;

public class MixPanelErrorResponse {
   @SerializedName("error")
   private String error;
   @SerializedName("status")
   private String status;

   protected boolean canEqual(Object other) {
      return other instanceof MixPanelErrorResponse;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof MixPanelErrorResponse)) {
         return false;
      } else {
         MixPanelErrorResponse response = (MixPanelErrorResponse)other;
         // Asks the other object, so a subclass overriding canEqual is not equal to a plain
         // instance.
         if (!response.canEqual(this)) {
            return false;
         } else {
            String mine = this.getError();
            String theirs = response.getError();
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            mine = this.getStatus();
            theirs = response.getStatus();
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            return true;
         }
      }
   }

   public String getError() {
      return this.error;
   }

   public String getStatus() {
      return this.status;
   }

   @Override
   public int hashCode() {
      String value = this.getError();
      int result;
      if (value == null) {
         // A null field hashes as 43.
         result = 43;
      } else {
         result = value.hashCode();
      }

      // With both fields null: 43 + 59 = 102, then 102 * 59 + 43 = 6061.
      result += 59;
      value = this.getStatus();
      result = result * 59 + (value != null ? value.hashCode() : 43);
      return result;
   }

   @Override
   public String toString() {
      return "MixPanelErrorResponse(error=" + this.getError() + ", status=" + this.getStatus() + ")";
   }
}
