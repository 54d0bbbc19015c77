// Stand-in for TSnackbar (com.trycatch.android:mysnackbar, not on Maven Central): the message kinds.
package com.trycatch.mysnackbar;

/** Kinds of message, each with its own background colour. */
public enum Prompt {
    SUCCESS(0xFF4CAF50),
    ERROR(0xFFF44336),
    WARNING(0xFFFF9800);

    private final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
