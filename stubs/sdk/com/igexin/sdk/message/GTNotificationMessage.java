// Stand-in for Getui's GTNotificationMessage: a notification event; the app only receives it as a parameter.
package com.igexin.sdk.message;

/**
 * Empty here, while the real class carries the notification's data.
 */
public class GTNotificationMessage {
}
