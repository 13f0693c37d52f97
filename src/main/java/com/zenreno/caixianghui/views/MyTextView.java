/*
 * Colours every non-overlapping occurrence of a search text inside a string and shows the result.
 * The index search runs first, and each found start gets its own foreground span that covers the
 * search text's length.
 */
package com.zenreno.caixianghui.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpecifiedTextsColor(String sourceString, String specifiedTexts, int color) {
        List<Integer> indexes = getSpecifiedTextIndex(sourceString, specifiedTexts);
        SpannableStringBuilder builder = new SpannableStringBuilder(sourceString);
        for (Integer i :
                indexes) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            // Exclusive-exclusive spans do not grow to cover text inserted at either edge.
            builder.setSpan(colorSpan, i, i + specifiedTexts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.setText(builder);
    }

    private List<Integer> getSpecifiedTextIndex(String sourceString, String specifiedTexts) {
        List<Integer> indexes = new ArrayList<>();
        // an empty search text would match at every step and never end
        if (specifiedTexts.isEmpty()) {
            return indexes;
        }
        int currentIndex = 0;
        String tempStr = sourceString;
        int tempIndex;
        // Each pass searches only the rest after the last match, so "abab" with "ab" gives 0, then
        // 2, then stops on the empty remainder. "aaa" with "aa" yields only 0, because matches
        // never overlap.
        do {
            tempIndex = tempStr.indexOf(specifiedTexts);
            if (tempIndex != -1) {
                // indexOf is relative to the substring, so the offset already skipped is added
                // back.
                tempIndex += currentIndex;
                indexes.add(tempIndex);
                currentIndex = tempIndex + specifiedTexts.length();
                tempStr = sourceString.substring(currentIndex);
            }
        } while (tempIndex != -1);

        return indexes;
    }
}
