/*
 * Two chat modes, TEXT and VOICE, with no data or behaviour attached.
 */
package app.utils;

public enum ChatMode {
    TEXT,
    VOICE
}
