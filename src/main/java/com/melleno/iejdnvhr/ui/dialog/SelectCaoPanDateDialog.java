/*
 * Shows a single-choice list of period lengths and reports the tapped one to the hosting activity.
 * newInstance packs the title, type, preselected value and choices into the fragment arguments,
 * which onCreateDialog reads back to build the rows.
 */
package com.melleno.iejdnvhr.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Picks a number of periods; type 1 days, 2 weeks, 3 months. The activity hears the choice.
 */
public class SelectCaoPanDateDialog extends DialogFragment {

    public static SelectCaoPanDateDialog newInstance(String title, int type, int selected, ArrayList<Integer> choices) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("type", type);
        bundle.putInt("selected", selected);
        bundle.putIntegerArrayList("choices", choices);
        SelectCaoPanDateDialog dialog = new SelectCaoPanDateDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int type = getArguments().getInt("type");
        final ArrayList<Integer> choices = getArguments().getIntegerArrayList("choices");
        String unit = type == 1 ? "天" : type == 2 ? "周" : "月";
        String[] items = new String[choices.size()];
        for (int i = 0; i < items.length; i++) {
            // With type 2 and choices [1, 2, 4], the rows read "1周", "2周", "4周". Any type other
            // than 1 or 2 gets "月".
            items[i] = choices.get(i) + unit;
        }
        // The checked row is the index of "selected" in choices. A value missing from the list
        // gives -1, so no row starts checked.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setSingleChoiceItems(items, choices.indexOf(getArguments().getInt("selected")), (dialog, which) -> {
                    ((OnSelectedListener) getActivity()).onSelectListener(type, choices.get(which));
                    dismiss();
                })
                .create();
    }

    public interface OnSelectedListener {
        void onSelectListener(int type, int number);
    }
}
