package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.OverviewListAdapter;
import air.app.scb.breeze.android.main.my.prod.components.dialog.DialogBuilder;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;
import air.app.scb.breeze.android.main.my.prod.utils.DeepLinkUtils;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.AutoFitTextView;
import air.app.scb.breeze.android.main.my.prod.view.DragListView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.auth0.android.jwt.JWT;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountHistoryVO;
import com.welnozo.breeze.service.module.AccountTransactionForUnitTrustVO;
import com.welnozo.breeze.service.module.AccountTransactionVO;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccount;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.CardHistoryVO;
import com.welnozo.breeze.service.module.CardTransactionVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.ClickToChatVO;
import com.welnozo.breeze.service.module.CustomerVO;
import com.welnozo.breeze.service.module.LoanHistoryVO;
import com.welnozo.breeze.service.module.LoanTransactionVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.PreConfigTokenVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.module.Transaction;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import StringResources.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.helper.StringUtil;

import unnamed.PostProductSummaryRunnable;
import unnamed.FirstDialogButtonListener;
import unnamed.SecondDialogButtonListener;
import unnamed.ThirdDialogButtonListener;
import unnamed.DialogDismissListener;
import unnamed.CardPaymentsResponseListener;
import unnamed.PaymentOptionsResponseListener;
import unnamed.ShowActivityDialogRunnable;
import unnamed.BannerImageLoaderRunnable;
import unnamed.BannerFetchListener;
import unnamed.TextBuilder;
import unnamed.SoftTokenResponseListener;

