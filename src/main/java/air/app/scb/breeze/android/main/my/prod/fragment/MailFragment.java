/*
 * Lists the customer's secure mail with the bank and opens one message at a time. onCreateView
 * builds the list screen, adds the compose button and starts load, which asks the bank for the
 * mail list and refills the shared mails list. show turns mails into one text row per message in
 * the same order, so a row's position indexes mails directly. Tapping a row calls read, which asks
 * the bank for that message, swaps the returned copy into mails, redraws, and shows its subject
 * and body in a dialog.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.MailListVO;
import com.welnozo.breeze.service.module.MailVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Secure mail with the bank: the messages (subject, date, status); a tap reads one in full (the
 * bank marks it read), "Write a message" opens the compose screen.
 */
public class MailFragment extends BaseFragment {

	public static final String METHOD_MAIL_LIST = "getMailList";
	public static final String METHOD_READ_MAIL = "readMail";
	public static final String PARAM_MESSAGE_ID = "messageId";

	public ListView listView;
	public TextView emptyText;
	public Button composeButton;
	/**
	 * Holds the messages in row order: load replaces the whole list, read swaps single entries,
	 * show renders it, and the item click reads position i straight from it.
	 */
	public final List<MailVO> mails = new ArrayList<MailVO>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		((TextView) view.findViewById(R.id.list_title)).setText("Secure mail");
		listView = (ListView) view.findViewById(R.id.list_items);
		emptyText = (TextView) view.findViewById(R.id.list_empty);
		// The button is created in code and inserted at index 1 of the inflated root, right after
		// its first child, so the root must be a ViewGroup.
		composeButton = new Button(inflater.getContext());
		composeButton.setText("Write a message");
		composeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mBaseActivity != null) {
					mBaseActivity.navigateToFragment(new MailComposeFragment());
				}
			}
		});
		((ViewGroup) view).addView(composeButton, 1);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				read(mails.get(position));
			}
		});
		load();
		return view;
	}

	public void load() {
		showProgressDialog(getString(R.string.bank_loading));
		WSServiceFactory.getInstance().callMethod(METHOD_MAIL_LIST, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				hideProgressDialog();
				// The list is cleared before it is filled, so a reply that is not a MailListVO, or
				// one with a null mailList, leaves an empty list, and show then reveals the empty
				// text.
				mails.clear();
				if (result instanceof MailListVO && ((MailListVO) result).mailList != null) {
					mails.addAll(((MailListVO) result).mailList);
				}
				show();
			}

			@Override
			public void onFailed(WSServiceError error) {
				hideProgressDialog();
				showAlertDialogWithParam(error);
				// On failure mails is left as it was, so after the alert the screen redraws
				// whatever was last loaded.
				show();
			}
		}, new LinkedHashMap<String, Object>());
	}

	/** Reads the message at the bank (which marks it read) and shows it in full. */
	public void read(final MailVO mail) {
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put(PARAM_MESSAGE_ID, mail.messageId);
		showProgressDialog(getString(R.string.bank_loading));
		WSServiceFactory.getInstance().callMethod(METHOD_READ_MAIL, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				hideProgressDialog();
				if (result instanceof MailListVO && ((MailListVO) result).mailList != null && !((MailListVO) result).mailList.isEmpty()) {
					MailVO read = ((MailListVO) result).mailList.get(0);
					// The entry is located with indexOf. If mails no longer holds an equal entry
					// (for example, it was reloaded in between), no row is replaced and only the
					// dialog is shown.
					int row = mails.indexOf(mail);
					if (row >= 0) {
						mails.set(row, read);
					}
					show();
					showAlertDialogWithParam(read.messageSubject + "\n\n" + read.messageBody);
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				hideProgressDialog();
				showAlertDialogWithParam(error);
			}
		}, params);
	}

	void show() {
		// Returns when the fragment is no longer attached, since the ArrayAdapter needs the
		// activity as its context.
		if (getActivity() == null) {
			return;
		}
		List<String> rows = new ArrayList<String>();
		for (MailVO mail : mails) {
			rows.add(mail.messageSubject + "\n" + mail.getDateString() + "   " + mail.messageStatusDescription);
		}
		listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
		emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
