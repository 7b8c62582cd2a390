/*
 * Collects a security image name and a phrase, saves them with the setupSecurityImage call, and
 * then resumes a login step that was left waiting. setupAndLaunch stores that step in the static
 * pendingLogin before showing the screen, so the fragment should be opened through it. On success,
 * save takes and clears the step, pops the screen and runs it. On failure the step stays stored,
 * so a later successful save still runs it.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;

/**
 * A customer without a security image chooses one and a phrase before the login goes on; once
 * they are saved at the bank, the waiting login step runs.
 */
public class SetupImageFragment extends BaseFragment {

	public static final String METHOD_SETUP_IMAGE = "setupSecurityImage";
	/**
	 * The spinner's choices; the selected name itself is sent as the image parameter.
	 */
	public static final String[] IMAGES = {"image01", "image02", "image03", "image04", "image05", "image06"};

	/** The login step that waits for the image to be set up. */
	static Runnable pendingLogin;

	public Spinner imageChoice;
	public EditText phraseInput;

	/** Opens the set-up screen; {@code next} runs once the image and phrase are saved. */
	public static void setupAndLaunch(BaseActivity activity, Runnable next) {
		// pendingLogin is static, so a second call before a save replaces the earlier step, and
		// that earlier step never runs.
		pendingLogin = next;
		activity.navigateToFragment(new SetupImageFragment(), false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_setup_image, container, false);
		imageChoice = (Spinner) view.findViewById(R.id.setup_image_choice);
		imageChoice.setAdapter(new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_spinner_item, IMAGES));
		phraseInput = (EditText) view.findViewById(R.id.setup_image_phrase);
		((Button) view.findViewById(R.id.setup_image_save)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		return view;
	}

	public void save() {
		// Trimmed first, so a phrase of spaces alone counts as empty, and "  sun  " is sent as
		// "sun".
		String phrase = phraseInput.getText().toString().trim();
		if (TextUtils.isEmpty(phrase)) {
			showAlertDialogWithParam("Please enter a security phrase.");
			return;
		}
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("image", imageChoice.getSelectedItem());
		params.put("phrase", phrase);
		showProgressDialog(getString(R.string.bank_loading));
		WSServiceFactory.getInstance().callMethod(METHOD_SETUP_IMAGE, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				hideProgressDialog();
				// Taken and cleared before it runs, so each stored step runs at most once.
				Runnable next = pendingLogin;
				pendingLogin = null;
				if (mBaseActivity != null) {
					// The screen leaves the back stack before next runs.
					mBaseActivity.getSupportFragmentManager().popBackStack();
				}
				if (next != null) {
					next.run();
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				hideProgressDialog();
				showAlertDialogWithParam(error);
			}
		}, params);
	}
}
