// Stand-in for Getui's GTCmdMessage: a command result; the app only receives it as a parameter.
package com.igexin.sdk.message;

/**
 * Empty here, while the real class carries the command result's data.
 */
public class GTCmdMessage {
}
