package com.google.android.material.chip;

import android.widget.CompoundButton;

import java.lang.reflect.Field;

/**
 * Stand-in for Material's internal access to Chip's private field onCheckedChangeListenerInternal
 * (R8 inlined that access into the app's merged listener class). Reads the field of the given
 * chip; null when the chip has none or the field cannot be read.
 */
public final class ChipInternals {
    private ChipInternals() {
    }

    public static CompoundButton.OnCheckedChangeListener getOnCheckedChangeListenerInternal(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
