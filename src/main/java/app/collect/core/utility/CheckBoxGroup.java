package app.collect.core.utility;

import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * The option check boxes of one checkbox question, so they can be read or reset together.
 */
public class CheckBoxGroup {
    public List<CheckBox> checkBoxes = new ArrayList<>();
}
