package com.example.demoedtr;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops every typed or pasted character that appears in blockedChars, such as the two quote
 * characters that the free-text fields keep out.
 */
public class BlockedCharsFilter implements InputFilter {
    private final String blockedChars;

    public BlockedCharsFilter(String blockedChars) {
        this.blockedChars = blockedChars;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (blockedChars.indexOf(source.charAt(i)) < 0) {
                kept.append(source.charAt(i));
            }
        }
        // null keeps the input as it is when nothing was dropped.
        return kept.length() == end - start ? null : kept;
    }
}
