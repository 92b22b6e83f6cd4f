package ui.relocation

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

private class BringIntoViewRequesterImpl : BringIntoViewRequester {

    /**
     * Starts with 16 empty slots and a size of 0.
     */
    val requests = MutableVector(arrayOfNulls<RelocationRequest>(16), 0)

    override suspend fun bringIntoView(localRect: Rect?) {
        // Requests are handled one after another, each with the same rectangle as input.
        requests.size.let { requestsSize ->
            if (requestsSize > 0) {
                // The backing array can be longer than size; only the first requestsSize slots
                // hold requests, so the cast below never meets a trailing null.
                val requestItems = requests.content
                for (i in 0 until requestsSize) {
                    val request = requestItems[i] as RelocationRequest
                    val coordinates = request.layoutCoordinates
                    // Requests whose layout is missing or detached are skipped; the loop goes on
                    // with the next one.
                    if (coordinates != null && coordinates.isAttached) {
                        // Without a given rectangle, the whole bounds of the request's layout are used.
                        val boundsInLayout = localRect
                            ?: coordinates.size.toSize().toRect()
                        val boundsInParent = request.parent.calculateRectForParent(boundsInLayout, coordinates)
                        // Requests attached to the root parent are handled by their own requester.
                        if (request.parent == BringIntoViewParent.rootParent) {
                            request.onScreenRequester.bringRectangleOnScreen(boundsInParent)
                        } else {
                            request.parent.bringChildIntoView(boundsInParent)
                        }
                    }
                }
            }
        }
    }
}
