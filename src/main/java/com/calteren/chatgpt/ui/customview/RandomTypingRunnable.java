/*
 * Self-reposting step that reveals the owner's fullText in random jumps and stops once the cursor
 * is off. Each tick reposts after typingDelayMs, and the tick that finds showCursor false clears
 * the handler instead, so the loop ends one tick after the full text appears.
 */
package com.calteren.chatgpt.ui.customview;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class RandomTypingRunnable implements Runnable {
    public final NewTextView owner;

    public RandomTypingRunnable(NewTextView owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NewTextView owner = this.owner;
        if (!owner.showCursor) {
            // Removes every pending post on the owner's handler, not only this runnable.
            owner.handler.removeCallbacksAndMessages(null);
            return;
        }
        if (owner.charIndex < owner.fullText.length()) {
            int charIndex = owner.charIndex;
            List<Integer> steps = owner.randomSteps;
            if (steps.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            // Advance by a randomly chosen number of characters
            int step = steps.get(Random.Default.nextInt(steps.size())).intValue();
            owner.charIndex = step + charIndex;
            // A step past the end throws here: length 12, charIndex 10 and step 5 give 15, so the
            // catch shows all of fullText and hides the cursor.
            try {
                String shownText = owner.fullText.substring(0, owner.charIndex);
                Intrinsics.checkNotNullExpressionValue(shownText, "this as java.lang.String…ing(startIndex, endIndex)");
                owner.setText(shownText);
                owner.getListener();
            } catch (StringIndexOutOfBoundsException unused) {
                owner.setText(owner.fullText);
                owner.setShowCursor(false);
                if (!owner.showCursor) {
                    owner.getListener();
                }
            }
        } else {
            owner.setText(owner.fullText);
            owner.setShowCursor(false);
            if (!owner.showCursor) {
                owner.getListener();
            }
        }
        owner.handler.postDelayed(this, owner.typingDelayMs);
    }
}
