/*
 * Builds an OptionsPickerView with one column of three items on a real activity, shows it, then
 * drives the dialog directly: it finds the NumberPicker wheels and the buttons by walking the
 * dialog's view tree, turns the first wheel to index 2 and clicks the confirm button. The listener
 * must then get indices 2, 0, 0, the second and third columns staying at 0.
 */
package com.bigkoo.pickerview;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A choice in the options dialog reaches the caller's listener as the caller builds it. */
@RunWith(RobolectricTestRunner.class)
public class OptionsPickerViewTest {
    /**
     * The picker shows whatever getPickerViewText returns, here the name.
     */
    static class River implements IPickerViewData {
        final String name;

        River(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Depth-first and in child order, so the first wheel found is the first in the layout.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    @Test
    public void chosenIndexReachesListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An array so the anonymous listener can write the three indices.
        final int[] chosen = new int[3];
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                chosen[0] = options1;
                chosen[1] = option2;
                chosen[2] = options3;
            }
        }).setTitleText("河湖选择").build();
        ArrayList<River> rivers = new ArrayList<>(Arrays.asList(new River("a"), new River("b"), new River("c")));
        pvOptions.setPicker(rivers);
        pvOptions.show();

        // show() opens a Dialog, so the latest one Robolectric recorded is the picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        ((NumberPicker) wheels.get(0)).setValue(2);
        List<View> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), Button.class, buttons);
        for (View button : buttons) {
            // Only the confirm button is clicked; contentEquals compares with the CharSequence
            // getText returns without turning it into a String.
            if ("确定".contentEquals(((Button) button).getText())) {
                button.performClick();
            }
        }
        // Index 2 is the third river, "c", in the first column.
        assertArrayEquals(new int[]{2, 0, 0}, chosen);
    }
}
