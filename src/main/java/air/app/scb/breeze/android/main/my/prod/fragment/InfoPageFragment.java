/*
 * Builds a title, a body and an optional button from what each subclass supplies through
 * getPageTitle, getBody and getActionLabel. A tap on the button calls onAction, and the title is
 * repeated in the activity on each resume.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/** Base of the static information screens: a title, the text and one action button (or none). */
public abstract class InfoPageFragment extends BaseFragment {

	/**
	 * Read twice: once for the view and again on every resume.
	 */
	protected abstract String getPageTitle();

	protected abstract CharSequence getBody();

	/** The action's label, or null for no action. */
	protected String getActionLabel() {
		return null;
	}

	protected void onAction() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_info, container, false);
		((TextView) view.findViewById(R.id.info_title)).setText(getPageTitle());
		((TextView) view.findViewById(R.id.info_body)).setText(getBody());
		Button action = (Button) view.findViewById(R.id.info_action);
		String label = getActionLabel();
		// When getActionLabel returns null, the button is hidden and no listener is set, so
		// onAction is never called.
		if (label == null) {
			action.setVisibility(View.GONE);
		} else {
			action.setText(label);
			action.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onAction();
				}
			});
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity != null) {
			mBaseActivity.showTitle(getPageTitle());
		}
	}
}
