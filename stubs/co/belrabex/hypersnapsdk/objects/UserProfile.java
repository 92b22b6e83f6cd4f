// Stand-in for the face/KYC SDK's (co.belrabex hypersnapsdk, not served) user object that
// app/userdata caches: only the creation date the loaders read and stamp.
package co.belrabex.hypersnapsdk.objects;

import java.util.Date;

public class UserProfile {
    private Date createdAt;

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
