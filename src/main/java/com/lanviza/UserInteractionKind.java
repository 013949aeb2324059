/*
 * Lists three press interactions, each carrying a fixed integer code in kind: 1, 8 and 9.
 */
package com.lanviza;

public enum UserInteractionKind {
    USER_INTERACTION_BUTTON_PRESSED(1),
    USER_INTERACTION_BUTTON_LONG_PRESSED(8),
    USER_INTERACTION_BUTTON_DOUBLE_PRESSED(9);

    public final int kind;

    UserInteractionKind(int kindIndex) {
        this.kind = kindIndex;
    }

}
