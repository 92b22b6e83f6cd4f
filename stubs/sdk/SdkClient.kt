package sdk

import android.content.Context
import maps.MapsRegion

/**
 * Stand-in for the entry point of the device and integrity SDK that BranchApplication starts
 * (it takes a Google Cloud project number, a Huawei app id and a maps region), which is not
 * served. It keeps the settings it is given and talks to no service.
 */
object SdkClient {
    var googleCloudProjectNumber: String? = null
        private set
    var huaweiAppId: String? = null
        private set
    var mapsRegion: MapsRegion? = null
        private set

    fun initSdk(context: Context, googleCloudProjectNumber: String, huaweiAppId: String, mapsRegion: MapsRegion) {
        this.googleCloudProjectNumber = googleCloudProjectNumber
        this.huaweiAppId = huaweiAppId
        this.mapsRegion = mapsRegion
    }
}