public class OverviewFragment extends BaseFragment implements View.OnClickListener
{
    public static final String ITEM_CAPTION = null;
    public static final String ITEM_TITLE = null;
    public static final String KEY_SHOW_DATALOCKER = null;
    public static final String KEY_SHOW_USER_CHANGED = null;
    /**
     * Static, so it outlives this fragment: while null, setOverviewTop and loadBannerIfNeeded
     * start a fetch; once set, drawBannerImage can paint the banner straight away.
     * resetPostLoginBanner sets it back to null.
     */
    public static Map<String, String> postLoginBannerData;
    /**
     * Written by requestOffers from the first entry of the offers response and read by
     * replacePlaceholders; while it is null, replacePlaceholders returns its fallback as soon as
     * it meets a placeholder.
     */
    public static JSONObject offersJson;
    /**
     * Raised only by getErrorMessageForDataLocker and lowered by each startup dialog branch in
     * onCreateView and by dataLockerCancelListener, so one raised flag leads to at most one
     * data-locker dialog.
     */
    public static boolean showDataLockerNotice;
    /**
     * Built by getErrorMessageForDataLocker as a table base string followed by one resource text
     * per raised banner flag; showDataLockerAlert uses it as the dialog message.
     */
    public static String dataLockerMessage;
    public static String userEbidForBanner;
    public TextView dateTextView;
    public RelativeLayout offerContainer;
    /**
     * The offer strings below are written by requestOffers and requestUdpForFop on UrlFetchThread
     * threads and read by runnables posted to handler on the UI thread.
     */
    public String summaryTemplate;
    public String offerCode;
    public String offerValue;
    public String offerReference;
    public String bannerTextKey;
    public String offerId;
    public String offerExtra;
    public String offerTitle;
    public String offerSecondaryReference;
    public Button primaryButton;
    public Button secondaryButton;
    public TextView bannerTextView;
    public ImageView bannerImageView;
    /**
     * Assigned from getActivity() in onCreateView and again in every onResume; dialogs, navigation
     * and logoutForSSO in the listeners go through it.
     */
    public BaseActivity activity;
    public ImageButton infoButton;
    public DragListView listView;
    /**
     * Read by mergePaymentsIntoTransactions when no row is selected; a null list simply
     * contributes no accounts to the payment matching.
     */
    public ArrayList<AccountVO> accounts;
    public ArrayList<CardVO> cards;
    public ArrayList<LoanVO> loans;
    public TextView lastUpdateTextView;
    public TextView headerTextView;
    public RelativeLayout historyLayout;
    /**
     * Rows collected for one history load; a row tap replaces it with a new list, the handlers
     * append to it, and showTransactions hands it to the next screen.
     */
    public ArrayList<Transaction> transactions;
    /**
     * The tapped row, or null. When set, payments are merged for this account only, and a selected
     * CardVO makes showTransactions fetch card payments before navigating.
     */
    public Object selectedAccount;
    public OverviewListAdapter adapter;
    /**
     * Created in onCreateView on the UI thread; network callbacks arrive on background threads and
     * post their view updates through it.
     */
    public Handler handler;
    public NotificationBannerVO notificationBanner;
    public ImageView profileImageView;
    public ImageView offerImageView;
    public TextView accountNameTextView;
    public AutoFitTextView accountNumberTextView;
    public RelativeLayout offerLayout;
    public RelativeLayout bannerLayout;
    public TextView welcomeTextView;
    /**
     * -1 means a single selected row is being loaded; any other value is the adapter position
     * reached while walking the whole list. showTransactions puts it back to -1.
     */
    public int currentIndex = -1;
    /**
     * Taken from the launch arguments in onCreateView, where together with showDataLockerNotice it
     * picks which startup dialog appears.
     */
    public boolean showTouchIdPrompt = false;
    /**
     * Button action of the fingerprint-only dialog from onCreateView: it closes the activity
     * dialog and drops the prompt flag.
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            ((BaseActivity) OverviewFragment.this.getActivity()).dismissDialog();
            OverviewFragment.this.showTouchIdPrompt = false;
        }
    };
    /**
     * Cancel action of both data-locker dialogs; besides closing the dialog it lowers
     * showDataLockerNotice and replaces dataLockerMessage with a fixed table string, dropping the
     * appended reasons.
     */
    public View.OnClickListener dataLockerCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            ((BaseActivity) OverviewFragment.this.getActivity()).dismissDialog();
            OverviewFragment.showDataLockerNotice = false;
            OverviewFragment.dataLockerMessage = StringTable.get(37608);
        }
    };
    /**
     * Confirm action of the combined fingerprint and data-locker dialog, so the data-locker alert
     * follows as a second dialog.
     */
    public View.OnClickListener showDataLockerListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            OverviewFragment.openDataLockerAlert(OverviewFragment.this);
        }
    };
    /**
     * Confirm action of the data-locker alert: it calls a service with two fixed table parameters
     * behind a loading dialog, shows the error in an alert on failure, and on a non-null result
     * chooses the next screen on the UI thread.
     */
    public View.OnClickListener updateProfileListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            final OverviewFragment fragment = OverviewFragment.this;
            fragment.showProgressDialog(fragment.getResources().getString(R.string.bank_loading));
            final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put(StringTable.get(37853), StringTable.get(37854));
            params.put(StringTable.get(37855), StringTable.get(37856));
            final WSServiceFactory factory = WSServiceFactory.getInstance();
            final FragmentActivity fragmentActivity = OverviewFragment.this.getActivity();
            final OnResponseListener listener = new OnResponseListener() {
                @Override
                public void onFailed(final WSServiceError error) {
                    OverviewFragment.this.hideProgressDialog();
                    OverviewFragment.this.activity.showAlertDialogWithParam(error, false, new View.OnClickListener() {
                        @Override
                        public void onClick(final View dialogView) {
                            OverviewFragment.this.activity.dismissDialog();
                        }
                    }, null);
                }

                @Override
                public void onResult(final Object result) {
                    if (result != null) {
                        OverviewFragment.this.hideProgressDialog();
                        OverviewFragment.this.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Three outcomes: soft-token verification when DGL validation is
                                // on and the stored soft-token parameter equals the enabled value,
                                // a notification step when validation is on and the parameter
                                // differs, and the profile data lock screen when validation is
                                // off.
                                final boolean softTokenValidationForDGL = WSService.softTokenValidationForDGL;
                                final Context applicationContext = OverviewFragment.this.getActivity().getApplicationContext();
                                final String softTokenKey = StringTable.get(48010);
                                final String softTokenParams = MySharedPreferences.getSoftTokenParams(applicationContext, softTokenKey);
                                final String enabledValue = StringTable.get(48011);
                                // Both operands are plain booleans, so & gives the same result as
                                // && here; equals is called on the table string, so a missing
                                // stored parameter just makes the test false.
                                final boolean verifyWithSoftToken = softTokenValidationForDGL & enabledValue.equals(softTokenParams);
                                final String sourceKey = StringTable.get(48012);
                                if (verifyWithSoftToken) {
                                    final Fragment nextFragment = new VerifySoftTokenFragment();
                                    final Bundle bundle = new Bundle();
                                    bundle.putInt(StringTable.get(48013), 1);
                                    bundle.putString(sourceKey, StringTable.get(48014));
                                    nextFragment.setArguments(bundle);
                                    ((BaseActivity) OverviewFragment.this.getActivity()).navigateToFragment(nextFragment);
                                    return;
                                }
                                // Reads the same preference again; with validation on this is the
                                // complement of verifyWithSoftToken, so only validation being off
                                // reaches the data lock screen below.
                                if (WSService.softTokenValidationForDGL
                                        & !enabledValue.equals(MySharedPreferences.getSoftTokenParams(OverviewFragment.this.getActivity()
                                        .getApplicationContext(), softTokenKey))) {
                                    final Fragment nextFragment = new SendNotificationFragment();
                                    final Bundle bundle = new Bundle();
                                    bundle.putString(sourceKey, StringTable.get(48015));
                                    bundle.putInt(StringTable.get(48016), 5);
                                    nextFragment.setArguments(bundle);
                                    ((BaseActivity) OverviewFragment.this.getActivity()).navigateToFragment(nextFragment, false);
                                    return;
                                }
                                final ProfileDataLockFragment nextFragment = new ProfileDataLockFragment();
                                ((BaseActivity) OverviewFragment.this.getActivity()).navigateToFragment(nextFragment, true);
                            }
                        });
                    }
                }
            };
            factory.callMethod(StringTable.get(37857), fragmentActivity, listener, params);
        }
    };
    /**
     * Hooks for DragListView: only AccountVO rows may start a drag, the slide menu is off for the
     * length of a drag, and a drop of one account row onto another row hands both to doTransfer.
     */
    public DragListView.OnDragAndDrop dragAndDropListener = new DragListView.OnDragAndDrop() {
        @Override
        public boolean isDragable(final int position) {
            // Cards, loans and other rows return false, so they can be drop targets but never drag
            // sources.
            final Object item = OverviewFragment.this.adapter.getItem(position);
            if (item != null && item instanceof AccountVO) {
                BreezeLog.d(StringTable.get(37713), StringTable.get(37714));
                return true;
            }
            return false;
        }

        @Override
        public void onDraggedFromTo(final int fromPosition, final int toPosition) {
            // Both positions are resolved through the list's own adapter; dropping a row back on
            // itself yields the same object and does nothing.
            final Object fromItem = OverviewFragment.this.listView.getAdapter().getItem(fromPosition);
            final Object toItem = OverviewFragment.this.listView.getAdapter().getItem(toPosition);
            if (fromItem == toItem) {
                return;
            }
            // Header or other non-account rows at either end are ignored, and doTransfer narrows
            // the pair further by type.
            if (fromItem instanceof BaseAccountVO && toItem instanceof BaseAccountVO) {
                OverviewFragment.this.doTransfer((BaseAccountVO) fromItem, (BaseAccountVO) toItem);
            }
        }

        @Override
        public void onEndDrag() {
            // Paired with onStartDrag, which switches the slide menu off when a drag starts; this
            // turns it back on when the drag ends.
            BreezeLog.i(StringTable.get(37715), StringTable.get(37716));
            ((BaseActivity) OverviewFragment.this.getActivity()).enableSlideMenuWithButton();
        }

        @Override
        public void onStartDrag() {
            BreezeLog.i(StringTable.get(37717), StringTable.get(37718));
            ((BaseActivity) OverviewFragment.this.getActivity()).disableSlideMenuWithButton(false);
        }
    };

    static {
        // Loads this class's string table before any instance exists, so every StringTable.get
        // call in the field initialisers and methods below has its strings; all keys, service
        // names and URLs here come from it.
        StringTable.load(OverviewFragment.class, 198);
    }

    /**
     * Fallback for each failed step of the offer chain. Does nothing once the fragment is
     * detached; otherwise fetches banner data on a background thread when none is cached, or draws
     * the cached banner.
     */
    public static void loadBannerIfNeeded(final OverviewFragment fragment) {
        if (fragment.isAdded()) {
            if (postLoginBannerData == null) {
                final BannerFetchListener listener = new BannerFetchListener(fragment);
                final String url = StringTable.get(16910);
                // fragment.new is required because UrlFetchThread is an inner class bound to a
                // fragment instance; a null token means no authorization header is sent.
                fragment.new UrlFetchThread(url, listener, null).start();
            } else {
                fragment.drawBannerImage();
            }
        }
    }

    // Replaces each placeholder in the text with its value from the offers JSON, or returns the fallback.
    public static String replacePlaceholders(String text, String fallback) {
        // Blank text skips the loop and returns the fallback unchanged. Group 0 is the whole
        // placeholder and group 1 its key in offersJson; each match replaces every occurrence of
        // that placeholder. A missing offersJson, a missing key (JSONException) or a null value
        // returns the fallback at once, so text with two placeholders whose second key is absent
        // yields the fallback, never a half-filled text.
        if (!StringUtil.isBlank(text)) {
            final Matcher matcher = Pattern.compile(StringTable.get(16911)).matcher(text);
            while (matcher.find()) {
                final String placeholder = matcher.group(0);
                final String key = matcher.group(1);
                final JSONObject json = OverviewFragment.offersJson;
                if (json == null) {
                    return fallback;
                }
                try {
                    final String value = json.getString(key);
                    if (value != null) {
                        text = text.replace(placeholder, value);
                        continue;
                    }
                    return fallback;
                }
                catch (JSONException ex) {
                    return fallback;
                }
            }
            // Reached only when every placeholder found was filled, or none was found, so the
            // resulting text becomes the return value.
            fallback = text;
        }
        return fallback;
    }

    public static void openDataLockerAlert(final OverviewFragment fragment) {
        fragment.showDataLockerAlert();
    }

    /**
     * accountDescription and accountNumber are passed on from
     * doGetTransactionHistory. A non-empty transaction, unit-trust or payment list counts as data.
     * Otherwise the walk advances through loadNextAccountOrFinish.
     */
    public static void onGetAccountHistoryVO(final OverviewFragment fragment, final String accountDescription, final String accountNumber, final Object result) {
        final AccountHistoryVO accountHistoryVO = (AccountHistoryVO) result;
        final ArrayList<AccountTransactionVO> accountTransactionList = accountHistoryVO.accountTransactionList;
        final ArrayList<AccountTransactionForUnitTrustVO> accountTransactionForUnitTrustList = accountHistoryVO.accountTransactionForUnitTrustList;
        // Payments for the same account number, as the factory returns them; a non-empty list
        // alone is enough to treat the account as having data.
        final ArrayList<PaymentVO> paymentsByAccountNumber = WSServiceFactory.getInstance().getPaymentsByAccountNumber(accountNumber);
        if (accountTransactionList != null && accountTransactionList.size() > 0 || (accountTransactionForUnitTrustList != null && accountTransactionForUnitTrustList.size() > 0) || (paymentsByAccountNumber != null && paymentsByAccountNumber.size() > 0)) {
            // Stamps each row with the caller's description and number so rows from several
            // accounts stay identifiable once they share one list.
            if (accountTransactionList != null && accountTransactionList.size() > 0) {
                for (int i = 0; i < accountTransactionList.size(); ++i) {
                    accountTransactionList.get(i).accountName = accountDescription;
                    accountTransactionList.get(i).accountNumber = accountNumber;
                }
            }
            // Single-row load: everything is added, payments are merged through
            // mergePaymentsIntoTransactions, the list is shown and the loading dialog is hidden.
            if (fragment.currentIndex == -1) {
                if (accountTransactionList != null) {
                    fragment.transactions.addAll(accountTransactionList);
                }
                if (accountTransactionForUnitTrustList != null) {
                    fragment.transactions.addAll(accountTransactionForUnitTrustList);
                }
                if (paymentsByAccountNumber != null) {
                    fragment.mergePaymentsIntoTransactions(paymentsByAccountNumber);
                }
                fragment.showTransactions(fragment.transactions);
                fragment.hideProgressDialog();
            }
            else {
                // Walk case: this account's rows are added, then either the next adapter item is
                // requested or, at the last item, payments are merged and the whole list is shown.
                // Payments are merged only at that last step.
                if (accountTransactionList != null) {
                    fragment.transactions.addAll(accountTransactionList);
                }
                if (accountTransactionForUnitTrustList != null) {
                    fragment.transactions.addAll(accountTransactionForUnitTrustList);
                }
                // getCount() - 1 is the last position: with 5 rows and currentIndex 2 the index
                // becomes 3 and that item is loaded; with currentIndex 4 the walk ends here.
                if (fragment.currentIndex < fragment.listView.getCount() - 1) {
                    ++fragment.currentIndex;
                    fragment.loadTransactionHistory(fragment.listView.getAdapter().getItem(fragment.currentIndex));
                }
                else {
                    if (paymentsByAccountNumber != null) {
                        fragment.mergePaymentsIntoTransactions(paymentsByAccountNumber);
                    }
                    fragment.showTransactions(fragment.transactions);
                }
            }
        }
        else {
            fragment.loadNextAccountOrFinish();
        }
    }

    /**
     * Reached from a ViewDebitCardData row. Shows a loading dialog and calls a service whose reply
     * goes to SoftTokenResponseListener; when the stored soft-token parameter differs from the
     * table value, one parameter with the value "true" is sent, otherwise no parameters at all.
     */
    public static void requestSoftTokenVerification(final OverviewFragment fragment) {
        fragment.showProgressDialog(fragment.getResources().getString(R.string.bank_loading));
        final String softTokenParams = MySharedPreferences.getSoftTokenParams(fragment.getActivity().getApplicationContext(), StringTable.get(16912));
        LinkedHashMap<String, Object> params;
        if (!StringTable.get(16913).equals(softTokenParams)) {
            params = new LinkedHashMap<>();
            final String flag = Boolean.TRUE.toString();
            params.put(StringTable.get(16914), flag);
        }
        else {
            params = null;
        }
        final WSServiceFactory factory = WSServiceFactory.getInstance();
        final FragmentActivity fragmentActivity = fragment.getActivity();
        final SoftTokenResponseListener listener = new SoftTokenResponseListener(fragment);
        factory.callMethod(StringTable.get(16915), fragmentActivity, listener, params);
    }

    public static void loadProductSummaryNow(final OverviewFragment fragment) {
        fragment.loadProductSummary();
    }

    public static void requestDeviceTokenSync(final OverviewFragment fragment) {
        fragment.syncDeviceToken();
    }

    /**
     * The runnable is posted to the activity's UI thread, so this may be called from a network
     * callback thread.
     */
    public static void showActivityDialog(final OverviewFragment fragment, final BaseActivity baseActivity) {
        baseActivity.runOnUiThread(new ShowActivityDialogRunnable(fragment, baseActivity));
    }

    /**
     * Both arguments are read once by onCreateView, which then overwrites them with false and null
     * so a re-created view neither repeats the prompt nor re-parses the banner.
     */
    public static OverviewFragment newInstance(final boolean showTouchId, final NotificationBannerVO notificationBannerVO) {
        final OverviewFragment fragment = new OverviewFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean(StringTable.get(16916), showTouchId);
        bundle.putSerializable(StringTable.get(16917), notificationBannerVO);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Once cleared, the next setOverviewTop or loadBannerIfNeeded fetches the banner again instead
     * of drawing the cached one.
     */
    public static void resetPostLoginBanner() {
        postLoginBannerData = null;
    }

    /**
     * Requests one account's history between the time offsets -89 and 0 from now, then routes the
     * reply by its runtime type to the matching onGet...HistoryVO handler, passing on the caller's
     * description and number.
     */
    public void doGetTransactionHistory(final String methodName, final String accountDescription, final String accountNumber, final String currencyCode) {
        BreezeLog.i(StringTable.get(16918), StringTable.get(16919));
        final LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        // The account number and currency go into an inner map, which also gets the two time
        // bounds and is then nested under a single key of the request parameters.
        final LinkedHashMap keyValue = TextBuilder.pairsToMap(StringTable.get(16920), accountNumber, StringTable.get(16921), currencyCode);
        keyValue.put(StringTable.get(16922), WSServiceFactory.getTimeByOffsetCurrent(-89));
        keyValue.put(StringTable.get(16923), WSServiceFactory.getTimeByOffsetCurrent(0));
        linkedHashMap.put(StringTable.get(16924), keyValue);
        this.showProgressDialog(LOADING_MSG);
        WSServiceFactory.getInstance().callMethod(methodName, this.getActivity(), new OnResponseListener() {
            @Override
            public void onFailed(final WSServiceError wsServiceError) {
                OverviewFragment.this.hideProgressDialog();
                BreezeLog.e(StringTable.get(38162), StringTable.get(38160) + wsServiceError + StringTable.get(38161));
                OverviewFragment.this.showAlertDialogWithParam(wsServiceError);
            }

            // Dispatch is by runtime type, so one listener serves the account, card and loan
            // methods chosen in loadTransactionHistory; a null or unknown reply is only logged.
            @Override
            public void onResult(final Object o) {
                final String tag = StringTable.get(38163);
                if (o != null) {
                    BreezeLog.i(tag, StringTable.get(38164) + o + StringTable.get(38165));
                    if (o instanceof AccountHistoryVO) {
                        OverviewFragment.onGetAccountHistoryVO(OverviewFragment.this, accountDescription, accountNumber, o);
                    }
                    else if (o instanceof CardHistoryVO) {
                        OverviewFragment.this.onGetCardHistoryVO(accountDescription, accountNumber, o);
                    }
                    else if (o instanceof LoanHistoryVO) {
                        OverviewFragment.this.onGetLoanHistoryVO(accountDescription, accountNumber, o);
                    }
                    else {
                        BreezeLog.e(tag, StringTable.get(38166));
                    }
                }
                else {
                    BreezeLog.e(tag, StringTable.get(38167));
                }
            }
        }, linkedHashMap);
    }

    /**
     * Only an AccountVO can be the source. The target type picks the confirmation text and, on
     * confirm, the screen: own-account transfer for AccountVO, card payment for CardVO, loan
     * payment for LoanVO; any other target does nothing. Each screen is set to manual init and
     * prefilled through doAutomatedTransfer with target first and source second.
     */
    public void doTransfer(final BaseAccountVO source, final BaseAccountVO target) {
        if (!(source instanceof AccountVO)) {
            return;
        }
        if (target instanceof AccountVO) {
            final AccountVO targetAccount = (AccountVO) target;
            final AccountVO sourceAccount = (AccountVO) source;
            // The format string receives the source description first and the target description
            // second.
            this.showAlertDialogWithParam(String.format(this.getActivity().getResources().getString(R.string.bank_confirm_transfer_between_accounts),
                    sourceAccount.accountDescription, targetAccount.accountDescription), true, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final TransferOwnAccountFragment fragment = new TransferOwnAccountFragment();
                    fragment.setManualInit(true);
                    fragment.doAutomatedTransfer(targetAccount, sourceAccount);
                    fragment.setStateTag(StringTable.get(38012));
                    OverviewFragment.this.activity.navigateToFragment(fragment, true);
                }
            });
        }
        else if (target instanceof CardVO) {
            final CardVO targetCard = (CardVO) target;
            final AccountVO sourceAccount = (AccountVO) source;
            this.showAlertDialogWithParam(String.format(this.getActivity().getResources().getString(R.string.bank_confirm_payment_from_account),
                    sourceAccount.accountDescription, targetCard.accountDescription), true, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final TransferCardPaymentFragment fragment = new TransferCardPaymentFragment();
                    fragment.setManualInit(true);
                    fragment.doAutomatedTransfer(targetCard, sourceAccount);
                    fragment.setStateTag(StringTable.get(38005));
                    OverviewFragment.this.activity.navigateToFragment(fragment, true);
                }
            });
        }
        else if (target instanceof LoanVO) {
            final LoanVO targetLoan = (LoanVO) target;
            final AccountVO sourceAccount = (AccountVO) source;
            this.showAlertDialogWithParam(String.format(this.getActivity().getResources().getString(R.string.bank_confirm_payment_from_account),
                    sourceAccount.accountDescription, targetLoan.accountDescription), true, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final TransferLoanPaymentFragment fragment = new TransferLoanPaymentFragment();
                    fragment.setManualInit(true);
                    fragment.doAutomatedTransfer(targetLoan, sourceAccount);
                    fragment.setStateTag(StringTable.get(37993));
                    OverviewFragment.this.activity.navigateToFragment(fragment, true);
                }
            });
        }
    }

    /**
     * First link of the offer chain: a service call whose SsoTokenVO carries the token passed to
     * requestOffers. On failure the banner is shown instead, posted to handler because the
     * callback runs off the UI thread.
     */
    public void getAccessToken() {
        final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        final WSServiceFactory factory = WSServiceFactory.getInstance();
        final FragmentActivity fragmentActivity = this.getActivity();
        final OnResponseListener listener = new OnResponseListener() {
            @Override
            public void onFailed(final WSServiceError wsServiceError) {
                final String message = wsServiceError.toString();
                BreezeLog.e(StringTable.get(37980), message);
                OverviewFragment.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        OverviewFragment.loadBannerIfNeeded(OverviewFragment.this);
                    }
                });
            }

            @Override
            public void onResult(final Object o) {
                if (o != null) {
                    // Only the first token is used; a null result or null value stops the chain
                    // here, with neither offers nor the fallback banner.
                    final String value = ((SsoTokenVO) o).tokens.get(0).value;
                    if (value != null) {
                        OverviewFragment.this.requestOffers(value);
                    }
                }
            }
        };
        factory.callMethod(StringTable.get(16925), fragmentActivity, listener, params);
    }

    /**
     * Rebuilds dataLockerMessage from the banner's string flags, each parsed with
     * Boolean.parseBoolean, so only a case-insensitive "true" counts and null counts as false. The
     * other flags are only considered when isNotifyBannerReq is true and are appended in a fixed
     * order; e.g. passport expired plus tax declaration gives the base text, then the passport
     * text, then the tax text. showDataLockerNotice is raised here but never lowered.
     */
    public void getErrorMessageForDataLocker(final NotificationBannerVO notificationBannerVO) {
        dataLockerMessage = StringTable.get(16926);
        if (notificationBannerVO != null) {
            final boolean notifyBannerRequired = Boolean.parseBoolean(notificationBannerVO.isNotifyBannerReq);
            final boolean mailAddressUpdateRequired = Boolean.parseBoolean(notificationBannerVO.isMAILAddUpdationReq);
            final boolean officeAddressUpdateRequired = Boolean.parseBoolean(notificationBannerVO.isOFFAddUpdationReq);
            final boolean passportExpired = Boolean.parseBoolean(notificationBannerVO.isPassportExpired);
            final boolean passportExpiringSoon = Boolean.parseBoolean(notificationBannerVO.isPassportExpireSoon);
            final boolean permanentAddressUpdateRequired = Boolean.parseBoolean(notificationBannerVO.isPERAddUpdationReq);
            final boolean residentialAddressBlank = Boolean.parseBoolean(notificationBannerVO.isRESAddBlank);
            final boolean residentialAddressUpdateRequired = Boolean.parseBoolean(notificationBannerVO.isRESAddUpdationReq);
            final boolean taxDeclarationRequired = Boolean.parseBoolean(notificationBannerVO.isTaxDeclarationReq);
            final boolean alternateAddressUpdateRequired = Boolean.parseBoolean(notificationBannerVO.isALTAddUpdationReq);
            if (notifyBannerRequired) {
                showDataLockerNotice = true;
                if (passportExpired) {
                    dataLockerMessage = dataLockerMessage + this.getString(R.string.bank_datalocker_passport_expired);
                }
                if (passportExpiringSoon) {
                    dataLockerMessage = dataLockerMessage + this.getString(R.string.bank_datalocker_passport_expiring);
                }
                if (taxDeclarationRequired) {
                    dataLockerMessage = dataLockerMessage + this.getString(R.string.bank_datalocker_tax_declaration);
                }
                if (residentialAddressUpdateRequired) {
                    dataLockerMessage = dataLockerMessage + this.getString(R.string.bank_datalocker_residential_address);
                }
                if (permanentAddressUpdateRequired) {
                    dataLockerMessage = dataLockerMessage + this.getString(R.string.bank_datalocker_permanent_address);
                }
                if (officeAddressUpdateRequired) {
                    dataLockerMessage = dataLockerMessage + this.getString(R.string.bank_datalocker_office_address);
                }
                if (mailAddressUpdateRequired) {
                    dataLockerMessage = dataLockerMessage + this.getString(R.string.bank_datalocker_mail_address);
                }
                if (residentialAddressBlank) {
                    dataLockerMessage = dataLockerMessage + this.getString(R.string.bank_datalocker_residential_address_blank);
                }
                if (alternateAddressUpdateRequired) {
                    dataLockerMessage = dataLockerMessage + this.getString(R.string.bank_datalocker_alternate_address);
                }
            }
        }
    }

    /**
     * The chat menu is made visible before anything else. The service reply is a ClickToChatVO;
     * when it reports unread messages the badge and unread icon are set on the UI thread, and a
     * failure is only logged, leaving the icon unchanged.
     */
    public void getUnreadCount() {
        this.mBaseActivity.c2cMenu.setVisibility(View.VISIBLE);
        if (WSServiceFactory.getInstance() == null) {
            return;
        }
        final WSServiceFactory factory = WSServiceFactory.getInstance();
        final FragmentActivity fragmentActivity = this.getActivity();
        final OnResponseListener listener = new OnResponseListener() {
            @Override
            public void onFailed(final WSServiceError wsServiceError) {
                BreezeLog.d(StringTable.get(38072), StringTable.get(38073));
            }

            @Override
            public void onResult(final Object o) {
                if (o != null) {
                    final ClickToChatVO clickToChatVO = (ClickToChatVO) o;
                    OverviewFragment.this.mBaseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (clickToChatVO.isUnreadCount()) {
                                BreezeLog.d(StringTable.get(16706), StringTable.get(16707));
                                OverviewFragment.this.mBaseActivity.chatUnreadMessageTextView.setVisibility(View.VISIBLE);
                                OverviewFragment.this.mBaseActivity.ibClickChat.setImageResource(R.drawable.ic_chat_unread);
                            }
                        }
                    });
                }
            }
        };
        factory.callMethod(StringTable.get(16927), fragmentActivity, listener, null);
    }

    /**
     * Composes the banner on a worker thread: the downloaded image is copied into a new ARGB_8888
     * bitmap, the title, a wrapped description and a filled button with centred text are painted
     * over it, and the result is put into offerImageView on the UI thread. postLoginBannerData
     * must be non-null when this is called.
     */
    public final void drawBannerImage() {
        final String imageUrl = OverviewFragment.postLoginBannerData.get(StringTable.get(16928));
        final RelativeLayout relativeLayout = this.bannerLayout;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Any exception, including a failed download or an unparsable colour string, ends
                // the thread with the views left as they were.
                try {
                    final Bitmap loadBitmapFromURL = BitmapUtils.loadBitmapFromURL(imageUrl);
                    final String title = OverviewFragment.postLoginBannerData.get(StringTable.get(27356));
                    final String description = OverviewFragment.postLoginBannerData.get(StringTable.get(27357));
                    final String buttonText = OverviewFragment.postLoginBannerData.get(StringTable.get(27358));
                    final Bitmap bitmap = Bitmap.createBitmap(loadBitmapFromURL.getWidth(), loadBitmapFromURL.getHeight(), Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(bitmap);
                    canvas.drawBitmap(loadBitmapFromURL, 0.0f, 0.0f, null);
                    // Positions are in bitmap pixels: title baseline at (15, 23), then the origin
                    // moves to (15, 30) for a description wrapped at 240 px; the button box sits
                    // 53 px lower, 110 by 24, with its text 3 px further down and centred across
                    // 110 px.
                    final boolean titleBlank = StringUtil.isBlank(title);
                    final String accentColor = StringTable.get(27359);
                    if (!titleBlank) {
                        final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        titlePaint.setColor(Color.parseColor(accentColor));
                        titlePaint.setTypeface(Utils.getSCSansLight(OverviewFragment.this.getContext()));
                        titlePaint.setTextSize(18.0f);
                        canvas.drawText(title, 15.0f, 23.0f, titlePaint);
                        canvas.save();
                    }
                    // The translation happens whether or not a title was drawn, so the description
                    // always starts at y 30.
                    canvas.translate(15.0f, 30.0f);
                    if (!StringUtil.isBlank(description)) {
                        final TextPaint descriptionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                        descriptionPaint.setColor(Color.parseColor(StringTable.get(27360)));
                        descriptionPaint.setTypeface(Utils.getSCSansLight(OverviewFragment.this.getContext()));
                        descriptionPaint.setTextSize(15.0f);
                        StaticLayout.Builder.obtain(description, 0, description.length(), descriptionPaint, 240).build().draw(canvas);
                        canvas.save();
                    }
                    // Blank button text, or text equal to a table string, draws no button at all.
                    if (!StringUtil.isBlank(buttonText) && !StringTable.get(27361).equals(buttonText)) {
                        canvas.translate(0.0f, 53.0f);
                        final Paint buttonPaint = new Paint();
                        buttonPaint.setStyle(Paint.Style.FILL);
                        buttonPaint.setColor(Color.parseColor(accentColor));
                        canvas.drawRect(new RectF(0.0f, 0.0f, 110.0f, 24.0f), buttonPaint);
                        canvas.translate(0.0f, 3.0f);
                        final TextPaint buttonTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                        buttonTextPaint.setColor(Color.parseColor(StringTable.get(27362)));
                        buttonTextPaint.setTypeface(Utils.getSCSansLight(OverviewFragment.this.getContext()));
                        buttonTextPaint.setTextSize(12.0f);
                        StaticLayout.Builder.obtain(buttonText, 0, buttonText.length(), buttonTextPaint, 110).setAlignment(Layout.Alignment.ALIGN_CENTER).build().draw(canvas);
                        canvas.save();
                    }
                    OverviewFragment.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Height follows the measured width to keep the image's aspect ratio:
                            // a 600 by 200 bitmap in a layout measured 1080 wide gets 200 / 600 *
                            // 1080 = 360.
                            final double height = (double) bitmap.getHeight() / bitmap.getWidth() * relativeLayout.getMeasuredWidth();
                            relativeLayout.getLayoutParams().height = (int) height;
                            OverviewFragment.this.offerImageView.setImageBitmap(bitmap);
                            OverviewFragment.this.offerImageView.setVisibility(View.VISIBLE);
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.requestLayout();
                        }
                    });
                }
                catch (Exception ex) {}
            }
        }, StringTable.get(16929)).start();
    }

    /**
     * Fetches the product summary; a non-null reply is posted to handler as
     * PostProductSummaryRunnable so the list is built on the UI thread, and the loading dialog is
     * hidden from this callback.
     */
    public final void loadProductSummary() {
        this.showProgressDialog(LOADING_MSG);
        BreezeLog.i(StringTable.get(16930), StringTable.get(16931));
        WSServiceFactory.getInstance().callMethod(StringTable.get(16932), this.getActivity(), new OnResponseListener() {
            @Override
            public void onFailed(final WSServiceError wsServiceError) {
                OverviewFragment.this.hideProgressDialog();
                OverviewFragment.this.showAlertDialogWithParam(wsServiceError);
            }

            @Override
            public void onResult(final Object o) {
                if (o != null) {
                    final ProductSummaryVO productSummaryVO = (ProductSummaryVO) o;
                    BreezeLog.i(StringTable.get(37800), StringTable.get(37798) + productSummaryVO + StringTable.get(37799));
                    final OverviewFragment fragment = OverviewFragment.this;
                    fragment.handler.post(new PostProductSummaryRunnable(fragment, productSummaryVO));
                    OverviewFragment.this.hideProgressDialog();
                }
            }
        }, null);
    }

    /**
     * Maps a row to its history method by type (account, card, loan) and forwards description,
     * number and currency. Any other row is skipped: during a walk the next position is loaded
     * recursively, and for a single selection nothing is requested.
     */
    public final void loadTransactionHistory(final Object o) {
        String methodName;
        String currencyCode;
        String accountNumber = null;
        String accountDescription;
        if (o instanceof AccountVO) {
            final AccountVO accountVO = (AccountVO) o;
            accountDescription = accountVO.accountDescription;
            accountNumber = accountVO.accountNumber;
            currencyCode = accountVO.currencyCode;
            methodName = StringTable.get(16933);
        }
        else if (o instanceof CardVO) {
            final CardVO cardVO = (CardVO) o;
            accountDescription = cardVO.accountDescription;
            accountNumber = cardVO.accountNumber;
            currencyCode = cardVO.currencyCode;
            methodName = StringTable.get(16934);
        }
        else if (o instanceof LoanVO) {
            final LoanVO loanVO = (LoanVO) o;
            accountDescription = loanVO.accountDescription;
            accountNumber = loanVO.accountNumber;
            currencyCode = loanVO.currencyCode;
            methodName = StringTable.get(16935);
        }
        else {
            // A single selection of an unknown type simply returns, with the loading dialog from
            // the tap still shown.
            if (this.currentIndex == -1) {
                return;
            }
            ++this.currentIndex;
            this.loadTransactionHistory(this.listView.getAdapter().getItem(this.currentIndex));
            accountDescription = null;
            currencyCode = null;
            methodName = null;
        }
        // accountNumber stays null for skipped rows, so the recursive branch above is not followed
        // by a second request here; a row whose number is null is dropped the same way.
        if (accountNumber != null) {
            this.doGetTransactionHistory(methodName, accountDescription, accountNumber, currencyCode);
        }
    }

    /**
     * Called when a row yielded no data. In a walk it loads the next adapter item, or after the
     * last one merges every payment the factory holds and shows what was collected; for a single
     * selection it hides the dialog and shows an empty list.
     */
    public final void loadNextAccountOrFinish() {
        if (this.currentIndex != -1) {
            ++this.currentIndex;
            // With 3 rows and currentIndex 2, the index becomes 3, which is not below 3, so the
            // walk ends and the collected list is shown.
            if (this.currentIndex < this.listView.getAdapter().getCount()) {
                this.loadTransactionHistory(this.listView.getAdapter().getItem(this.currentIndex));
            }
            else {
                if (WSServiceFactory.getInstance().getAllPayments() != null) {
                    this.mergePaymentsIntoTransactions(WSServiceFactory.getInstance().getAllPayments());
                }
                this.showTransactions(this.transactions);
            }
        }
        else {
            BreezeLog.e(StringTable.get(16936), StringTable.get(16937));
            this.hideProgressDialog();
            this.showTransactions(new ArrayList<Transaction>());
        }
    }

    /**
     * When the first stored parameter is "true", SoftTokenAPI.userEbid is saved under a preference
     * key that is still empty. The patch is sent only when a push token exists, the factory
     * exists, the feature flag is on, that parameter is "true", and SoftTokenAPI.deviceToken is
     * blank or the stored token is missing or differs from it or from the push token; success
     * stores the current push token.
     */
    public final void syncDeviceToken() {
        final String softTokenParams = MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringTable.get(16938));
        final String softTokenParams2 = MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringTable.get(16939));
        final boolean featureEnabled = MySharedPreferences.isFeatureEnabled(this.mBaseActivity.getApplicationContext(), StringTable.get(16940));
        if (Boolean.parseBoolean(softTokenParams)) {
            final String ebidKey = StringTable.get(16941);
            if (MySharedPreferences.getStringBySharedPreferences(this.mBaseActivity.getApplicationContext(), ebidKey) == null) {
                MySharedPreferences.putStringBySharedPreferences(this.mBaseActivity.getApplicationContext(), ebidKey, SoftTokenAPI.userEbid);
            }
        }
        if (SoftTokenPushNotificationUtil.getDeviceToken() == null) {
            return;
        }
        // For example, stored token A, SoftTokenAPI.deviceToken A and push token B: the last
        // comparison fails, so the token is patched and B is stored.
        if (WSServiceFactory.getInstance() != null && featureEnabled && Boolean.parseBoolean(softTokenParams) && (StringUtil.isBlank(SoftTokenAPI.deviceToken) || softTokenParams2 == null || !softTokenParams2.equals(SoftTokenAPI.deviceToken) || !softTokenParams2.equals(SoftTokenPushNotificationUtil.getDeviceToken()))) {
            LiteLoginClient.getInstance().patchDeviceToken(MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringTable.get(16942)), SoftTokenPushNotificationUtil.getDeviceToken(), MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringTable.get(16943)), MySharedPreferences.getRegistrationID(this.mBaseActivity.getApplicationContext(), StringTable.get(16944)), new BaseCallBack() {
                @Override
                public void onSuccess(final Object o) {
                    final DeviceRegistrationSTVO registration = (DeviceRegistrationSTVO) o;
                    MySharedPreferences.setSoftTokenParams(OverviewFragment.this.mBaseActivity.getApplicationContext(), StringTable.get(27389), SoftTokenPushNotificationUtil.getDeviceToken());
                }

                @Override
                public void onFailed(final int code, final Exception ex) {
                }
            });
        }
    }

    /**
     * With a selected row only its own payments are added; otherwise the list is matched against
     * every account, then every card, then every loan in turn.
     */
    public void mergePaymentsIntoTransactions(final ArrayList<PaymentVO> list) {
        if (this.selectedAccount != null) {
            this.addPaymentsForAccount(list, (BaseAccount) this.selectedAccount);
        }
        else {
            final ArrayList<Object> list2 = new ArrayList<>();
            if (this.accounts != null) {
                list2.addAll(this.accounts);
            }
            if (this.cards != null) {
                list2.addAll(this.cards);
            }
            if (this.loans != null) {
                list2.addAll(this.loans);
            }
            for (int i = 0; i < list2.size(); ++i) {
                this.addPaymentsForAccount(list, (BaseAccount) list2.get(i));
            }
        }
    }

    /**
     * Compares the trimmed account number case-insensitively with each payment's from and to
     * fields: a from match sets type 0, a to match type 1, and the payment is appended to
     * transactions; a payment touching neither is only logged. The PaymentVO objects themselves
     * are changed.
     */
    public final void addPaymentsForAccount(final ArrayList<PaymentVO> list, final BaseAccount baseAccount) {
        final String accountNumber = baseAccount.getAccountNumber().trim();
        for (int i = 0; i < list.size(); ++i) {
            final PaymentVO paymentVO = list.get(i);
            if (accountNumber.equalsIgnoreCase(paymentVO.transactionFrom)) {
                paymentVO.setTransactionType(0);
                this.transactions.add(paymentVO);
            }
            else if (accountNumber.equalsIgnoreCase(paymentVO.transactionTo)) {
                paymentVO.setTransactionType(1);
                this.transactions.add(paymentVO);
            }
            else {
                BreezeLog.e(StringTable.get(16945), StringTable.get(16946));
            }
        }
    }

    /**
     * Two-button alert with dataLockerMessage as its text: cancel runs dataLockerCancelListener,
     * confirm runs updateProfileListener.
     */
    public final void showDataLockerAlert() {
        final BaseActivity baseActivity = (BaseActivity) this.getActivity();
        final String message = OverviewFragment.dataLockerMessage;
        final View.OnClickListener cancelListener = this.dataLockerCancelListener;
        final String string = this.getString(R.string.bank_datalocker_title);
        final View.OnClickListener confirmListener = this.updateProfileListener;
        baseActivity.showAlertDialogWithParamCustom(message, true, StringTable.get(16947), cancelListener, true, string, confirmListener, null);
    }

    /**
     * Passes the result to the hosting activity first, then to the base fragment handling.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        ((BaseActivity) this.getActivity()).onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Back on the overview logs the user out through the activity when it is still attached, and
     * returns false.
     */
    @Override
    public boolean onBackPressed() {
        if (this.getActivity() != null) {
            ((BaseActivity) this.getActivity()).onLogout();
        }
        return false;
    }

    /**
     * The history row opens the full transaction history; the info button builds a new
     * quick-payment dialog on each tap, stored in the inherited dialog field, with three action
     * buttons and a close area wired to helper listeners that receive this fragment.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.layout_history: {
                ((BaseActivity) this.getActivity()).doShowAllTransactionHistory();
                return;
            }
            case R.id.btn_info: {
                (this.dialog = new Dialog(this.getActivity(), R.style.QuickPaymentDialog)).setContentView(R.layout.dialog_quick_payment);
                ((Button) this.dialog.findViewById(R.id.btn_quick_first)).setOnClickListener(new FirstDialogButtonListener(this));
                ((Button) this.dialog.findViewById(R.id.btn_quick_second)).setOnClickListener(new SecondDialogButtonListener(this));
                ((Button) this.dialog.findViewById(R.id.btn_quick_third)).setOnClickListener(new ThirdDialogButtonListener(this));
                ((RelativeLayout) this.dialog.findViewById(R.id.layout_quick_dialog_close)).setOnClickListener(new DialogDismissListener(this));
                this.dialog.show();
            }
        }
    }

    /**
     * Runs only outside offline debug mode, without soft-token fallback to OTP and with a feature
     * flag on. After sendLoginUnloadPageLilyEvent, it either reuses an unexpired two-factor token
     * and syncs the device token, or generates an OTP and sends it with a request whose reply goes
     * to PaymentOptionsResponseListener.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (!Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringTable.get(16948))) {
            if (!WSService.isSTFallBackToOTP) {
                if (MySharedPreferences.isFeatureEnabled(this.getActivity().getApplicationContext(), StringTable.get(16949))) {
                    PreloginBannerHelper.sendLoginUnloadPageLilyEvent(this.getContext());
                    final String tag = StringTable.get(16950);
                    final String stringBySharedPreferences = MySharedPreferences.getStringBySharedPreferences(this.getActivity().getApplicationContext(), StringTable.get(16951));
                    // A stored id that differs from SoftTokenAPI.userEbid for a logged-in user
                    // skips both branches, so no request is made; a missing id on either side lets
                    // the flow continue.
                    if (stringBySharedPreferences == null || SoftTokenAPI.userEbid == null || !((BaseActivity) this.getActivity()).isLoggedIn() || stringBySharedPreferences.equals(SoftTokenAPI.userEbid)) {
                        if (LiteLoginClient.twoFAToken != null) {
                            // The access token is decoded as a JWT so SoftTokenUtil can check its
                            // expiry; a valid token is installed on LiteLoginClient and no OTP
                            // request follows.
                            final JWT jwt = new JWT(LiteLoginClient.twoFAToken.getAccessToken());
                            if (!SoftTokenUtil.getInstance().isTwoFAExpired(jwt, this.getActivity())) {
                                LiteLoginClient.getInstance().setAccessToken(LiteLoginClient.twoFAToken.getAccessToken(), LiteLoginClient.twoFAToken.getRefreshToken());
                                this.syncDeviceToken();
                                return;
                            }
                        }
                        final LinkedHashMap<String, Object> keyValue = new LinkedHashMap<>();
                        // tokenValue starts as a table default and keeps it when the plugin read
                        // throws; when OTP generation throws, a newly constructed OTPEntity is
                        // sent instead.
                        String tokenValue = StringTable.get(16952);
                        OTPEntity otpEntity;
                        try {
                            tokenValue = MySoftTokenPlugin.getInstance().getString(this.mBaseActivity.getApplicationContext(), StringTable.get(16953));
                        }
                        catch (SoftTokenException ex) {
                            BreezeLog.d(tag, StringTable.get(16954) + tokenValue);
                        }
                        finally {
                            // The OTP is generated whether or not the stored value could be read.
                            try {
                                otpEntity = MySoftTokenPlugin.getInstance().generateOTP(tokenValue, this.mBaseActivity.getApplicationContext());
                            }
                            catch (SoftTokenException ex) {
                                otpEntity = new OTPEntity();
                            }
                        }
                        // The nested TextBuilder calls receive keyValue and the OTP entity and
                        // return the WSServiceFactory used below; keyValue is then sent as the
                        // request parameters.
                        final WSServiceFactory factory = TextBuilder.putAndGetFactory(TextBuilder.putOtpEntries(otpEntity, keyValue, StringTable.get(16955), StringTable.get(16956)), keyValue, StringTable.get(16957));
                        final FragmentActivity fragmentActivity = this.getActivity();
                        final PaymentOptionsResponseListener listener = new PaymentOptionsResponseListener(this);
                        factory.callMethod(StringTable.get(16958), fragmentActivity, listener, keyValue);
                    }
                }
            }
        }
    }

    /**
     * Reads and consumes the launch arguments, binds the views, sets the title and chat state,
     * then shows at most one of three startup dialogs and possibly the inbox count and RTP guide.
     * The data-locker message is built here from the banner, before the dialog choice reads
     * showDataLockerNotice.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Each argument is overwritten right after it is read, so a later onCreateView on the
            // same fragment sees false and null.
            this.showTouchIdPrompt = arguments.getBoolean(StringTable.get(16959));
            arguments.putBoolean(StringTable.get(16959), false);
            this.notificationBanner = (NotificationBannerVO) arguments.getSerializable(StringTable.get(16960));
            arguments.putSerializable(StringTable.get(16960), null);
            this.getErrorMessageForDataLocker(this.notificationBanner);
        }
        this.handler = new Handler();
        final View view = layoutInflater.inflate(R.layout.fragment_overview, viewGroup, false);
        this.profileImageView = (ImageView) view.findViewById(R.id.iv_profile);
        this.offerImageView = (ImageView) view.findViewById(R.id.iv_offer);
        final TextView bannerTitleText = (TextView) view.findViewById(R.id.tv_banner_title);
        final TextView bannerDescriptionText = (TextView) view.findViewById(R.id.tv_banner_description);
        final TextView bannerActionText = (TextView) view.findViewById(R.id.tv_banner_action);
        this.accountNameTextView = (TextView) view.findViewById(R.id.tv_account_name);
        this.accountNumberTextView = (AutoFitTextView) view.findViewById(R.id.tv_account_number);
        this.offerLayout = (RelativeLayout) view.findViewById(R.id.layout_offer);
        this.welcomeTextView = (TextView) view.findViewById(R.id.tv_welcome);
        this.dateTextView = (TextView) view.findViewById(R.id.tv_date);
        this.offerContainer = (RelativeLayout) view.findViewById(R.id.layout_offer_container);
        this.bannerLayout = (RelativeLayout) view.findViewById(R.id.layout_banner);
        this.lastUpdateTextView = (TextView) view.findViewById(R.id.tv_last_update);
        this.lastUpdateTextView.setTypeface(Utils.getRobotoBold(this.activity));
        this.headerTextView = (TextView) view.findViewById(R.id.tv_header);
        this.headerTextView.setTypeface(Utils.getRobotoBold(this.activity));
        if (WSServiceFactory.getInstance() != null) {
            this.lastUpdateTextView.setText(WSServiceFactory.getInstance().getLastUpdateString());
        }
        (this.historyLayout = (RelativeLayout) view.findViewById(R.id.layout_history)).setOnClickListener(this);
        (this.activity = (BaseActivity) this.getActivity()).hideVersion();
        this.activity.showTitle(this.getActivity().getResources().getString(R.string.bank_overview_title));
        Utils.hideSoftKeyboard(this.activity, view);
        if (Utils.showClicktoChat(0)) {
            this.getUnreadCount();
        }
        final ImageView imageView = (ImageView) view.findViewById(R.id.iv_profile);
        this.infoButton = (ImageButton) view.findViewById(R.id.btn_info);
        this.infoButton.setOnClickListener(this);
        // The info button is removed when the package manager lacks the system feature named by
        // the table string.
        if (!this.getActivity().getPackageManager().hasSystemFeature(StringTable.get(16961))) {
            this.infoButton.setVisibility(View.GONE);
        }
        this.listView = (DragListView) view.findViewById(R.id.list_accounts);
        // Dialog choice: fingerprint notice only (which also stores Touch ID as off), data-locker
        // alert only, or one dialog for both whose confirm opens the data-locker alert through
        // showDataLockerListener; with neither flag set nothing appears. Each branch lowers
        // showDataLockerNotice.
        if (this.showTouchIdPrompt && !OverviewFragment.showDataLockerNotice) {
            BreezeLog.d(StringTable.get(16962), StringTable.get(16963));
            ((BaseActivity) this.getActivity()).showAlertDialogWithParam(this.getString(R.string.bank_fingerprint_disabled_message), false, null, null, true, StringTable.get(16964), this.dismissListener, null);
            MySharedPreferences.saveTouchIdConfig(this.getActivity(), false);
            OverviewFragment.showDataLockerNotice = false;
        }
        else if (!this.showTouchIdPrompt && OverviewFragment.showDataLockerNotice) {
            this.showDataLockerAlert();
            OverviewFragment.showDataLockerNotice = false;
        }
        else if (this.showTouchIdPrompt && OverviewFragment.showDataLockerNotice) {
            final BaseActivity baseActivity = (BaseActivity) this.getActivity();
            final String message = this.getString(R.string.bank_fingerprint_disabled_message);
            final View.OnClickListener cancelListener = this.dataLockerCancelListener;
            final View.OnClickListener confirmListener = this.showDataLockerListener;
            baseActivity.showAlertDialogWithParam(message, true, StringTable.get(16965), cancelListener, true, StringTable.get(16966), confirmListener, null);
            OverviewFragment.showDataLockerNotice = false;
        }
        final BaseActivity currentActivity = (BaseActivity) this.getActivity();
        if (currentActivity != null) {
            final String inboxKey = StringTable.get(16967);
            // The inbox unread count is pushed to the activity once per stored flag, and only for
            // a logged-in user with inbox config; the flag is saved before the update.
            if (!MySharedPreferences.getBooleanBySharedPreferences(currentActivity.getApplicationContext(), inboxKey) && currentActivity.isLoggedIn() && MySharedPreferences.isInboxConfig(currentActivity.getApplicationContext())) {
                MySharedPreferences.putBooleanBySharedPreferences(currentActivity.getApplicationContext(), inboxKey, true);
                currentActivity.updateInboxNotificationUnread(InboxNotificationDBUtil.getInstance(this.getActivity()).getInboxUnreadCount());
            }
        }
        // rtobRALProcess is cleared before the RTP guide appears; both of the guide's buttons only
        // dismiss it.
        if (BaseActivity.shouldDisplayRTPGuide()) {
            BaseActivity.rtobRALProcess = false;
            DialogBuilder.buildConfirmationDialog(this.getContext(), R.drawable.ic_dialog_info, this.getResources().getString(R.string.bank_rtp_guide_title), null, this.getResources().getString(R.string.bank_rtp_guide_message), new DialogBuilder.OnClickListener() {
                @Override
                public void onCancel(final Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(final Dialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Same flow as onGetAccountHistoryVO for card rows, without unit-trust data. The card number
     * is also saved to preferences.
     */
    public void onGetCardHistoryVO(final String accountDescription, final String accountNumber, final Object result) {
        MySharedPreferences.saveCardNo(this.getActivity().getApplicationContext(), accountNumber);
        final CardHistoryVO cardHistoryVO = (CardHistoryVO) result;
        final ArrayList<CardTransactionVO> cardTransactionList = cardHistoryVO.cardTransactionList;
        final ArrayList<PaymentVO> paymentsByAccountNumber = WSServiceFactory.getInstance().getPaymentsByAccountNumber(accountNumber);
        final CardVO card = cardHistoryVO.card;
        // When the reply carries a card, TransactionsFragment.showInstalmentMenu becomes true
        // unless isInstallmentOffline equals the table string ignoring case; a null value
        // therefore leaves the menu enabled.
        if (card != null) {
            final String isInstallmentOffline = card.isInstallmentOffline;
            TransactionsFragment.showInstalmentMenu = !StringTable.get(16968).equalsIgnoreCase(isInstallmentOffline);
        }
        if (cardTransactionList != null && cardTransactionList.size() > 0 || (paymentsByAccountNumber != null && paymentsByAccountNumber.size() > 0)) {
            if (cardTransactionList != null && cardTransactionList.size() > 0) {
                for (int i = 0; i < cardTransactionList.size(); ++i) {
                    cardTransactionList.get(i).accountName = accountDescription;
                    cardTransactionList.get(i).accountNumber = accountNumber;
                }
            }
            if (this.currentIndex == -1) {
                if (cardTransactionList != null) {
                    this.transactions.addAll(cardTransactionList);
                }
                if (paymentsByAccountNumber != null) {
                    this.mergePaymentsIntoTransactions(paymentsByAccountNumber);
                }
                this.showTransactions(this.transactions);
            }
            else {
                if (cardTransactionList != null) {
                    this.transactions.addAll(cardTransactionList);
                }
                if (this.currentIndex < this.listView.getCount() - 1) {
                    ++this.currentIndex;
                    this.loadTransactionHistory(this.listView.getAdapter().getItem(this.currentIndex));
                }
                else {
                    if (paymentsByAccountNumber != null) {
                        this.mergePaymentsIntoTransactions(paymentsByAccountNumber);
                    }
                    this.showTransactions(this.transactions);
                }
            }
            return;
        }
        this.loadNextAccountOrFinish();
    }

    /**
     * Same walk as the account handler for loan rows, without unit-trust data; a loan with neither
     * rows nor payments advances through loadNextAccountOrFinish.
     */
    public void onGetLoanHistoryVO(final String accountDescription, final String accountNumber, final Object result) {
        final ArrayList<LoanTransactionVO> loanTransactionList = ((LoanHistoryVO) result).loanTransactionList;
        final ArrayList<PaymentVO> paymentsByAccountNumber = WSServiceFactory.getInstance().getPaymentsByAccountNumber(accountNumber);
        if (loanTransactionList != null && loanTransactionList.size() > 0 || (paymentsByAccountNumber != null && paymentsByAccountNumber.size() > 0)) {
            if (loanTransactionList != null && loanTransactionList.size() > 0) {
                for (int i = 0; i < loanTransactionList.size(); ++i) {
                    loanTransactionList.get(i).accountName = accountDescription;
                    loanTransactionList.get(i).accountNumber = accountNumber;
                }
            }
            if (this.currentIndex == -1) {
                if (loanTransactionList != null) {
                    this.transactions.addAll(loanTransactionList);
                }
                if (paymentsByAccountNumber != null) {
                    this.mergePaymentsIntoTransactions(paymentsByAccountNumber);
                }
                this.showTransactions(this.transactions);
                this.hideProgressDialog();
            }
            else {
                if (loanTransactionList != null) {
                    this.transactions.addAll(loanTransactionList);
                }
                if (this.currentIndex < this.listView.getCount() - 1) {
                    ++this.currentIndex;
                    this.loadTransactionHistory(this.listView.getAdapter().getItem(this.currentIndex));
                }
                else {
                    if (paymentsByAccountNumber != null) {
                        this.mergePaymentsIntoTransactions(paymentsByAccountNumber);
                    }
                    this.showTransactions(this.transactions);
                }
            }
            return;
        }
        this.loadNextAccountOrFinish();
    }

    /**
     * this.activity and the title are re-bound on every resume. A missing product summary is
     * fetched; a cached one is replayed through PostProductSummaryRunnable on handler. Either way
     * setOverviewTop resets the header and starts or redraws the banner; with no factory instance
     * nothing is loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        (this.activity = (BaseActivity) this.getActivity()).showTitle(this.getActivity().getResources().getString(R.string.bank_overview_title));
        if (WSServiceFactory.getInstance() != null) {
            if (WSServiceFactory.getInstance().getProductSummaryVO() == null) {
                this.loadProductSummary();
                this.setOverviewTop();
            }
            else {
                final ProductSummaryVO productSummaryVO = WSServiceFactory.getInstance().getProductSummaryVO();
                this.handler.post(new PostProductSummaryRunnable(this, productSummaryVO));
                this.setOverviewTop();
            }
        }
    }

    /**
     * With notifications off, SoftTokenUtil opens its settings flow on every start. The chat menu
     * and button are shown only when the activity and its menu exist and click-to-chat is enabled.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!SoftTokenUtil.getInstance().checkNotificationIsOn(this.getActivity())) {
            SoftTokenUtil.getInstance().forceOpenNotificationInSettingsFromOverview(this.getActivity());
        }
        if (this.activity != null && this.activity.c2cMenu != null && Utils.showClicktoChat(0)) {
            this.activity.c2cMenu.setVisibility(View.VISIBLE);
            this.activity.ibClickChat.setVisibility(View.VISIBLE);
            this.activity.c2cMenu.requestLayout();
        }
    }

    /**
     * Last step of every history load; o must be an ArrayList of rows. A selected card with rows
     * first fetches card payments by the card's product summary index, and
     * CardPaymentsResponseListener receives o; otherwise TransactionsFragment opens with the
     * selected row, if any, and the list.
     */
    public final void showTransactions(final Object o) {
        // E.g. a selected card with 3 rows triggers the card-payment request, while a card with 0
        // rows, or any non-card selection, navigates at once.
        if (this.selectedAccount instanceof CardVO && ((ArrayList) o).size() > 0) {
            final Object selectedAccount = this.selectedAccount;
            this.showProgressDialog(this.getResources().getString(R.string.bank_loading));
            final String accountNumber = ((BaseAccount) selectedAccount).getAccountNumber();
            final String indexByAccountNumber = WSServiceFactory.getInstance().getProductSummaryVO().getIndexByAccountNumber(accountNumber);
            final LinkedHashMap keyValue = TextBuilder.entryMap(StringTable.get(16969), indexByAccountNumber);
            final WSServiceFactory factory = WSServiceFactory.getInstance();
            final FragmentActivity fragmentActivity = this.getActivity();
            final CardPaymentsResponseListener listener = new CardPaymentsResponseListener(this, o);
            factory.callMethod(StringTable.get(16970), fragmentActivity, listener, keyValue);
        }
        else {
            final FragmentActivity fragmentActivity = this.getActivity();
            if (fragmentActivity != null) {
                final Fragment transactionsFragment = new TransactionsFragment();
                final Bundle arguments = new Bundle();
                final Object selectedAccount2 = this.selectedAccount;
                // The selection is passed once and then cleared, so later payment merges fall back
                // to matching all accounts.
                if (selectedAccount2 != null) {
                    arguments.putSerializable(StringTable.get(16971), (Serializable) selectedAccount2);
                    this.selectedAccount = null;
                }
                arguments.putSerializable(StringTable.get(16972), (Serializable) o);
                transactionsFragment.setArguments(arguments);
                ((BaseActivity) fragmentActivity).navigateToFragment(transactionsFragment);
            }
            // Setting currentIndex back to -1 returns the history handlers to single-row mode; the
            // loading dialog is hidden even when the activity is gone.
            this.currentIndex = -1;
            this.hideProgressDialog();
        }
    }

    /**
     * Same eligibility checks as syncDeviceToken, written as an early return: it leaves unless the
     * factory exists, the feature is on, the parameter is "true" and the tokens disagree. It first
     * requests a pre-configured token and installs it on LiteLoginClient, then sends the patch; a
     * failed first request shows the error in an alert.
     */
    public void patchDeviceToken() {
        final String softTokenParams = MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringTable.get(16973));
        final String softTokenParams2 = MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringTable.get(16974));
        final boolean featureEnabled = MySharedPreferences.isFeatureEnabled(this.mBaseActivity.getApplicationContext(), StringTable.get(16975));
        if (Boolean.parseBoolean(softTokenParams)) {
            final String ebidKey = StringTable.get(16976);
            if (MySharedPreferences.getStringBySharedPreferences(this.mBaseActivity.getApplicationContext(), ebidKey) == null) {
                MySharedPreferences.putStringBySharedPreferences(this.mBaseActivity.getApplicationContext(), ebidKey, SoftTokenAPI.userEbid);
            }
        }
        if (WSServiceFactory.getInstance() == null || !featureEnabled || !Boolean.parseBoolean(softTokenParams) || (!StringUtil.isBlank(SoftTokenAPI.deviceToken) && softTokenParams2 != null && softTokenParams2.equals(SoftTokenAPI.deviceToken) && softTokenParams2.equals(SoftTokenPushNotificationUtil.getDeviceToken()))) {
            return;
        }
        WSServiceFactory.getInstance().callMethod(StringTable.get(16977), this.getActivity(), new OnResponseListener() {
            @Override
            public void onFailed(final WSServiceError wsServiceError) {
                OverviewFragment.this.hideProgressDialog();
                OverviewFragment.this.showAlertDialogWithParam(wsServiceError);
            }

            @Override
            public void onResult(final Object o) {
                if (o != null) {
                    final PreConfigTokenVO preConfigTokenVO = (PreConfigTokenVO) o;
                    // The patch is sent only after the new access and refresh tokens are
                    // installed, and success stores the current push token in the soft-token
                    // preferences.
                    LiteLoginClient.getInstance().setAccessToken(preConfigTokenVO.getAccessToken(), preConfigTokenVO.getRefreshToken());
                    LiteLoginClient.getInstance().patchDeviceToken(MySharedPreferences.getSoftTokenParams(OverviewFragment.this.mBaseActivity.getApplicationContext(), StringTable.get(38146)), SoftTokenPushNotificationUtil.getDeviceToken(), MySharedPreferences.getSoftTokenParams(OverviewFragment.this.mBaseActivity.getApplicationContext(), StringTable.get(38147)), MySharedPreferences.getRegistrationID(OverviewFragment.this.mBaseActivity.getApplicationContext(), StringTable.get(38148)), new BaseCallBack() {
                        @Override
                        public void onFailed(final int code, final Exception ex) {
                            BreezeLog.d(StringTable.get(18500), TextBuilder.builderOf(StringTable.get(18499)).append(ex.getMessage()).toString());
                        }

                        @Override
                        public void onSuccess(final Object response) {
                            final DeviceRegistrationSTVO registration = (DeviceRegistrationSTVO) response;
                            BreezeLog.d(StringTable.get(18501), StringTable.get(18502));
                            MySharedPreferences.setSoftTokenParams(OverviewFragment.this.mBaseActivity.getApplicationContext(), StringTable.get(18503), SoftTokenPushNotificationUtil.getDeviceToken());
                        }
                    });
                }
            }
        }, null);
    }

    /**
     * Second link: fetches offers with the access token on a background thread, stores the first
     * entry's nested object in offersJson and four offer fields, then on the UI thread either
     * makes the offer row clickable or falls back to the banner. When all four fields are present
     * it may extend offerCode and calls requestUdpForFop with the same token.
     */
    public void requestOffers(final String accessToken) {
        final OnResponseListener listener = new OnResponseListener() {
            @Override
            public void onFailed(final WSServiceError wsServiceError) {
                OverviewFragment.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        OverviewFragment.loadBannerIfNeeded(OverviewFragment.this);
                    }
                });
            }

            @Override
            public void onResult(final Object o) {
                // A malformed reply skips the assignments, so on a fresh fragment the fields stay
                // null and the UI step below falls back to the banner.
                try {
                    final JSONObject jsonObject = new JSONObject((String) o).getJSONArray(StringTable.get(27424)).getJSONObject(0)
                            .getJSONObject(StringTable.get(27425)).getJSONObject(StringTable.get(27426));
                    OverviewFragment.offersJson = jsonObject;
                    OverviewFragment.this.offerCode = jsonObject.getString(StringTable.get(27427));
                    OverviewFragment.this.offerValue = jsonObject.getString(StringTable.get(27428));
                    OverviewFragment.this.offerReference = jsonObject.getString(StringTable.get(27429));
                    OverviewFragment.this.offerSecondaryReference = jsonObject.getString(StringTable.get(27430));
                }
                catch (JSONException ex) {}
                OverviewFragment.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        final OverviewFragment current = OverviewFragment.this;
                        // The click target needs code, value and reference; the secondary
                        // reference is sent as a parameter but not checked here.
                        if (current.offerCode != null && current.offerValue != null && current.offerReference != null) {
                            current.offerLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    // A tap calls an SSO token service with fixed pairs plus both
                                    // references; on a result the activity runs logoutForSSO and
                                    // SSOWebFragment opens the URL built from the first token, and
                                    // a failure is logged and shown as an alert.
                                    SSOWebFragment.isCS2I = true;
                                    final LinkedHashMap params = TextBuilder.pairsToMap(StringTable.get(19120), StringTable.get(19121), StringTable.get(19122), StringTable.get(19123));
                                    params.put(StringTable.get(19124), StringTable.get(19125));
                                    final String secondaryReference = OverviewFragment.this.offerSecondaryReference;
                                    params.put(StringTable.get(19126), secondaryReference);
                                    final String reference = OverviewFragment.this.offerReference;
                                    params.put(StringTable.get(19127), reference);
                                    final OverviewFragment owner = OverviewFragment.this;
                                    owner.showProgressDialog(owner.getResources().getString(R.string.bank_loading));
                                    final WSServiceFactory factory = WSServiceFactory.getInstance();
                                    final FragmentActivity fragmentActivity = OverviewFragment.this.getActivity();
                                    final OnResponseListener ssoListener = new OnResponseListener() {
                                        @Override
                                        public void onFailed(final WSServiceError wsServiceError) {
                                            OverviewFragment.this.hideProgressDialog();
                                            final String message = wsServiceError.toString();
                                            BreezeLog.e(StringTable.get(41059), message);
                                            ((BaseActivity) OverviewFragment.this.getActivity())
                                                    .showAlertDialogWithParam(wsServiceError, false, null, null);
                                        }

                                        @Override
                                        public void onResult(final Object response) {
                                            OverviewFragment.this.hideProgressDialog();
                                            if (response != null) {
                                                ((BaseActivity) OverviewFragment.this.getActivity()).logoutForSSO();
                                                final String value = ((SsoTokenVO) response).tokens.get(0).value;
                                                final Fragment ssoFragment = new SSOWebFragment();
                                                final Bundle bundle = new Bundle();
                                                final String ssoUrl = Utils.getSSOUrl(value, StringTable.get(41060));
                                                bundle.putString(StringTable.get(41061), ssoUrl);
                                                ssoFragment.setArguments(bundle);
                                                ((BaseActivity) OverviewFragment.this.getActivity())
                                                        .navigateToFragment(ssoFragment, true);
                                            }
                                        }
                                    };
                                    factory.callMethod(StringTable.get(19128), fragmentActivity, ssoListener, params);
                                }
                            });
                        }
                        else {
                            OverviewFragment.loadBannerIfNeeded(OverviewFragment.this);
                        }
                    }
                });
                final OverviewFragment fragment = OverviewFragment.this;
                final String code = fragment.offerCode;
                if (code != null && fragment.offerValue != null && fragment.offerReference != null && fragment.offerSecondaryReference != null) {
                    // Looks at the tail of the code from the first occurrence of a table marker;
                    // when that tail is exactly two characters a table suffix is appended. For a
                    // 10-character code with the marker at index 8, the tail has 2 characters and
                    // the suffix is added.
                    if (code.substring(code.indexOf(StringTable.get(27431))).length() == 2) {
                        OverviewFragment.this.offerCode = TextBuilder.appendAll(new StringBuilder(), OverviewFragment.this.offerCode, StringTable.get(27432));
                    }
                    OverviewFragment.this.requestUdpForFop(accessToken);
                }
            }
        };
        final String url = StringTable.get(16978);
        new UrlFetchThread(url, listener, accessToken).start();
    }

    /**
     * Third link: fetches a JSON array with a table token, takes the first entry whose value under
     * one table key equals another table value ignoring case, and reads banner key, offer id,
     * extra, title and summary template from its nested objects. The UI step then fills the offer
     * row; a missing entry, a parse error or a failure while building the summary calls
     * loadBannerIfNeeded. A non-null offerId also starts BannerImageLoaderRunnable on a new
     * thread.
     */
    public void requestUdpForFop(final String accessToken) {
        final OnResponseListener listener = new OnResponseListener() {
            @Override
            public void onFailed(final WSServiceError wsServiceError) {
                OverviewFragment.loadBannerIfNeeded(OverviewFragment.this);
            }

            @Override
            public void onResult(final Object o) {
                try {
                    final JSONArray jsonArray = new JSONArray((String) o);
                    JSONObject jsonObject = null;
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        final JSONObject entry = jsonArray.getJSONObject(i);
                        // Only the first matching entry is used; later matches are ignored because
                        // of the break.
                        if (StringTable.get(27377).equalsIgnoreCase(entry.getString(StringTable.get(27378)))) {
                            jsonObject = entry;
                            break;
                        }
                    }
                    if (jsonObject == null) {
                        OverviewFragment.loadBannerIfNeeded(OverviewFragment.this);
                        return;
                    }
                    final JSONObject contentJson = jsonObject.getJSONObject(StringTable.get(27379));
                    OverviewFragment.this.bannerTextKey = contentJson.getString(StringTable.get(27380));
                    OverviewFragment.this.offerId = contentJson.getString(StringTable.get(27381));
                    OverviewFragment.this.offerExtra = contentJson.getString(StringTable.get(27382));
                    final JSONObject titleJson = jsonObject.getJSONObject(StringTable.get(27383));
                    OverviewFragment.this.offerTitle = titleJson.getString(StringTable.get(27384));
                    final JSONObject templateJson = jsonObject.getJSONObject(StringTable.get(27385));
                    OverviewFragment.this.summaryTemplate = templateJson.getString(StringTable.get(27386));
                }
                catch (Exception ex) {
                    // A parse error falls back to the banner but does not return, so the UI step
                    // below still runs with whatever fields were read before the error.
                    OverviewFragment.loadBannerIfNeeded(OverviewFragment.this);
                }
                OverviewFragment.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        final String valuePlaceholder = StringTable.get(3869);
                        final String codePlaceholder = StringTable.get(3870);
                        try {
                            OverviewFragment.this.accountNameTextView.setTypeface(Utils.getSCSansLight(OverviewFragment.this.getActivity()));
                            // Values over 15 characters are cut to their first 12 plus a table
                            // suffix; a 20-character value keeps characters 0 to 11.
                            if (OverviewFragment.this.offerValue != null && OverviewFragment.this.offerValue.length() > 15) {
                                OverviewFragment.this.offerValue = OverviewFragment.this.offerValue.substring(0, 12) + StringTable.get(3871);
                            }
                            // The template is cut around two placeholders by fixed offsets: 2
                            // characters before each placeholder's start are dropped, and text
                            // resumes 13 after the code placeholder and 14 after the value
                            // placeholder. With the code placeholder at 20 and the value
                            // placeholder at 50 the result is template[0,18) + code +
                            // template[33,48) + value + template from 64; a missing placeholder or
                            // template ends in the catch below.
                            final String summary = OverviewFragment.this.summaryTemplate.substring(0, OverviewFragment.this.summaryTemplate.indexOf(codePlaceholder) - 2)
                                    + OverviewFragment.this.offerCode
                                    + OverviewFragment.this.summaryTemplate.substring(OverviewFragment.this.summaryTemplate.indexOf(codePlaceholder) + 13,
                                    OverviewFragment.this.summaryTemplate.indexOf(valuePlaceholder) - 2) + OverviewFragment.this.offerValue
                                    + OverviewFragment.this.summaryTemplate.substring(OverviewFragment.this.summaryTemplate.indexOf(valuePlaceholder) + 14);
                            OverviewFragment.this.accountNameTextView.setText(OverviewFragment.this.offerTitle);
                            OverviewFragment.this.accountNumberTextView.setTypeface(Utils.getSCSansRegular(OverviewFragment.this.getActivity()));
                            OverviewFragment.this.accountNumberTextView.setText(summary);
                            OverviewFragment.this.offerContainer.setVisibility(View.VISIBLE);
                            OverviewFragment.this.offerLayout.setVisibility(View.VISIBLE);
                        }
                        catch (Exception ex) {
                            OverviewFragment.loadBannerIfNeeded(OverviewFragment.this);
                        }
                    }
                });
                final OverviewFragment fragment = OverviewFragment.this;
                final String offerId = fragment.offerId;
                // The offer image load runs on its own thread, started whether or not the UI step
                // above succeeded.
                if (offerId != null) {
                    new Thread(new BannerImageLoaderRunnable(fragment, offerId)).start();
                }
            }
        };
        final String url = StringTable.get(16979);
        final String authToken = StringTable.get(16980);
        new UrlFetchThread(url, listener, authToken).start();
    }

    /**
     * Resets the header: clears both offer texts to a table string, greets the current customer by
     * name when known, shows the current date in a table pattern and hides the offer row. The
     * banner click opens its link through DeepLinkUtils, and the offer chain starts when no banner
     * is cached, otherwise the cached banner is drawn.
     */
    public void setOverviewTop() {
        final CustomerVO currentCustomerVO = WSServiceFactory.getInstance().getCurrentCustomerVO();
        final String emptyText = StringTable.get(16981);
        this.accountNameTextView.setText(emptyText);
        this.accountNumberTextView.setText(emptyText);
        this.welcomeTextView.setTypeface(Utils.getSCSansRegular(this.getActivity()));
        if (currentCustomerVO != null) {
            this.welcomeTextView.setText(TextBuilder.builderOf(StringTable.get(16982)).append(currentCustomerVO.customerName).toString());
        }
        final String format = new SimpleDateFormat(StringTable.get(16983)).format(new Date());
        this.dateTextView.setTypeface(Utils.getSCSansRegular(this.getActivity()));
        this.dateTextView.setText(format);
        this.offerLayout.setVisibility(View.GONE);
        this.offerContainer.setVisibility(View.GONE);
        this.bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final Map<String, String> bannerData = OverviewFragment.postLoginBannerData;
                if (bannerData == null) {
                    return;
                }
                // Blank links and a link equal to a table value are ignored; the banner data is
                // read at click time, so a later fetch changes the target.
                final String link = bannerData.get(StringTable.get(37959));
                if (!StringUtil.isBlank(link) && !StringTable.get(37960).equals(link)) {
                    DeepLinkUtils.handleCTALink(OverviewFragment.this.activity, link);
                }
            }
        });
        if (OverviewFragment.postLoginBannerData == null) {
            this.getAccessToken();
        } else {
            this.drawBannerImage();
        }
    }

    /**
     * Non-cancelable dialog without a title bar (1 is Window.FEATURE_NO_TITLE); its OK button
     * dismisses it and reloads the product summary when reloadSummary is true.
     */
    public void showDialogForCardActivated(final Activity activity, final boolean reloadSummary) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_card_activated);
        final Button button = (Button) dialog.findViewById(R.id.btn_card_activated_ok);
        dialog.show();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialog.dismiss();
                if (reloadSummary) {
                    OverviewFragment.loadProductSummaryNow(OverviewFragment.this);
                }
            }
        });
    }

    /**
     * Handles list taps by row type, checked in order: a TDAccOpenData row opens an SSO web page,
     * a ViewDebitCardData row starts soft-token verification, and an account, card or loan row
     * starts a single-row history load.
     */
    public class AccountItemClickListener implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
            final Object item = adapterView.getAdapter().getItem(position);
            // The TDAccOpenData path mirrors the offer click: fixed pairs go to an SSO token
            // service, and a result leads to logoutForSSO and SSOWebFragment with the URL built
            // from the first token.
            if (item != null && item instanceof OverviewListAdapter.TDAccOpenData) {
                final LinkedHashMap keyValue = TextBuilder.pairsToMap(StringTable.get(27464), StringTable.get(27465), StringTable.get(27466), StringTable.get(27467));
                OverviewFragment.this.showProgressDialog(OverviewFragment.this.LOADING_MSG);
                WSServiceFactory.getInstance().callMethod(StringTable.get(27468), OverviewFragment.this.getActivity(), new OnResponseListener() {
                    @Override
                    public void onFailed(final WSServiceError wsServiceError) {
                        OverviewFragment.this.hideProgressDialog();
                        BreezeLog.e(StringTable.get(51589), wsServiceError.toString());
                        OverviewFragment.this.showAlertDialogWithParam(wsServiceError);
                    }

                    @Override
                    public void onResult(final Object o) {
                        OverviewFragment.this.hideProgressDialog();
                        if (o != null) {
                            OverviewFragment.this.activity.logoutForSSO();
                            final String value = ((SsoTokenVO) o).tokens.get(0).value;
                            final Fragment fragment = new SSOWebFragment();
                            final Bundle arguments = new Bundle();
                            arguments.putString(StringTable.get(51591), Utils.getSSOUrl(value, StringTable.get(51590)));
                            fragment.setArguments(arguments);
                            OverviewFragment.this.activity.navigateToFragment(fragment, true);
                        }
                    }
                }, keyValue);
                return;
            }
            if (item != null && item instanceof OverviewListAdapter.ViewDebitCardData) {
                OverviewFragment.requestSoftTokenVerification(OverviewFragment.this);
                return;
            }
            // The row becomes selectedAccount and transactions starts empty, so the handlers
            // append only this row's data and mergePaymentsIntoTransactions matches only this
            // account.
            if (item != null && item instanceof BaseAccountVO) {
                OverviewFragment.this.selectedAccount = item;
                OverviewFragment.this.transactions = new ArrayList<>();
                OverviewFragment.this.showProgressDialog(OverviewFragment.this.LOADING_MSG);
                BreezeLog.e(StringTable.get(27469), StringTable.get(27470));
                // Both outcomes continue with loadTransactionHistory, so a failed payment-history
                // call still shows the row's own transactions.
                WSServiceFactory.getInstance().getPaymentHistory(OverviewFragment.this.getActivity(), new OnResponseListener() {
                    @Override
                    public void onFailed(final WSServiceError wsServiceError) {
                        OverviewFragment.this.loadTransactionHistory(OverviewFragment.this.selectedAccount);
                    }

                    @Override
                    public void onResult(final Object o) {
                        BreezeLog.e(StringTable.get(51573), TextBuilder.builderOf(StringTable.get(51572)).append(o.toString()).toString());
                        OverviewFragment.this.loadTransactionHistory(OverviewFragment.this.selectedAccount);
                    }
                }, false);
            }
        }
    }

    // Fetches the given URL on a background thread and hands the response body to the listener.
    public class UrlFetchThread extends Thread
    {
        public OnResponseListener responseListener;
        public String url;
        /**
         * A null token, or one equal to a table value, means no authorization header is added.
         */
        public String authToken;

        public UrlFetchThread(final String url, final OnResponseListener responseListener, final String authToken) {
            this.responseListener = responseListener;
            this.url = url;
            this.authToken = authToken;
        }

        @Override
        public void run() {
            final String url = this.url;
            try {
                // Three fixed headers and a 60 000 ms connect timeout are set on every request.
                final HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                httpURLConnection.setRequestProperty(StringTable.get(27454), StringTable.get(27455));
                httpURLConnection.setRequestProperty(StringTable.get(27456), StringTable.get(27457));
                httpURLConnection.setRequestProperty(StringTable.get(27458), StringTable.get(27459));
                httpURLConnection.setConnectTimeout(60000);
                // The token is sent after a table prefix only when it is non-null and differs from
                // the table value.
                if (!StringTable.get(27460).equals(this.authToken) && this.authToken != null) {
                    httpURLConnection.setRequestProperty(StringTable.get(27461), StringTable.get(27462) + this.authToken);
                }
                httpURLConnection.connect();
                httpURLConnection.getHeaderFields();
                final InputStream inputStream = httpURLConnection.getInputStream();
                final StringBuffer sb = new StringBuffer();
                while (true) {
                    // Each byte read is appended as one char until read returns -1 at end of
                    // stream.
                    final int read = inputStream.read();
                    if (read == -1) {
                        break;
                    }
                    sb.append((char) read);
                }
                final String string = sb.toString();
                // The listener runs on this background thread, which is why the listeners above
                // post their view work to handler; onResult is called before the stream is closed.
                this.responseListener.onResult(string);
                inputStream.close();
            }
            catch (IOException ex) {
                // Any IOException, including the one getInputStream throws for an error status,
                // reaches onFailed with a table message; other exceptions are not caught here.
                this.responseListener.onFailed(new WSServiceError(StringTable.get(27463)));
            }
        }
    }
}
