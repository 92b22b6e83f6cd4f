package app.analytics

import android.content.Context

/**
 * The analytics module: the application context and the sink that events go through. The
 * application sets it once at start; until then getInstance() returns null.
 */
class Analytics(val context: Context, val sink: AnalyticsSink) {

    companion object {
        @Volatile
        private var instance: Analytics? = null

        fun getInstance(): Analytics? = instance

        fun initialize(context: Context, sink: AnalyticsSink) {
            instance = Analytics(context.applicationContext, sink)
        }
    }
}
