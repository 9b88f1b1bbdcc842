package app.collect.core.utility;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briberio.datasolution.R;

/**
 * Marks a required field's label when the field loses focus while empty, and clears the mark once
 * it holds a value. isRequired follows the question model: 1 means required.
 */
public class RequiredFocusListener implements View.OnFocusChangeListener {
    public final Integer isRequired;
    public final EditText editText;
    public final TextView label;

    public RequiredFocusListener(Integer isRequired, EditText editText, TextView label) {
        this.isRequired = isRequired;
        this.editText = editText;
        this.label = label;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        if (isRequired != null && isRequired == 1 && editText.getText().toString().isEmpty()) {
            label.setError("Required");
            label.setTextColor(label.getResources().getColor(R.color.colorRed));
        } else {
            label.setError(null);
            label.setTextColor(label.getResources().getColor(R.color.colorGray));
        }
    }
}
