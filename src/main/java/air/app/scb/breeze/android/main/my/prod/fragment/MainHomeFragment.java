/*
 * Fills the pre-login home screen and routes its buttons to the other screens. onCreateView sets
 * the greeting from the stored customer name and the unread count from the local inbox database.
 * It also makes this fragment the click listener of five buttons, which onClick maps by view id to
 * a new screen. Each onResume hides the title, shows the version and looks up the offer banner
 * afresh.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welnozo.breeze.service.module.PreloginLilyBanner;

import java.util.List;

/**
 * The pre-login home: a greeting for the remembered customer, the number of unread inbox
 * messages, the offer banner of the pre-login static resource, and the ways in: log in (with the
 * fingerprint when it is set up), quick balance, inbox, contact and help.
 */
public class MainHomeFragment extends BaseFragment implements View.OnClickListener {

	public TextView welcomeText;
	public TextView unreadText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_main_home, container, false);
		welcomeText = (TextView) view.findViewById(R.id.home_welcome);
		unreadText = (TextView) view.findViewById(R.id.home_inbox_unread);
		for (int id : new int[]{R.id.home_login, R.id.home_quick_balance, R.id.home_inbox, R.id.home_contact, R.id.home_help}) {
			((Button) view.findViewById(id)).setOnClickListener(this);
		}
		String name = MySharedPreferences.getCustomerName(inflater.getContext());
		// A null name gives the plain greeting; any other name, e.g. "Lee", gives "Welcome back,
		// Lee".
		welcomeText.setText(name == null ? "Welcome" : "Welcome back, " + name);
		updateWelcomePageUnreadUI(InboxNotificationDBUtil.getInstance(inflater.getContext()).getInboxUnreadCount());
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity != null) {
			mBaseActivity.hideTitle();
			mBaseActivity.showVersion();
		}
		showBanner();
	}

	/** The first offer banner of the pre-login static resource; its button opens the offer's page. */
	public void showBanner() {
		View view = getView();
		// Nothing is looked up before the view exists. When the helper gives null or no banners,
		// the banner views keep their layout visibility.
		List<PreloginLilyBanner> banners = view == null ? null : PreloginBannerHelper.getBanners(view.getContext());
		if (banners == null || banners.isEmpty()) {
			return;
		}
		// Only the first banner is used; any later ones are ignored.
		final PreloginLilyBanner banner = banners.get(0);
		TextView text = (TextView) view.findViewById(R.id.home_banner);
		text.setText(banner.getOfferTitle() + "\n" + banner.getOfferDescription());
		text.setVisibility(View.VISIBLE);
		Button action = (Button) view.findViewById(R.id.home_banner_action);
		action.setText(banner.getPrimaryCTALabel());
		action.setVisibility(View.VISIBLE);
		action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mBaseActivity == null) {
					return;
				}
				InfoWebFragment page = new InfoWebFragment();
				Bundle arguments = new Bundle();
				arguments.putString(InfoWebFragment.ARG_TITLE, banner.getOfferTitle());
				// The page URL goes under WebJourneyFragment's key and the title under
				// InfoWebFragment's key, and the page is opened with the true flag of
				// navigateToFragment.
				arguments.putString(WebJourneyFragment.ARG_URL, banner.getPrimaryCTAURL());
				page.setArguments(arguments);
				mBaseActivity.navigateToFragment(page, true);
			}
		});
	}

	/** Shows the number of unread inbox messages (hidden when there are none). */
	public void updateWelcomePageUnreadUI(int count) {
		// This can be called before onCreateView has found the view, in which case the count is
		// dropped.
		if (unreadText == null) {
			return;
		}
		if (count > 0) {
			// For example, 1 gives "1 unread message", 3 gives "3 unread messages", and 0 or a
			// negative count hides the text.
			unreadText.setText(count == 1 ? "1 unread message" : count + " unread messages");
			unreadText.setVisibility(View.VISIBLE);
		} else {
			unreadText.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored while no activity is attached. An id outside the five buttons falls
		// through every branch and does nothing.
		if (mBaseActivity == null) {
			return;
		}
		int id = v.getId();
		if (id == R.id.home_login) {
			mBaseActivity.navigateToFragment(new LoginFragment());
		} else if (id == R.id.home_quick_balance) {
			mBaseActivity.navigateToFragment(new BalanceFragment());
		} else if (id == R.id.home_inbox) {
			mBaseActivity.navigateToFragment(new InboxFragment());
		} else if (id == R.id.home_contact) {
			mBaseActivity.navigateToFragment(new ContactFragment());
		} else if (id == R.id.home_help) {
			mBaseActivity.navigateToFragment(new HelpFragment());
		}
	}
}
