package tracking

import analytics.ui.UiEventTracker
import app.analytics5.ElementType

/**
 * A click on a screen element, named as the permission screens name it: the element's id is the
 * subject of the click event.
 */
fun UiEventTracker.trackElementClick(screenName: String, elementId: String, elementType: ElementType) =
    trackElementClick(screen_name = screenName, subject = elementId, element_type = elementType)
