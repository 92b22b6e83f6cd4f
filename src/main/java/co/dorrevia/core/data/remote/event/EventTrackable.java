/*
 * Lets a class report the screen name that events use.
 */
package co.dorrevia.core.data.remote.event;

public interface EventTrackable {
    String screenName();
}
