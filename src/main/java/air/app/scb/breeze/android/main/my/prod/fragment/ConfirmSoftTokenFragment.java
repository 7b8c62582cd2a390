package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.TokenResponse;

import retrofit2.Call;
import unnamed.SoftTokenSaver;
import unnamed.TokenResponseCallback;

/**
 * Registration of the soft token, first step: the activation code sent by SMS is exchanged for the
 * REST access token of the soft token services; the code is kept in the token store and the user
 * goes on to choose the PIN. A failed exchange asks for the code again.
 */
public class ConfirmSoftTokenFragment extends BaseFragment {

	public static final int MSG_RETRY = 9;
	public static final int MSG_DONE = 21;

	public EditText codeInput;
	public TextView messageText;
	/** The exchange in flight. */
	public Call<TokenResponse> currentToken;
	/** The activation code entered. */
	public String softTokenValue;
	public final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			hideProgressDialog();
			if (msg.what == MSG_RETRY) {
				messageText.setText("The activation code could not be checked. Please try again.");
				codeInput.setText("");
			} else if (msg.what == MSG_DONE) {
				new SoftTokenSaver(ConfirmSoftTokenFragment.this).run();
				if (mBaseActivity != null) {
					mBaseActivity.navigateToFragment(new SetSoftTokenFragment());
				}
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_otp, container, false);
		messageText = (TextView) view.findViewById(R.id.otp_message);
		codeInput = (EditText) view.findViewById(R.id.otp_input);
		messageText.setText("Enter the activation code we sent to your mobile number.");
		view.findViewById(R.id.otp_timer).setVisibility(View.GONE);
		view.findViewById(R.id.otp_resend).setVisibility(View.GONE);
		((Button) view.findViewById(R.id.otp_submit)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		return view;
	}

	public void submit() {
		softTokenValue = codeInput.getText().toString().trim();
		if (TextUtils.isEmpty(softTokenValue)) {
			messageText.setText("Please enter the activation code.");
			return;
		}
		showProgressDialog(getString(R.string.bank_loading));
		currentToken = LiteLoginClient.getInstance().requestToken(MySharedPreferences.getUserName(getActivity()), softTokenValue);
		currentToken.enqueue(new TokenResponseCallback(this, getActivity()));
	}

	@Override
	public void onDestroyView() {
		if (currentToken != null) {
			currentToken.cancel();
		}
		super.onDestroyView();
	}
}
