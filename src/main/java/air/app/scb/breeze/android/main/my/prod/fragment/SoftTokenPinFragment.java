/*
 * Builds the PIN screen from the shared form layout: both switches are hidden, the subclass's
 * message is shown, and the second PIN field appears only when asksTwice returns true. The confirm
 * button hands the raw text of both fields to onPinEntered. The second field's text is passed even
 * while that field is hidden. clearPins empties both fields, so a subclass can reset the form
 * after a rejected PIN.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base of the soft-token screens that ask for the PIN: the message, one or two PIN fields and the
 * confirm button; the subclass handles the entered PINs.
 */
public abstract class SoftTokenPinFragment extends BaseFragment {

	public TextView messageText;
	public EditText pinInput;
	public EditText pinInput2;

	protected abstract String getMessage();

	/** Whether the PIN is entered twice (setting a new one). */
	protected boolean asksTwice() {
		return false;
	}

	protected abstract void onPinEntered(String pin, String pin2);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_form, container, false);
		messageText = (TextView) view.findViewById(R.id.form_message);
		pinInput = (EditText) view.findViewById(R.id.form_input1);
		pinInput2 = (EditText) view.findViewById(R.id.form_input2);
		view.findViewById(R.id.form_switch1).setVisibility(View.GONE);
		view.findViewById(R.id.form_switch2).setVisibility(View.GONE);
		messageText.setText(getMessage());
		pinInput.setHint("PIN");
		// Combining the number class with the password variation gives a digit keyboard and masks
		// each digit as it is typed.
		pinInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		pinInput2.setHint("PIN again");
		pinInput2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		pinInput2.setVisibility(asksTwice() ? View.VISIBLE : View.GONE);
		Button save = (Button) view.findViewById(R.id.form_save);
		save.setText(android.R.string.ok);
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing is checked here, so empty or mismatched PINs reach onPinEntered, which
				// has to validate them itself.
				onPinEntered(pinInput.getText().toString(), pinInput2.getText().toString());
			}
		});
		return view;
	}

	/**
	 * Only works after onCreateView has run, because the two fields are assigned there.
	 */
	protected void clearPins() {
		pinInput.setText("");
		pinInput2.setText("");
	}
}
