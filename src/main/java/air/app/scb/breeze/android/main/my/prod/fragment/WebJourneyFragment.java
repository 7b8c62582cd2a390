package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import StringResources.StringTable;

/**
 * Base of the screens that run a web journey of the bank (SSO pages, branch finder, offers): the
 * page of the URL in the arguments opens in a web view; the page reports its steps to the app
 * through the "BreezeApp" bridge (postAction), which the screen handles on the UI thread. Only
 * https pages (and the configured local test server) are loaded, and back goes back in the page's
 * history first.
 */
public class WebJourneyFragment extends BaseFragment {

	/** The argument that carries the page's URL. */
	public static final String ARG_URL = StringTable.get(4718);
	public static final String BRIDGE_NAME = "BreezeApp";

	public WebView webView;
	public ProgressBar progressBar;
	public String url;
	public final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(android.os.Message msg) {
			onHandlerMessage(msg.what);
		}
	};

	/** The URL argument; when it is absent, the first argument value that is a web address. */
	public static String urlFrom(Bundle arguments) {
		if (arguments == null) {
			return null;
		}
		String url = arguments.getString(ARG_URL);
		if (url != null) {
			return url;
		}
		for (String key : arguments.keySet()) {
			Object value = arguments.get(key);
			if (value instanceof String && (((String) value).startsWith("https://") || ((String) value).startsWith("http://"))) {
				return (String) value;
			}
		}
		return null;
	}

	@Override
	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_web_journey, container, false);
		webView = (WebView) view.findViewById(R.id.web_journey);
		progressBar = (ProgressBar) view.findViewById(R.id.web_journey_progress);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAllowFileAccess(false);
		webView.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
				progressBar.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String pageUrl) {
				progressBar.setVisibility(View.GONE);
				onPageLoaded(pageUrl);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String target) {
				return !isAllowed(target);
			}
		});
		url = urlFrom(getArguments());
		if (url != null && isAllowed(url)) {
			webView.loadUrl(url);
		} else {
			progressBar.setVisibility(View.GONE);
		}
		return view;
	}

	/** Only secure pages, or pages of the configured local test server, may load. */
	public static boolean isAllowed(String target) {
		if (target == null) {
			return false;
		}
		if (target.startsWith("https://")) {
			return true;
		}
		if (!target.startsWith("http://")) {
			return false;
		}
		String host = Uri.parse(target).getHost();
		return "127.0.0.1".equals(host) || "localhost".equals(host);
	}

	/** The page finished loading. */
	protected void onPageLoaded(String pageUrl) {
	}

	/** A step reported by the page (on the UI thread); the default ends the journey on "close". */
	protected void onPageAction(String action) {
		if ("close".equals(action) && mBaseActivity != null) {
			mBaseActivity.onBackPressed();
		}
	}

	/** A message of this screen's handler. */
	protected void onHandlerMessage(int what) {
	}

	@Override
	public boolean onBackPressed() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return false;
		}
		return true;
	}

	@Override
	public void onDestroyView() {
		if (webView != null) {
			webView.destroy();
			webView = null;
		}
		super.onDestroyView();
	}

	class Bridge {
		@JavascriptInterface
		public void postAction(final String action) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					onPageAction(action);
				}
			});
		}
	}
}
