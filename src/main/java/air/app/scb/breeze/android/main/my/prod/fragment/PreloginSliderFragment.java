/*
 * Steps through a fixed set of intro pages with one button. show writes the current page's title
 * and body, and next either advances page or, on the last page, opens the login.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * The introduction shown before the first login: a few pages about the app, "Next" moves on and
 * the last page leads to the login.
 */
public class PreloginSliderFragment extends BaseFragment {

	/**
	 * Each row is {title, body}; the page count is the number of rows.
	 */
	static final String[][] PAGES = {
			{"Banking in your pocket", "See your accounts, cards and loans at a glance."},
			{"Pay and transfer", "Move money between your accounts, pay bills and JomPAY billers."},
			{"Secure by design", "Approve transactions with your soft token and log in with your fingerprint."},
	};

	/**
	 * Starts at 0 and stays within 0 to PAGES.length - 1, since next only increments below the
	 * last index.
	 */
	public int page;
	public TextView titleText;
	public TextView bodyText;
	public Button nextButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_info, container, false);
		titleText = (TextView) view.findViewById(R.id.info_title);
		bodyText = (TextView) view.findViewById(R.id.info_body);
		nextButton = (Button) view.findViewById(R.id.info_action);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				next();
			}
		});
		show();
		return view;
	}

	void show() {
		titleText.setText(PAGES[page][0]);
		bodyText.setText(PAGES[page][1]);
		nextButton.setText(page == PAGES.length - 1 ? "Log in" : "Next");
	}

	public void next() {
		// With three pages, taps move page from 0 to 1 to 2, and the button reads "Log in" on page
		// 2. The next tap then opens LoginFragment without changing page.
		if (page < PAGES.length - 1) {
			page++;
			show();
		} else if (mBaseActivity != null) {
			mBaseActivity.navigateToFragment(new LoginFragment());
		}
	}
}
