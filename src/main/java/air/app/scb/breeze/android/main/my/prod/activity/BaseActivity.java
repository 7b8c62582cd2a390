/*
 * Hosts the app's screens as fragments inside one content frame and wires a sliding side menu, a
 * title bar and click-to-chat controls around them. Menu picks, push notification launches and
 * deep links are all routed to fragments through startFragment, navigateToFragment and
 * navigateToRootFragment. These keep currentFragment, the fragment manager back stack and
 * fragmentStack in step, and when a back stack pop throws they park the fragment in the pending
 * fields so onResume can replay it. Login state lives in the inherited isLoggedIn field and
 * changes through setLoggedIn, doLogout and afterLogout, which also reset the side menu.
 * Transaction history is loaded by a chain that walks accountList one account at a time through
 * accountIndex, then merges payments before showing the list.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil;
import air.app.scb.breeze.android.main.my.prod.fragment.AddPayeeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.BranchWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ClickToPayWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ContactFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.GBIWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.HelpFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxMessageFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InfoAboutFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InfoWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LiteLoginOTPFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LogoutFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MailFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OfflinePinSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.PaymentHistoryDetailsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.PaymentHistoryFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.PreloginSliderFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ProfileDataLockFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ProfileFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RTPWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RtobProductFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SetSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SettingsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SplashFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Fragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferCardPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferJompayBillPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferLoanPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOtherBanksBillPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.listener.DeviceSecurityRASPCallback;
import air.app.scb.breeze.android.main.my.prod.listener.OnBackPressedListener;
import air.app.scb.breeze.android.main.my.prod.samsung.Samsung_Touch;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.TimeShiftUseCase;
import air.app.scb.breeze.android.main.my.prod.utils.AntiDebugTools;
import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;
import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationDialog;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationPostJourneyProcessor;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;
import air.app.scb.breeze.android.main.my.prod.utils.RootUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.DragFloatingActionButton;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aleph.mainmenu.adapter.MainMenuAdapter;
import com.aleph.mainmenu.listener.OnMainMenuSelectedListener;
import com.aleph.mainmenu.view.MainMenuView;
import com.aleph.slidemenu.SlidingMenu;
import com.ailleron.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.microblink.util.Log;
import com.welnozo.breeze.config.BreezeConstants;
import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.DeepLinkSsoMappingResponse;
import com.welnozo.breeze.mobile2.model.LilyLinkConfigResponse;
import com.welnozo.breeze.mobile2.model.Notification;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountHistoryVO;
import com.welnozo.breeze.service.module.AccountTransactionVO;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccount;
import com.welnozo.breeze.service.module.CardHistoryVO;
import com.welnozo.breeze.service.module.CardTransactionVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.EventLogVO;
import com.welnozo.breeze.service.module.Holiday;
import com.welnozo.breeze.service.module.LoanHistoryVO;
import com.welnozo.breeze.service.module.LoanTransactionVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.module.Transaction;
import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.NetworkSecurityChecker;
import com.welnozo.breeze.service.utils.SSLCertificateChecker;
import com.welnozo.breeze.service.utils.ServiceUtils;
import com.scottyab.rootbeer.RootBeer;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;

import StringResources.DeviceSecurityInit;
import StringResources.StringTable;

import org.jsoup.helper.StringUtil;

import unnamed.AlertDialogRunnable;
import unnamed.BackStackChangeListener;
import unnamed.ChatEventReceiver;
import unnamed.ChatSupportListener;
import unnamed.ChatSupportRetryListener;
import unnamed.CustomAlertDialogRunnable;
import unnamed.DeviceEventReceiver;
import unnamed.InboxLocalReceiver;
import unnamed.LoginEventReceiver;
import unnamed.LoginReceiver;
import unnamed.MenuClosedListener;
import unnamed.MenuOpenedListener;
import unnamed.PaymentHistoryListener;
import unnamed.ProfileEventReceiver;
import unnamed.ServerRegistrationHandler;
import unnamed.SessionEventReceiver;
import unnamed.TextBuilder;

/**
 * The activity itself handles the title bar and chat clicks, main-menu selection, certificate
 * check callbacks and OTP verification. It also uses inherited members such as isLoggedIn,
 * touchIdCancelled, samsung_touch, progressDialog, showProgressDialog and hideProgressDialog.
 * SimpleDateFormat warnings are suppressed because checkBuildDate builds its formatter without a
 * locale.
 */
@SuppressLint("SimpleDateFormat")
public class BaseActivity extends WebserviceActivity implements OnClickListener, OnMainMenuSelectedListener,
        SSLCertificateChecker.SSLCertificateCheckerCallback, OTPVerifyListener
{

    /**
     * Registers this class with StringTable when the class is initialised, before any instance
     * exists. The StringTable.get calls in instance field initializers, such as mOET and mWFX, and
     * in the methods can therefore resolve their entries.
     */
    static
    {
        StringTable.init(BaseActivity.class, 1103);
    }

    public static final int DO_LOGOUT = 0x0;
    public boolean isShowQR = false;
    public boolean isShowRTP = false;
    /**
     * Static, so it is shared by every BaseActivity instance. getAdID first sets it to a random
     * UUID, and a background thread may then replace it, so a reader can see either value
     * depending on timing.
     */
    public static String advertismentID;
    /**
     * Read and possibly cleared by shouldDisplayRTPGuide. Once cleared there it stays false until
     * it is assigned again.
     */
    public static boolean rtobRALProcess;

    public boolean isShowQR()
    {
        return isShowQR;
    }

    public void setShowQR(boolean isShowQR)
    {
        this.isShowQR = isShowQR;
    }

    public boolean isShowRTP()
    {
        return isShowRTP;
    }

    public void setShowRTP(boolean isShowRTP)
    {
        this.isShowRTP = isShowRTP;
    }

    /**
     * Plain flag exposed through the getter and setter below; nothing in this class reads it
     * directly.
     */
    public boolean isTouchIDPreloginForQR = false;
    public boolean isOpenQR2FA = false;

    public boolean isTouchIDPreloginForQR()
    {
        return isTouchIDPreloginForQR;
    }

    public void setTouchIDPreloginForQR(boolean isTouchIDPreloginForQR)
    {
        this.isTouchIDPreloginForQR = isTouchIDPreloginForQR;
    }

    /**
     * Container for every fragment transaction here, which all target R.id.content_frame. Looked
     * up in onCreate only on the non-rooted path, so it stays null when the rooted-device checks
     * stop the setup early.
     */
    public FrameLayout contentFrame;
    public View titleBarView;
    public TextView titleTextView;
    public Button saveButton;
    public IconView menuIconView;
    public ImageView demoButtonView;
    public SlidingMenu slidingMenu;
    public TextView versionTextView;
    public TextView lastUpdateTextView;
    /**
     * Created and registered in onCreate and unregistered in onDestroy. They are left null on the
     * rooted-device path, which is why onDestroy checks each one before unregistering.
     */
    public BroadcastReceiver loginReceiver, deviceEventReceiver, chatEventReceiver, sessionEventReceiver,
            loginEventReceiver, profileEventReceiver;
    /**
     * The fragment this activity treats as on screen. The navigation methods set it before they
     * commit, and onAttachFragment sets it again for every attached fragment. It can therefore
     * point at a fragment whose commit was swallowed, or at a helper fragment the framework
     * attached.
     */
    public Fragment currentFragment;
    /**
     * True between onResume and onPause; set at the end of onResume's setup and cleared in onPause
     * after the progress dialog is hidden.
     */
    public boolean isResumed = false;
    /**
     * Set when createOverviewFragment could not commit or threw. onResume's posted task calls
     * createOverviewFragment(false, null) once and clears the flag, but only when no pending
     * navigation or start fragment is queued.
     */
    public boolean tempFlagForCreateOverview;
    public String tempUserSelectedImage, tempUsername, tempPassphrase,
            tempPassphraseConfirmation;
    /**
     * Fragment and clean-back-stack flag saved when navigateToFragment, navigateToFragmentWithAdd
     * or the login menu branch hit an exception while clearing the back stack. onResume replays it
     * through navigateToFragment and then nulls the fragment.
     */
    public Fragment pendingNavigationFragment;
    public boolean pendingNavigationFlag;
    /**
     * Fragment and animIn flag saved when startFragment, startFragmentWithoutAnim or the splash
     * setup in onCreate failed to pop the back stack. onResume replays it through startFragment
     * only when no pending navigation fragment is waiting.
     */
    public Fragment pendingStartFragment;
    public boolean pendingStartFragmentFlag;
    /**
     * Set to true by onAttachFragment the first time any fragment attaches; never reset in this
     * class.
     */
    public boolean fragmentAttached = false;
    /**
     * Holds the fragment created by createTouchIdFragment, so other code can reach the instance
     * that was pushed.
     */
    public Touch_Id_Fragment touchIdFragment;
    /**
     * Read and cleared by checkTouchIdPopup. While set, the Touch ID prompt is offered whenever
     * the user is not logged in, without the screen check used in the normal case.
     */
    public boolean isLogout = false;
    public boolean isShowRPPOneTime = false;
    public boolean isShowSmartStocks = false;
    public boolean isIPPLogin;
    public MainHomeFragment mMainHomeFragment;
    public OverviewFragment overviewFragment;

    public Boolean isShowRPPOneTime()
    {
        return isShowRPPOneTime;
    }

    public void setShowRPPOneTime(Boolean isShowRPPOneTime)
    {
        this.isShowRPPOneTime = isShowRPPOneTime;
    }

    public Boolean isShowSmartStocks()
    {
        return isShowSmartStocks;
    }

    public void setShowSmartStocks(Boolean isShowSmartStocks)
    {
        this.isShowSmartStocks = isShowSmartStocks;
    }

    /**
     * Mirror of the fragments pushed by navigateToFragment, navigateToFragmentWithAdd and the
     * login menu branch. navigateToRootFragment empties it. startFragment and
     * startFragmentWithoutAnim neither push onto it nor clear it.
     */
    public Stack<Fragment> fragmentStack = new Stack<Fragment>();
    /**
     * Consumed by onResume: if pendingSessionFinished is set, doSessionFinished runs; otherwise,
     * if this flag is set, doSessionTimeOut runs. Both flags are cleared afterwards.
     */
    public boolean pendingSessionTimeOut = false;
    public boolean pendingSessionFinished = false;
    /**
     * Created in the field initializer, which runs while the activity is being constructed. It is
     * used to post navigation retries, delayed payment history loading and delayed menu closing.
     */
    public Handler uiHandler = new Handler();
    /**
     * Set by onCreate when the restored state carries the 2L marker. onResume shows the
     * session-expired alert once and clears it.
     */
    public boolean pendingSessionExpired = false;
    /**
     * Dialog closed by dismissDialog, doSessionFinished, DialogButtonListener and logoutHandler.
     * The first two check it for null and for being shown before dismissing; the other two dismiss
     * it directly.
     */
    public Dialog currentDialog;

    public boolean redirectRtob = false;

    public boolean loginUserChanged = false;

    /**
     * Returns true when the logged-in user has changed.
     */
    public boolean isLoginUserChanged()
    {
        return loginUserChanged;
    }

    public void setLoginUserChanged(boolean loginUserChanged)
    {
        this.loginUserChanged = loginUserChanged;
    }

    public boolean isRedirectRtob()
    {
        return redirectRtob;
    }

    public void setRedirectRtob(boolean redirectRtob)
    {
        this.redirectRtob = redirectRtob;
    }

    /* click to chat */
    public ImageButton clickToChatOption1Button;
    public ImageButton clickToChatOption2Button;
    public ImageButton clickToChatCloseButton;
    public RelativeLayout c2cMenu;
    public TextView chatUnreadMessageTextView;
    public DragFloatingActionButton ibClickChat;
    public RelativeLayout clickToChatMenuLayout,
            clickToChatSecondLayout;
    public RelativeLayout clickToChatItemLayout1,
            clickToChatItemLayout2;
    public TextView clickToChatOption1Text,
            clickToChatOption2Text;
    public String customerId;
    /**
     * Number dialed by makeCall, appended to a StringTable prefix to form the call Uri; it has to
     * be set before makeCall is called.
     */
    public String phoneNumber;
    /**
     * Lets dangerNetwork show its warning once per activity instance. The flag is cleared before
     * the dialog is built, so even a failed show does not allow a second attempt.
     */
    public boolean showNetworkWarning = true;

    public boolean showInboxSlider;

    /**
     * Asks the runtime whether a debugger is attached at this moment, through
     * Debug.isDebuggerConnected; it does not look at the application flags, which isDebuggable
     * does.
     */
    public static boolean detectDebugger()
    {
        return Debug.isDebuggerConnected();
    }

    public static boolean isDebuggable(Context context)
    {
        // Masks the application info flags with the value 2 and reports true when that bit is set.
        // onCreate uses the result to decide whether to run the AntiDebugTools checks.
        return (context.getApplicationContext().getApplicationInfo().flags & 2) != 0;
    }

    public static boolean shouldDisplayRTPGuide()
    {
        // A missing pilot module list, or one that does not contain the required StringTable entry
        // as a substring, clears the static flag before it is returned. The result is true only
        // when both the pilot entry is present and rtobRALProcess was already true.
        String pilotModules = BreezeConstants.PILOT_MODULE_LIST;
        if (pilotModules == null || !pilotModules.contains(StringTable.get(26355)))
        {
            rtobRALProcess = false;
        }
        return rtobRALProcess;
    }

    public static boolean isProcessInForeground(BaseActivity activity)
    {
        // Walks the running app processes for one whose name equals a fixed StringTable entry and
        // whose importance is IMPORTANCE_FOREGROUND. A null process list from ActivityManager, or
        // no matching process, returns false.
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) activity
                .getSystemService(StringTable.get(26353))).getRunningAppProcesses();
        if (processes != null)
        {
            for (ActivityManager.RunningAppProcessInfo info : processes)
            {
                if (info.processName.equals(StringTable.get(26354))
                        && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Re-checks pinning, login state, session flags and pending navigation each time the activity
     * returns to the front, then handles a launch from an inbox notification.
     */
    @Override
    @TargetApi(23)
    public void onResume()
    {
        super.onResume();

        // Pinning is checked on every resume, but only when the config string parses as true
        // through Boolean.valueOf and a network is available. This activity is passed as the
        // SSLCertificateCheckerCallback, so the outcome comes back through onConnectionSecure,
        // onConnectionNotSecure or onConnectionFailed.
        if (Boolean.valueOf(Config.getInstance().ENABLE_CERTIFICATE_PINNING_CHECK) && isNetworkAvailable(this))
        {
            SSLCertificateChecker.checkSCCOM(this);
        }

        // Clearing touchIdCancelled while logged out lets checkTouchIdPopup offer the Touch ID
        // prompt again after the app returns to the front.
        if (!isLoggedIn())
        {
            touchIdCancelled = false;
        }
        isResumed = true;
        String tag = StringTable.get(26550);
        BreezeLog.d(tag, StringTable.get(26551));
        // These two registrations pair with the unregister calls in onPause, so each resumed
        // period holds exactly one registration of each receiver.
        IntentFilter notificationFilter = new IntentFilter();
        notificationFilter.addAction(StringTable.get(26552));
        BroadcastUtil.registerSecureReceiver(this, notificationDataReceiver, notificationFilter);

        IntentFilter holidayFilter = new IntentFilter();
        holidayFilter.addAction(StringTable.get(26553));
        BroadcastUtil.registerSecureReceiver(this, holidayReceiver, holidayFilter);

        // The service factory decides the login state on resume. If asking it throws, the activity
        // falls back to logged out, and setLoggedIn then refreshes the side menu for that state.
        try
        {
            setLoggedIn(WSServiceFactory.getInstance().isLoggedIn());

        }
        catch (Exception e)
        {
            setLoggedIn(false);

        }

        // A finished session takes precedence over a timeout when both are flagged, and both flags
        // are cleared either way so neither action repeats on a later resume. Example: both true
        // means only doSessionFinished runs, and afterwards both are false.
        if (pendingSessionFinished)
        {
            doSessionFinished();
        }
        else if (pendingSessionTimeOut)
        {
            doSessionTimeOut();
        }
        pendingSessionFinished = false;
        pendingSessionTimeOut = false;

        // The expired alert comes from onCreate's restore path and is shown only once; the flag is
        // cleared right after the alert is requested.
        if (pendingSessionExpired)
        {
            showAlertDialogWithParam(getString(R.string.bank_session_expired_message), false, null, null);
            pendingSessionExpired = false;
        }

        // Retry a navigation that could not be committed earlier
        uiHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // At most one pending action runs per resume, in this priority: pending
                // navigation, then pending start fragment, then overview creation. A
                // lower-priority action that is also set stays queued until a later resume.
                if (pendingNavigationFragment != null)
                {
                    navigateToFragment(pendingNavigationFragment,
                            pendingNavigationFlag);
                    pendingNavigationFragment = null;
                }
                else if (pendingStartFragment != null)
                {
                    startFragment(pendingStartFragment,
                            pendingStartFragmentFlag);
                    pendingStartFragment = null;
                }
                else if (tempFlagForCreateOverview)
                {
                    createOverviewFragment(false, null);
                    tempFlagForCreateOverview = false;
                }
            }
        });
        // Runs only while the util's inbox notification flag is on and isTopActivity is false. The
        // posted notification with id 1 is cancelled through NotificationManager before anything
        // else happens.
        if (SoftTokenPushNotificationUtil.inboxNotificationEnabled
                && !(SoftTokenPushNotificationUtil.isTopActivity))
        {
            // Clear existing notification
            ((NotificationManager) getApplicationContext()
                    .getSystemService(StringTable.get(26554)))
                    .cancel(1);
            // While NOTIFICATION_LAUNCH_APP is true, which onCreate sets, the launching intent is
            // only stored in NotificationHelper.intent and no navigation happens here.
            Intent bundleIntent = getIntent();
            if (bundleIntent != null && SoftTokenAPI.NOTIFICATION_LAUNCH_APP)
            {
                BreezeLog.d(tag, StringTable.get(26555));
                NotificationHelper.intent = bundleIntent;
            }
            else
            {
                // The intent's source extra is compared with a fixed StringTable value; a match
                // opens the inbox message screen at once. The inbox flag is cleared first, so the
                // next resume does not open it again.
                if (bundleIntent != null)
                {
                    String source = bundleIntent
                            .getStringExtra(StringTable.get(26556));
                    if (StringTable.get(26557).equals(source))
                    {
                        SoftTokenPushNotificationUtil.inboxNotificationEnabled = false;

                        navigateToFragment(new InboxMessageFragment());
                        return;
                    }

                    // The deep link extra wins over the body deep link. When both are blank
                    // nothing happens and the inbox flag stays on, so the next resume examines the
                    // intent again.
                    String deepLink = bundleIntent
                            .getStringExtra(StringTable.get(26558));
                    String bodyDeepLink = bundleIntent
                            .getStringExtra(StringTable.get(26559));
                    BreezeLog.d(tag,
                            StringTable.get(26560) + deepLink + StringTable.get(26561)
                                    + bodyDeepLink);

                    if (!StringUtil.isBlank(deepLink))
                    {
                        SoftTokenPushNotificationUtil.inboxNotificationEnabled = false;
                        handleInboxDeepLink(deepLink);
                    }
                    else if (!StringUtil.isBlank(bodyDeepLink))
                    {
                        SoftTokenPushNotificationUtil.inboxNotificationEnabled = false;
                        handleInboxDeepLink(bodyDeepLink);
                    }
                }
                else
                {
                    // With no intent available, the flag is cleared and the inbox message screen
                    // is opened directly.
                    SoftTokenPushNotificationUtil.inboxNotificationEnabled = false;

                    navigateToFragment(new InboxMessageFragment());
                }
            }
        }

    } /* end onResume */

    @TargetApi(16)
    public boolean isHasLockPin()
    {
        // Returns KeyguardManager.isKeyguardSecure, which is true when the device lock is a PIN,
        // pattern or password rather than none or swipe.
        KeyguardManager mKeyguardManager = (KeyguardManager)
                getApplicationContext().getSystemService(StringTable.get(26382));
        return mKeyguardManager.isKeyguardSecure();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Hides a progress dialog held by the current fragment before the activity pauses; only
        // BaseFragment instances offer hideProgressDialog, hence the type check.
        if (getCurrentFragment() != null
                && getCurrentFragment() instanceof BaseFragment)
        {
            BaseFragment currentFrg = (BaseFragment) getCurrentFragment();
            currentFrg.hideProgressDialog();
        }
        BreezeLog.d(StringTable.get(26545), StringTable.get(26546));
        isResumed = false;
        // Each receiver is kept after unregistering so that onResume can register it again.
        if (notificationDataReceiver != null)
        {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so these calls depend on onResume having registered both receivers.
            unregisterReceiver(notificationDataReceiver);
        }

        if (holidayReceiver != null)
        {
            unregisterReceiver(holidayReceiver);
        }
    }

    /**
     * Copies the message and title extras of the notification broadcast into BreezeApplication
     * fields, overwriting any earlier values. Missing extras store null.
     */
    public BroadcastReceiver notificationDataReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, final Intent intent)
        {
            String message = intent.getStringExtra(StringTable.get(10229));
            String title = intent.getStringExtra(StringTable.get(10230));
            BreezeApplication application = (BreezeApplication) getApplication();
            application.notificationString = message;
            application.notificationTitle = title;

        }

    };

    /**
     * Last Holiday delivered by holidayReceiver; it is kept even when the login screen is not
     * showing.
     */
    public Holiday holiday;

    public BroadcastReceiver holidayReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, final Intent intent)
        {
            // The received holiday is always stored, and a broadcast without the extra clears it
            // to null. It is shown at once only when the current fragment is a LoginFragment.
            holiday = (Holiday) intent.getSerializableExtra(StringTable.get(4673));
            if (holiday != null && currentFragment instanceof LoginFragment)
                ((LoginFragment) currentFragment).showHoliday(BaseActivity.this, holiday);
        }

    };

    public void setCurrentFragment(Fragment fragment)
    {
        currentFragment = fragment;
    }

    public Fragment getCurrentFragment()
    {
        return currentFragment;
    }

    public void setCustomerId(String customerId)
    {
        this.customerId = customerId;
    }

    public void updateInboxNotificationUnread(int count)
    {
        // Looks up the menu view inside the sliding menu each time, so this needs onCreate's menu
        // setup to have run.
        MainMenuView listMenu = (MainMenuView) slidingMenu.getMenu().findViewById(R.id.main_menu_view);

        // When a logged-in user's userEbid differs from the customer value cached on this device,
        // both being non-null, the menu gets -1 whatever count was passed. Otherwise count goes
        // through unchanged, and callers may pass -1 themselves, as onMenuItemSelected does after
        // opening the inbox.
        String cachedCustomerPreferences = MySharedPreferences.getStringBySharedPreferences(
                getApplicationContext(), StringTable.get(26591));
        if (cachedCustomerPreferences != null && SoftTokenAPI.userEbid != null
                && isLoggedIn() && !cachedCustomerPreferences.equals(SoftTokenAPI.userEbid))
        {
            listMenu.setInboxUnreadStatus(-1);
            return;
        }
        listMenu.setInboxUnreadStatus(count);
    }

    /**
     * Returns the inherited field that setLoggedIn writes. Unlike onResume, it does not ask the
     * service factory again.
     */
    public boolean isLoggedIn()
    {
        return isLoggedIn;
    }

    public boolean isOpenQR2FA()
    {
        return isOpenQR2FA;
    }

    public void setOpenQR2FA(boolean isOpenQR2FA)
    {
        this.isOpenQR2FA = isOpenQR2FA;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Only when the application reports it is not in the foreground does the saved state get a
        // 2L value under a StringTable key. onCreate sets pendingSessionExpired when it reads 2L
        // from the restored state.
        boolean inForeground = ((BreezeApplication) getApplication()).checkIsForeground();
        if (!inForeground)
        {
            outState.putLong(StringTable.get(26562), 2L);

        }
    }

    /**
     * Sets up security checks, static service settings, the layout, the sliding menu, the splash
     * screen, the receivers and deep link parsing. Most of this setup is skipped on a device
     * flagged as rooted.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        String tag = StringTable.get(26427);
        BreezeLog.d(tag, StringTable.get(26426)
                + SoftTokenPushNotificationUtil.getDeviceToken());
        // The AntiDebugTools checks run only when isDebuggable reports the masked flag bit set.
        if (isDebuggable(this))
        {
            AntiDebugTools.checkJdwpMissing();
            AntiDebugTools.checkPid();
        }
        // Registers this activity as the static callback of NetworkSecurityChecker only when a
        // network is available at create time and pinning is enabled in config.
        if (isNetworkAvailable(this) && Boolean.valueOf(Config.getInstance().ENABLE_CERTIFICATE_PINNING_CHECK))
        {
            NetworkSecurityChecker.sslCertificateCheckerCallback = this;
        }

        // A permission check result other than 0, the platform's granted value, requests the
        // permission with code 100. Fingerprint setup then waits for onRequestPermissionsResult;
        // with the permission already granted it runs here.
        String permission = StringTable.get(26428);
        if (ContextCompat.checkSelfPermission(this, permission) != 0)
        {
            requestPermissions(new String[]{permission}, 100);
        }
        else
        {
            MySoftTokenPlugin.getInstance().initFingerprint(BaseActivity.this);
        }
        // Update clock diff
        TimeShiftUseCase.Companion.getInstance().updateTimeShift(this);

        // Marks this launch as started from the app. onStart skips the soft token dialog while it
        // is true, and onResume then hands a notification intent to NotificationHelper instead of
        // navigating.
        SoftTokenAPI.NOTIFICATION_LAUNCH_APP = true;
        // A 2L value in the restored state means the state was saved while the app was in the
        // background. The expired alert is queued for onResume, and savedInstanceState is nulled
        // so the splash branch below treats this as a fresh start.
        if (savedInstanceState != null && savedInstanceState.getLong(StringTable.get(26429)) == 2L)
        {
            pendingSessionExpired = true;
            savedInstanceState = null;
        }
        // setTheme runs before setContentView, which it must precede to affect the inflated
        // layout.
        setTheme(R.style.BreezeTheme);
        // LiteLoginClient keeps the application context in a static field, not the activity, so it
        // does not hold this activity after it is destroyed.
        LiteLoginClient.context = getApplicationContext();
        Boolean isAuthFeatureEnabled = MySharedPreferences.isFeatureEnabled(getApplicationContext(),
                StringTable.get(26430));
        Boolean isPaymentFeatureEnabled = MySharedPreferences
                .isFeatureEnabled(getApplicationContext(),
                        StringTable.get(26431));
        Boolean isLoginFeatureEnabled = MySharedPreferences
                .isFeatureEnabled(getApplicationContext(),
                        StringTable.get(26432));
        if (!isAuthFeatureEnabled && !isPaymentFeatureEnabled)
        {
            isLoginFeatureEnabled.booleanValue();
        }

        // Requests the inbox deep link mapping from the configured JSON URL, passing null as the
        // last argument.
        NotificationHelper.getDeepLinkMappingResource(getApplicationContext(),
                Config.getInstance().INBOX_DEEPLINK_JSON_URL, null);
        // The user agent is the device model, a fixed StringTable entry, the OS release and the
        // app version joined by one StringTable separator. Example: model M, release 12 and
        // version 5.0 give M, separator, entry, separator, 12, separator, 5.0. Any exception sets
        // a fixed StringTable fallback instead.
        WSService.appVersion = CommonUtil.getAppVersion(getApplicationContext(), null);
        String separator = StringTable.get(26433);
        try
        {
            WSService.userAgent = new StringBuffer().append(Build.MODEL).append(separator)
                    .append(StringTable.get(26434)).append(separator)
                    .append(Build.VERSION.RELEASE).append(separator)
                    .append(WSService.appVersion).toString();

        }
        catch (Exception e)
        {
            BreezeLog.e(tag, e.getMessage());
            WSService.userAgent = StringTable.get(26435);
        }
        // When the login feature is enabled and notifications are off for the app, SoftTokenUtil
        // sends the user to the system notification settings.
        if (isLoginFeatureEnabled && !SoftTokenUtil.getInstance().checkNotificationIsOn(this))
        {
            SoftTokenUtil.getInstance().forceOpenNotificationInSettings(this);
        }
        // When the production header config parses as true, FLAG_SECURE keeps this window out of
        // screenshots and off displays that are not secure.
        if (Boolean.valueOf(Config.getInstance().USE_PRODUCTION_HEADER))
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // RootUtil's positive result shows the rooted-device alert; otherwise RootBeer's check
        // without the BusyBox test only shows a warning. On either result the rest of onCreate is
        // skipped: setContentView, view lookup, menu setup and receiver registration. The view
        // fields and receivers then stay null.
        RootBeer rootBeer = new RootBeer(getApplicationContext());
        if (RootUtil.isDeviceRooted())
        {
            CommonUtil.showAlertRootedDevice(this);
        }
        else if (rootBeer.isRootedWithoutBusyBoxCheck())
        {
            CommonUtil.warnAlertRootedDevice(this);
        }
        else
        {
            // Device security runtime checks start only on the path where neither root check
            // fired, reporting to a DeviceSecurityRASPCallback bound to this activity.
            DeviceSecurityRASPCallback deviceSecurityRASPCallback = new DeviceSecurityRASPCallback(this);
            DeviceSecurityInit.startInit(getApplicationContext(), deviceSecurityRASPCallback);

            setContentView(R.layout.activity_base);
            getWindow().setBackgroundDrawable(null);
            try
            {
                // Samsung Pass support is probed once; when it is supported, the fingerprint
                // support preference is saved as true. Any exception leaves samsung_touch null,
                // which setLoggedIn checks before using it.
                samsung_touch = new Samsung_Touch(this);
                if (samsung_touch.checkSamsungPassSupport())
                {
                    MySharedPreferences.saveFingerprintSupport(getApplicationContext(), StringTable.get(26436), true);

                }
            }
            catch (Exception e)
            {
                samsung_touch = null;
            }

            contentFrame = (FrameLayout) findViewById(R.id.content_frame);
            titleBarView = findViewById(R.id.title_bar);
            // The title bar starts hidden; showTitle reveals it with a slide-down animation and
            // hideTitle hides it again.
            titleBarView.setVisibility(View.GONE);
            menuIconView = (IconView) findViewById(R.id.menu_icon);
            titleTextView = (TextView) findViewById(R.id.tv_title);
            titleTextView.setTypeface(Utils.getRobotoBold(getApplicationContext()));
            saveButton = (Button) findViewById(R.id.btn_save);
            saveButton.setTypeface(Utils.getRobotoBold(getApplicationContext()));
            demoButtonView = (ImageView) findViewById(R.id.iv_demo);
            versionTextView = (TextView) findViewById(R.id.tv_version);
            try
            {
                // checkBuildDate throws ParseException when a date does not match its pattern; the
                // error is only printed, so startup goes on.
                checkBuildDate();
            }
            catch (ParseException e1)
            {
                e1.printStackTrace();
            }

            // configure the SlidingMenu
            slidingMenu = new SlidingMenu(this);
            // The menu slides in from the left and is attached to the activity content, so it
            // wraps every fragment shown in the content frame.
            slidingMenu.setMode(SlidingMenu.LEFT);

            // Touch mode starts at none, so the menu cannot be swiped open until
            // enableSlideMenuWithButton switches it to full screen.
            slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
            slidingMenu.setBehindOffsetRes(R.dimen.sliding_menu_behind_offset);
            slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
            // Fading is set twice; the later true call is the one in effect, together with the
            // 0.35 fade degree.
            slidingMenu.setFadeEnabled(false);
            slidingMenu.setShadowWidthRes(R.dimen.sliding_menu_shadow_width);
            slidingMenu.setShadowDrawable(R.drawable.sliding_menu_shadow);
            slidingMenu.setFadeEnabled(true);
            slidingMenu.setFadeDegree(0.35f);
            slidingMenu.setMenu(R.layout.menu_frame);
            slidingMenu.setOnClosedListener(new MenuClosedListener(this));
            slidingMenu.setOnOpenListener(new MenuOpenedListener(this));
            lastUpdateTextView = (TextView) findViewById(R.id.tv_last_update_menu);
            // The menu view inside the sliding menu reports selections to onMenuItemSelected, and
            // the menu icon toggles the menu through onClick.
            MainMenuView listMenu = (MainMenuView) slidingMenu.getMenu().findViewById(R.id.main_menu_view);
            listMenu.setOnMainMenuSelectedListener(this);
            menuIconView.setOnClickListener(this);
            // Starts the advertising id lookup, which sets advertismentID to a random UUID before
            // going to a background thread.
            getAdID();

            PreloginBannerHelper.refreshStaticResource(getApplicationContext());
            // BackStackChangeListener receives every back stack change of the support fragment
            // manager for this activity.
            getSupportFragmentManager()
                    .addOnBackStackChangedListener(new BackStackChangeListener(this));
            // The splash screen is shown only on a fresh start, including the background-restore
            // case where savedInstanceState was nulled above. In other restores the fragment
            // manager brings back the saved fragments instead.
            if (contentFrame != null && savedInstanceState == null)
            {
                //show splash screen
                SplashFragment splashFragment = new SplashFragment();
                currentFragment = splashFragment;
                try
                {
                    // A failing pop queues the splash in pendingStartFragment with animIn true, so
                    // onResume restarts it without a back stack entry. The transaction below is
                    // still attempted.
                    getSupportFragmentManager().popBackStack((String) null, 1);
                }
                catch (Exception e)
                {
                    pendingStartFragment = splashFragment;
                    pendingStartFragmentFlag = true;
                }
                FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                trans.replace(R.id.content_frame, splashFragment, SplashFragment.class.getSimpleName());
                try
                {
                    // A failed commit is swallowed here and, unlike the failing pop above, leaves
                    // nothing pending for onResume.
                    trans.commit();
                }
                catch (Exception e)
                {

                }
            }

            // Each receiver below is registered through BroadcastUtil.registerSecureReceiver with
            // its own StringTable action and is paired with an unregister in onDestroy.
            loginReceiver = new LoginReceiver(this);
            IntentFilter loginFilter = new IntentFilter(StringTable.get(26437));
            BroadcastUtil.registerSecureReceiver(this, loginReceiver, loginFilter);

            loginEventReceiver = new LoginEventReceiver(this);
            IntentFilter loginEventfilter = new IntentFilter(StringTable.get(26438));
            BroadcastUtil.registerSecureReceiver(this, loginEventReceiver, loginEventfilter);

            profileEventReceiver = new ProfileEventReceiver(this);
            IntentFilter profileEventfilter = new IntentFilter(StringTable.get(26439));
            BroadcastUtil.registerSecureReceiver(this, profileEventReceiver, profileEventfilter);
            // click to chat
            ibClickChat = (DragFloatingActionButton) findViewById(R.id.btn_click_to_chat);
            ibClickChat.setOnClickListener(this);

            clickToChatMenuLayout = (RelativeLayout) findViewById(R.id.layout_c2c_menu);
            // The chat menu layouts start invisible; the floating chat button and the close
            // buttons switch between them in onClick.
            clickToChatMenuLayout.setVisibility(View.INVISIBLE);

            clickToChatOption1Button = (ImageButton) findViewById(R.id.btn_c2c_option1);
            clickToChatOption1Button.setOnClickListener(this);
            clickToChatOption1Text = (TextView) findViewById(R.id.tv_c2c_option1);

            clickToChatOption2Button = (ImageButton) findViewById(R.id.btn_c2c_option2);
            clickToChatOption2Button.setOnClickListener(this);
            clickToChatOption2Text = (TextView) findViewById(R.id.tv_c2c_option2);

            clickToChatCloseButton = (ImageButton) findViewById(R.id.btn_c2c_close);
            clickToChatCloseButton.setOnClickListener(this);

            clickToChatSecondLayout = (RelativeLayout) findViewById(R.id.layout_c2c_second);
            clickToChatSecondLayout.setVisibility(View.INVISIBLE);
            clickToChatSecondLayout.setOnClickListener(this);

            clickToChatItemLayout1 = (RelativeLayout) findViewById(R.id.layout_c2c_item1);
            clickToChatItemLayout2 = (RelativeLayout) findViewById(R.id.layout_c2c_item2);
            clickToChatItemLayout1.setOnClickListener(this);
            clickToChatItemLayout2.setOnClickListener(this);

            c2cMenu = (RelativeLayout) findViewById(R.id.c2c_menu);
            chatUnreadMessageTextView = (TextView) findViewById(R.id.tv_chat_unread);

            BreezeLog.d(tag, StringTable.get(26440));
            // Chat events are received here for the lifetime of the activity, not only while it is
            // resumed.
            chatEventReceiver = new ChatEventReceiver(this);
            IntentFilter chatFilter = new IntentFilter(StringTable.get(26441));
            BroadcastUtil.registerSecureReceiver(this, chatEventReceiver, chatFilter);

            sessionEventReceiver = new SessionEventReceiver(this);
            IntentFilter sessionFilter = new IntentFilter(StringTable.get(26442));
            BroadcastUtil.registerSecureReceiver(this, sessionEventReceiver, sessionFilter);

            deviceEventReceiver = new DeviceEventReceiver(this);
            IntentFilter deviceFilter = new IntentFilter(StringTable.get(26443));
            BroadcastUtil.registerSecureReceiver(this, deviceEventReceiver, deviceFilter);

            // The inbox receiver goes through LocalBroadcastManager rather than BroadcastUtil, so
            // onDestroy has to unregister it through the same LocalBroadcastManager.
            inboxLocalReceiver = new InboxLocalReceiver(this);
            IntentFilter inboxLocalReceiverFilter = new IntentFilter(StringTable.get(26444));
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(inboxLocalReceiver, inboxLocalReceiverFilter);

            // Deep link parsing runs last. If the user is not logged in yet, the parameters stay
            // in deepLinkParamMap until createOverviewFragment consumes them.
            FingerprintManagerUtil.initSecureInstance(this);
            parseDeepLinkParams();
        }
    }

    /* end onCreate  */

    public final boolean isNetworkAvailable(Context ctx)
    {
        // No active network gives false; otherwise the active network's isAvailable decides.
        // Whether the internet can actually be reached is not tested.
        ConnectivityManager cm = (ConnectivityManager) ctx
                .getSystemService(StringTable.get(26574));
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null)
        {
            return info.isAvailable();
        }
        return false;
    }

    public final void checkBuildDate() throws ParseException
    {
        // Logs the configured build date, then parses it and a fixed StringTable date with a
        // StringTable pattern; either parse can throw ParseException to the caller.
        String bdate = Config.getInstance().BUILD_DATE;
        BreezeLog.i(StringTable.get(26571), StringTable.get(26569) + bdate + StringTable.get(26570));

        SimpleDateFormat formatter = new SimpleDateFormat(StringTable.get(26572));
        Date date1 = formatter.parse(bdate);
        Date curDate = formatter.parse(StringTable.get(26573));

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(curDate);

        cal1.get(Calendar.DAY_OF_YEAR);
        cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Created and registered with LocalBroadcastManager in onCreate, unregistered through the same
     * manager in onDestroy.
     */
    public BroadcastReceiver inboxLocalReceiver;

    @Override
    public void onDestroy()
    {
        BreezeLog.e(StringTable.get(26445), StringTable.get(26446));
        // As in onPause, a progress dialog held by a BaseFragment is hidden before the receivers
        // are released.
        if (getCurrentFragment() != null && getCurrentFragment() instanceof BaseFragment)
        {
            BaseFragment base = (BaseFragment) getCurrentFragment();
            base.hideProgressDialog();
        }
        // Each receiver from onCreate is unregistered only if it was created; on the rooted path
        // onCreate never creates them.
        if (loginReceiver != null)
        {
            unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
        if (chatEventReceiver != null)
        {
            unregisterReceiver(chatEventReceiver);
            chatEventReceiver = null;
        }
        if (sessionEventReceiver != null)
        {
            unregisterReceiver(sessionEventReceiver);
            sessionEventReceiver = null;
        }
        if (deviceEventReceiver != null)
        {
            unregisterReceiver(deviceEventReceiver);
            deviceEventReceiver = null;
        }
        if (loginEventReceiver != null)
        {
            unregisterReceiver(loginEventReceiver);

        }
        if (profileEventReceiver != null)
        {
            unregisterReceiver(profileEventReceiver);

        }
        // Local receivers are tracked separately by LocalBroadcastManager, so unregisterReceiver
        // on the activity would not remove this one.
        if (inboxLocalReceiver != null)
        {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(inboxLocalReceiver);
        }
        // super.onDestroy runs last, after all receivers are released.
        super.onDestroy();

    }

    /**
     * Opens the soft token dialog on start when notifications and background notifications are
     * enabled and NOTIFICATION_LAUNCH_APP is false.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        // onCreate sets NOTIFICATION_LAUNCH_APP to true just before the first onStart. This branch
        // therefore only runs on restarts after the flag has been cleared.
        if (SoftTokenAPI.NOTIFICATION_ENABLED && SoftTokenAPI.BACKGROUND_NOTIFICATION_ENABLED
                && !SoftTokenAPI.NOTIFICATION_LAUNCH_APP)
        {
            Fragment fragment = new SoftTokenDialogFragment();
            Bundle bundle = new Bundle();
            // The value 6 is passed to SoftTokenDialogFragment under its StringTable key; that
            // fragment decides what it means.
            bundle.putInt(StringTable.get(26563), 6);
            fragment.setArguments(bundle);
            navigateToFragment(fragment);
        }
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which parseDeepLinkParams and onResume
        // read. Without it they would keep seeing the original launch intent.
        setIntent(intent);
        parseDeepLinkParams();
    }

    /**
     * Starts the forgotten PIN flow: fetches the soft token serial number for the cached input
     * name, then begins server registration without an OTP. onVerify completes the flow.
     */
    public void forgetPIN()
    {
        String cachedCustomerInputName = MySharedPreferences.getSoftTokenParams(this, StringTable.get(26381));
        LiteLoginClient.getInstance().getSerialNumber(cachedCustomerInputName, new BaseCallBack()
        {
            @Override
            public void onFailed(int responseCode, Exception error)
            {
                hideProgressDialog();
                String errorCode = SoftTokenUtil.getInstance().handleErrorCode(error);
                SoftTokenUtil.getInstance().showCommonErrorDialog(BaseActivity.this, errorCode);
            }

            @Override
            public void onSuccess(Object result)
            {
                // The serial number and authorization code are stored in SoftTokenAPI statics,
                // because onVerify reads them back from there when it repeats registration with
                // the OTP.
                SoftTokenVO vo = (SoftTokenVO) result;
                SoftTokenAPI.SERIAL_NUMBER = vo.serialNumber;
                SoftTokenAPI.AUTHORIZATION_CODE = vo.authorizationCode;
                // Registration starts only when the secure remote password checksum validates
                // against the serial number.
                if (MySoftTokenPlugin.getInstance().validateSRPUserPasswordChecksum(vo.secureRemotePassword, vo.serialNumber))
                {
                    // First registration call, sent with a null OTP; ServerRegistrationHandler
                    // receives its outcome.
                    LiteLoginClient.getInstance().serverRegistration(null, vo.serialNumber, vo.authorizationCode,
                            new ServerRegistrationHandler(this));
                }
            }
        });
    }

    /**
     * Second step of the flow started by forgetPIN: sends the OTP with the serial number and
     * authorization code that forgetPIN stored. forgetPIN's success callback must therefore have
     * run first.
     */
    @Override
    public void onVerify(String otp, final OTPVerifyCallback callback)
    {
        LiteLoginClient.getInstance().serverRegistration(otp, SoftTokenAPI.SERIAL_NUMBER,
                SoftTokenAPI.AUTHORIZATION_CODE, new ServerRegistrationCallBack()
                {
                    @Override
                    public void onFailed(int responseCode, Exception error)
                    {
                        // Two StringTable server error codes are treated as a successful OTP
                        // check, and any other ServerException fails the callback. A non-server
                        // error calls neither. In every case the error is then passed to
                        // handleServerRegistrationError.
                        if (error instanceof ServerException)
                        {
                            ServerException serverException = (ServerException) error;
                            if (StringTable.get(45786).equals(serverException.code)
                                    || StringTable.get(45787).equals(serverException.code))
                            {
                                callback.success();
                            }
                            else
                            {
                                callback.fail();
                            }
                        }
                        handleServerRegistrationError(BaseActivity.this, error);
                    }

                    @Override
                    public void onSuccess(ServerRegistrationVO vo)
                    {
                        // On success the callback is told first. The salt and public key are then
                        // kept in SoftTokenAPI statics for the next soft token step, the title bar
                        // is hidden and SetSoftTokenFragment is pushed onto the back stack.
                        hideProgressDialog();
                        callback.success();
                        SoftTokenAPI.SALT = vo.salt;
                        SoftTokenAPI.PUBLIC_KEY = vo.publicKey;
                        titleBarView.setVisibility(View.GONE);
                        Fragment fragment = new SetSoftTokenFragment();
                        fragment.setArguments(new Bundle());
                        navigateToFragment(fragment);
                    }
                });
    }

    /**
     * Static so callbacks can report registration errors for any BaseActivity instance.
     */
    public static void handleServerRegistrationError(BaseActivity activity, Throwable error)
    {
        // Hides the progress dialog and sets the cancel dim option; SoftTokenUtil then shows the
        // error against the activity's current fragment with two StringTable labels.
        activity.hideProgressDialog();
        SoftTokenUtil.getInstance().setCancelDim(true);
        SoftTokenUtil.getInstance().handleException(activity.currentFragment, activity, error,
                StringTable.get(26351), StringTable.get(26352));
    }

    /**
     * Turns on full-screen swiping and sliding and shows the menu icon; showTitle, the logout
     * paths and onLogout call it to make the menu reachable again.
     */
    public void enableSlideMenuWithButton()
    {
        BreezeLog.i(StringTable.get(26379), StringTable.get(26380));
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        slidingMenu.setSlidingEnabled(true);
        menuIconView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops swiping and closes the menu but leaves sliding enabled and the icon visible, so the
     * icon can still open the menu.
     */
    public void disableSlideMenuTouch()
    {
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        BreezeLog.i(StringTable.get(26361), StringTable.get(26362));
        slidingMenu.showContent();
        menuIconView.setVisibility(View.VISIBLE);
    }

    /**
     * Defaults to hiding the menu icon and the demo button as well.
     */
    public void disableSlideMenuWithButton()
    {
        disableSlideMenuWithButton(true);
    }

    /**
     * disable slideMenu with Button
     *
     * @param hideSlidingMenu : true / false
     */
    public void disableSlideMenuWithButton(boolean hideSlidingMenu)
    {
        BreezeLog.i(StringTable.get(26363), StringTable.get(26364));
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        slidingMenu.setSlidingEnabled(false);
        slidingMenu.showContent();
        // With hideSlidingMenu false the icon and demo button keep their current visibility, so
        // the menu is closed and locked while the icon may still show.
        if (hideSlidingMenu)
        {
            menuIconView.setVisibility(View.GONE);
            demoButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the menu labels of pilot modules missing from PILOT_MODULE_LIST; setLoggedIn passes
     * them to the menu so those entries can be disabled.
     */
    public List<String> disableMenuLablesByPostLogin()
    {
        ArrayList list = new ArrayList<>();
        // The test is a substring match on the list string. Example: with a list containing only
        // module A, the mapped labels of every other module in pilotModule2MenuMap are returned.
        for (Map.Entry entry : BreezeConstants.pilotModule2MenuMap.entrySet())
        {
            if (!BreezeConstants.PILOT_MODULE_LIST.contains((CharSequence) entry.getKey()))
            {
                list.add(entry.getValue());
            }
        }
        return list;
    }

    /**
     * Launches ImageCropActivity for the image at path with request code 2; onActivityResult's
     * code 2 branch loads the cropped result. A null path does nothing.
     */
    public void cropAndConfirmImage(String path)
    {
        if (path != null)
        {
            Intent intent = new Intent(this, ImageCropActivity.class);
            intent.putExtra(StringTable.get(26359), path);
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Writes the bitmap to a file under a StringTable key and saves the file path in preferences
     * under the same key. A null bitmap does nothing.
     */
    public void displayProfileImage(Bitmap bmp)
    {
        if (bmp != null)
        {
            String key = StringTable.get(26365);
            String fpath = Utils.saveBitmap(getApplicationContext(), key, bmp);
            Utils.savePreferences(this, key, fpath);
            // recycle frees the bitmap's pixels, so callers must not draw or reuse bmp after
            // passing it here.
            bmp.recycle();
        }
    }

    /**
     * Handles the three image request codes; other codes, and any result other than RESULT_OK,
     * only reach the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes 0, 1 and 2 are handled here, each only with RESULT_OK.
        // Code 0 carries a file path extra, code 1 a picked Uri, and code 2 the cropped image
        // path.
        if (requestCode == 0 && resultCode == RESULT_OK)
        {
            // Reads the path extra without checking the intent, so code 0 assumes a non-null
            // result intent.
            cropAndConfirmImage(intent.getStringExtra(StringTable.get(26399)));
        }
        else if (requestCode == ProfileFragment.REQUEST_PICK_PICTURE && resultCode == RESULT_OK)
        {
            if (intent != null)
            {
                Uri data = intent.getData();
                if (data != null)
                {
                    // A Uri whose scheme equals the StringTable entry is resolved through
                    // Utils.getRealPathFromMediaURI; any other scheme uses the Uri's own path as a
                    // file path. getScheme has to be non-null here.
                    cropAndConfirmImage(data.getScheme().equals(StringTable.get(26400))
                            ? Utils.getRealPathFromMediaURI(this, data)
                            : new File(data.getPath()).getAbsolutePath());
                }
            }
        }
        else if (requestCode == 2 && resultCode == RESULT_OK)
        {
            // A failed bitmap load shows the exception text in an alert and leaves bmp null, which
            // displayProfileImage then ignores.
            String path = intent.getStringExtra(StringTable.get(26401));
            Bitmap bmp = null;
            try
            {
                bmp = BitmapUtils.loadBitmapFromFilepath(this, path);
            }
            catch (Exception e)
            {
                showAlertDialogWithParam(StringTable.get(26402) + e.toString(), false, null, null);
            }
            displayProfileImage(bmp);
        }
    }

    /**
     * Shows a one-time network warning that, when closed, ends the app.
     */
    public void dangerNetwork()
    {
        if (showNetworkWarning)
        {
            showNetworkWarning = false;
            AlertDialog.Builder warningDialog = new AlertDialog.Builder(this);
            warningDialog.setTitle(getResources().getString(R.string.bank_network_warning_title));
            warningDialog.setMessage(getResources().getString(R.string.bank_network_warning_message)).setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.bank_close),
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    // Closing finishes the activity and then kills the whole
                                    // process, so no other part of the app keeps running.
                                    finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                            });

            AlertDialog alert = warningDialog.create();
            try
            {
                // show can throw when the window is no longer valid; the error is only logged and
                // the warning is not retried.
                alert.show();
            }
            catch (Exception e1)
            {
                BreezeLog.e(StringTable.get(26360), e1.getMessage());
            }
        }
    }

    public void secruityNetwork()
    {
    }

    /**
     * Opens the transaction list with a clean back stack and hides the progress dialog started by
     * the history loaders.
     */
    public final void showTransactionsFragment(Object list)
    {
        Fragment fragment = new TransactionsFragment();
        Bundle bundle = new Bundle();
        // The list must be Serializable; the cast throws ClassCastException otherwise.
        bundle.putSerializable(StringTable.get(26356), (Serializable) list);
        fragment.setArguments(bundle);
        navigateToFragment(fragment, true);

        hideProgressDialog();
    }

    /**
     * Static so listeners can trigger it for any BaseActivity. TextBuilder.serviceFactory is given
     * the loading string, and PaymentHistoryListener handles the result.
     */
    public static void fetchPaymentHistory(BaseActivity activity, boolean refresh)
    {
        TextBuilder.serviceFactory(activity, R.string.bank_loading).getPaymentHistory(activity,
                new PaymentHistoryListener(activity), refresh);
    }

    /**
     * Static helper used by doShowAllPaymentHistory. It puts the list into the fragment's
     * arguments, navigates with the given back stack choice and hides the progress dialog.
     */
    public static void showPaymentHistoryFragment(BaseActivity activity, Object list, boolean cleanBackStack)
    {
        Fragment fragment = new PaymentHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringTable.get(26350), (Serializable) list);
        fragment.setArguments(bundle);
        activity.navigateToFragment(fragment, cleanBackStack);
        activity.hideProgressDialog();
    }

    /**
     * refresh is passed through to updatePaymentHistory. A failure shows the error; a null result
     * is only logged.
     */
    public void doShowAllPaymentHistory(final boolean cleanBackStack, boolean refresh)
    {
        TextBuilder.serviceFactory(this, R.string.bank_loading).updatePaymentHistory(this, new OnResponseListener()
        {
            @Override
            public void onFailed(WSServiceError error)
            {
                BreezeLog.e(StringTable.get(53990), error.toString());
                showAlertDialogWithParam(error, false, null, null);
                hideProgressDialog();
            }

            @Override
            public void onResult(Object result)
            {
                String tag = StringTable.get(53991);
                if (result != null)
                {
                    BreezeLog.d(tag, TextBuilder.builder(StringTable.get(53992)).append(result.toString()).toString());
                    // The result is expected to be an ArrayList; it is copied into a new list
                    // before being handed to the fragment.
                    ArrayList payments = new ArrayList<>();
                    payments.addAll((ArrayList) result);
                    showPaymentHistoryFragment(BaseActivity.this, payments, cleanBackStack);
                }
                else
                {
                    BreezeLog.e(tag, StringTable.get(53993));
                }
                hideProgressDialog();
            }
        }, refresh);
    }

    /**
     * Entry point of the transaction history chain: it checks connectivity, makes sure a product
     * summary exists, then resets accountList, paymentList, transactionList and accountIndex and
     * loads account 0.
     */
    public void doShowAllTransactionHistory()
    {
        String tag = StringTable.get(26376);
        // Offline stops the load with an alert unless the DEBUG_OFFLINE config parses as true.
        if (!Utils.isOnline(this) && !Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE))
        {
            hideProgressDialog();
            showAlertDialogWithParam(getString(R.string.bank_no_connection), false, null, null);
            return;
        }
        showProgressDialog(getResources().getString(R.string.bank_loading));
        try
        {
            // Without a cached product summary, the summary is fetched first and the chain starts
            // from its callback. The return stops the code below from starting a second chain.
            if (WSServiceFactory.getInstance().getProductSummaryVO() == null)
            {
                BreezeLog.i(tag, StringTable.get(26377));
                WSServiceFactory.getInstance().callMethod(StringTable.get(26378), this, new OnResponseListener()
                {
                    @Override
                    public void onFailed(WSServiceError error)
                    {
                        hideProgressDialog();
                        showAlertDialogWithParam(error, true, null, null);
                    }

                    @Override
                    public void onResult(Object result)
                    {
                        if (result != null)
                        {
                            ProductSummaryVO summary = (ProductSummaryVO) result;
                            BreezeLog.i(StringTable.get(48860), StringTable.get(48858) + summary + StringTable.get(48859));
                            // Accounts and payments are read back from WSServiceFactory, not from
                            // result, before the chain is reset to index 0 with an empty
                            // transaction list.
                            accountList = WSServiceFactory.getInstance().getProductSummaryVO().getAllAccounts();
                            paymentList = WSServiceFactory.getInstance().getAllPayments();
                            transactionList = new ArrayList<>();
                            accountIndex = 0;
                            // An empty or missing account list ends the load with the no-accounts
                            // alert instead of starting the chain.
                            if (accountList != null && accountList.size() > 0)
                            {
                                loadTransactionHistory(accountIndex);
                            }
                            else
                            {
                                hideProgressDialog();
                                showAlertDialogWithParam(getString(R.string.bank_no_accounts_found), false, null, null);
                            }
                        }
                    }
                }, null);
                return;
            }
        }
        catch (Exception e)
        {
            // An exception while checking or requesting the summary hides the dialog and abandons
            // the load without an alert.
            BreezeLog.e(tag, e.getMessage());
            hideProgressDialog();
            return;
        }
        // Same reset as in the callback above, for the case where the summary was already cached.
        accountList = WSServiceFactory.getInstance().getProductSummaryVO().getAllAccounts();
        paymentList = WSServiceFactory.getInstance().getAllPayments();
        transactionList = new ArrayList<>();
        accountIndex = 0;
        if (accountList != null && accountList.size() > 0)
        {
            loadTransactionHistory(accountIndex);
        }
        else
        {
            hideProgressDialog();
            showAlertDialogWithParam(getString(R.string.bank_no_accounts_found), false, null, null);
        }
    }

    /**
     * Requests the history of one account and hands the typed result to the matching handler, each
     * of which advances the chain.
     */
    public void doGetTransactionHistory(String type, final String accountName, final String accountNumber,
                                        String currencyId)
    {
        BreezeLog.i(StringTable.get(26367), StringTable.get(26366) + accountNumber);
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        // createParams takes alternating keys and values: the account number and currency go into
        // the criteria, the from and to times are added next, and the whole criteria map is nested
        // under one key of params.
        LinkedHashMap<String, Object> criteria = TextBuilder.createParams(
                StringTable.get(26368), accountNumber,
                StringTable.get(26369), currencyId);
        // The range runs from getTimeByOffsetCurrent(-89) to getTimeByOffsetCurrent(0), both
        // computed by WSServiceFactory at call time.
        criteria.put(StringTable.get(26370),
                WSServiceFactory.getTimeByOffsetCurrent(-89));
        criteria.put(StringTable.get(26371),
                WSServiceFactory.getTimeByOffsetCurrent(0));
        params.put(StringTable.get(26372), criteria);

        WSServiceFactory.getInstance().callMethod(type, this, new OnResponseListener()
        {
            @Override
            public void onFailed(WSServiceError error)
            {
                BreezeLog.i(StringTable.get(49734), StringTable.get(49732) + error + StringTable.get(49733));
                // A failed request skips this account instead of stopping the chain.
                proceedAfterHistoryFailure(BaseActivity.this);
            }

            @Override
            public void onResult(Object result)
            {
                String tag = StringTable.get(49737);
                BreezeLog.i(tag, StringTable.get(49735) + result + StringTable.get(49736));
                if (result != null)
                {
                    // The result type picks the handler: account, card or loan history. Any other
                    // non-null type is only logged.
                    if (result instanceof AccountHistoryVO)
                    {
                        handleAccountHistoryResult(BaseActivity.this, accountName, accountNumber, result);
                    }
                    else if (result instanceof CardHistoryVO)
                    {
                        onGetCardHistoryVO(accountName, accountNumber, result);
                    }
                    else if (result instanceof LoanHistoryVO)
                    {
                        onGetLoanHistoryVO(accountName, accountNumber, result);
                    }
                    else
                    {
                        BreezeLog.e(tag, StringTable.get(49738));
                    }
                }
                else
                {
                    BreezeLog.d(tag, StringTable.get(49739));
                }
            }
        }, params);
    }

    /**
     * Static so response handlers can advance the chain for any BaseActivity; it only moves to the
     * next account.
     */
    public static void proceedAfterHistoryFailure(BaseActivity activity)
    {
        activity.loadNextAccount();
    }

    /**
     * Stamps each returned account transaction with the account name and number passed in, adds
     * the rows to the activity's transactionList and moves to the next account. An account with
     * neither transactions nor payments just advances.
     */
    public static void handleAccountHistoryResult(BaseActivity activity,
                                                  String accountName,
                                                  String accountNumber,
                                                  Object result)
    {

        // Payments for this account are looked up from WSServiceFactory and count toward the
        // non-empty test, even though they are merged only at the end of the chain.
        ArrayList<AccountTransactionVO> transactionHistory = ((AccountHistoryVO) result).accountTransactionList;
        ArrayList<PaymentVO> payments = WSServiceFactory.getInstance().getPaymentsByAccountNumber(accountNumber);

        if ((transactionHistory != null && transactionHistory.size() > 0)
                || (payments != null && payments.size() > 0))
        {
            if (transactionHistory != null && transactionHistory.size() > 0)
            {
                for (int i = 0; i < transactionHistory.size(); i++)
                {
                    transactionHistory.get(i).accountName = accountName;
                    transactionHistory.get(i).accountNumber = accountNumber;
                }
            }
            BreezeLog.d(StringTable.get(26349),
                    StringTable.get(26348) + activity.transactionList.size());
            if (transactionHistory != null
                    && transactionHistory.size() > 0)
                activity.transactionList.addAll(transactionHistory);
            // accountIndex still points at the account just loaded, so during a normal chain it is
            // below the size and the else branch advances. The chain ends in
            // loadTransactionHistory once the index reaches the size.
            if (activity.accountIndex >= activity.accountList.size())
            {
                if (payments != null)
                {
                    activity.mergePaymentsIntoTransactions(payments);
                }
                activity.showTransactionsFragment(activity.transactionList);
            }
            else
            {
                // Pre-increment makes the argument equal to the new accountIndex, which
                // loadTransactionHistory compares with the list size.
                activity.loadTransactionHistory(++activity.accountIndex);
            }

        }
        else
        {
            // No rows and no payments for this account: advance without touching transactionList.
            activity.loadNextAccount();
        }
    }

    /**
     * Adds the payments made from or to the user's accounts to the transaction list.
     */
    public void mergePaymentsIntoTransactions(ArrayList<PaymentVO> payments)
    {
        // Each payment is checked against every listed account. Worked example with own accounts A
        // and B, and a payment from A to B whose type starts as neither 0 nor 1: at A it is set to
        // 0 and added; at B its type is 0, so it becomes 2 and is not added again. A payment
        // between two listed accounts is thus added once and ends as type 2.
        for (int i = 0; i < accountList.size(); i++)
        {
            String accountNumber = accountList.get(i)
                    .getAccountNumber();
            for (int j = 0; j < payments.size(); j++)
            {
                PaymentVO pm = payments.get(j);
                // Account numbers match case-insensitively against transactionFrom first, then
                // transactionTo, so one account never matches both sides of a payment.
                if (accountNumber
                        .equalsIgnoreCase(pm.transactionFrom))
                {
                    // Already set to 1 by another listed account on the receiving side: it becomes
                    // 2, without a second copy in the list.
                    if (pm.getTransactionType() == 1)
                    {
                        pm.setTransactionType(2);
                    }
                    else
                    {
                        pm.setTransactionType(0);
                        transactionList.add(pm);
                    }
                }
                else if (accountNumber
                        .equalsIgnoreCase(pm.transactionTo))
                {
                    // Already set to 0 by the paying account: it becomes 2. Otherwise it is set to
                    // 1 and added, so a payment reaching a single listed account is added once as
                    // 1.
                    if (pm.getTransactionType() == 0)
                    {
                        pm.setTransactionType(2);
                    }
                    else
                    {
                        pm.setTransactionType(1);
                        transactionList.add(pm);
                    }
                }
            }
        }
    }

    /**
     * Advances to the next account after a failure or an empty result, so one account without data
     * does not stop the chain.
     */
    public final void loadNextAccount()
    {
        loadTransactionHistory(++accountIndex);
    }

    /**
     * Accounts walked by the history chain, reset from the product summary by
     * doShowAllTransactionHistory.
     */
    public ArrayList<BaseAccount> accountList;
    /**
     * Rows from every account plus merged payments; shown through showTransactionsFragment when
     * the chain ends.
     */
    public ArrayList<Transaction> transactionList;
    /**
     * All payments, merged into transactionList when loadTransactionHistory finds the index past
     * the last account.
     */
    public ArrayList<PaymentVO> paymentList;
    /**
     * Position of the account being loaded. It is also compared with -1 in onGetCardHistoryVO,
     * which then treats the result as a lookup of a single card.
     */
    public int accountIndex;

    /**
     * Worked chain for two accounts: load(0) requests account 0 and its handler calls load(1);
     * account 1's handler calls load(2), which finds accountIndex 2 equal to the size, merges
     * paymentList and shows the list.
     */
    public final void loadTransactionHistory(int index)
    {
        // The end check reads the accountIndex field, not the index argument; every caller passes
        // the just-incremented field, so the two agree.
        if (accountIndex >= accountList.size())
        {
            if (paymentList != null)
                mergePaymentsIntoTransactions(paymentList);
            showTransactionsFragment(transactionList);
            return;
        }
        BaseAccount baseAccountVO = accountList.get(index);
        String type = null, accountDesc = null, accNumber = null, accCurrencyId = null;

        // The subtype picks a StringTable service method name and supplies description, number and
        // currency code for the request.
        if (baseAccountVO instanceof AccountVO)
        {
            AccountVO accountVO = (AccountVO) baseAccountVO;
            accountDesc = accountVO.accountDescription;
            accNumber = accountVO.accountNumber;
            accCurrencyId = accountVO.currencyCode;
            type = StringTable.get(26394);
        }
        else if (baseAccountVO instanceof CardVO)
        {
            CardVO accountVO = (CardVO) baseAccountVO;
            accountDesc = accountVO.accountDescription;
            accNumber = accountVO.accountNumber;
            accCurrencyId = accountVO.currencyCode;
            type = StringTable.get(26395);
        }
        else if (baseAccountVO instanceof LoanVO)
        {
            LoanVO accountVO = (LoanVO) baseAccountVO;
            accountDesc = accountVO.accountDescription;
            accNumber = accountVO.accountNumber;
            accCurrencyId = accountVO.currencyCode;
            type = StringTable.get(26396);
        }
        else
        {
            BreezeLog.e(StringTable.get(26397),
                    StringTable.get(26398));
        }
        // A request is sent only when the account produced a number.
        if (accNumber != null)
            doGetTransactionHistory(type, accountDesc, accNumber,
                    accCurrencyId);
    }

    /**
     * Card counterpart of handleAccountHistoryResult, with an extra single-card mode when
     * accountIndex is -1.
     */
    public void onGetCardHistoryVO(String accountName,
                                   String accountNumber, Object result)
    {

        List<CardTransactionVO> transactionHistory = ((CardHistoryVO) result).cardTransactionList;
        ArrayList<PaymentVO> payments = WSServiceFactory.getInstance()
                .getPaymentsByAccountNumber(accountNumber);

        if ((transactionHistory != null && transactionHistory.size() > 0)
                || (payments != null && payments.size() > 0))
        {
            if (transactionHistory != null && transactionHistory.size() > 0)
            {
                for (int i = 0; i < transactionHistory.size(); i++)
                {
                    transactionHistory.get(i).accountName = accountName;
                    transactionHistory.get(i).accountNumber = accountNumber;
                }
            }

            // With accountIndex -1 this card's rows and payments are shown at once, without
            // advancing any chain, and the progress dialog is hidden.
            if (accountIndex == -1)
            {
                if (transactionHistory != null)
                {
                    transactionList.addAll(transactionHistory);
                    BreezeLog.e(StringTable.get(26448),
                            StringTable.get(26449)
                                    + transactionHistory.size());
                    BreezeLog.e(StringTable.get(26447),
                            StringTable.get(26449)
                                    + transactionList.size());
                }
                if (payments != null)
                    mergePaymentsIntoTransactions(payments);
                showTransactionsFragment(transactionList);
                hideProgressDialog();
                return;
            }
            if (transactionHistory != null
                    && transactionHistory.size() > 0)
            {
                transactionList.addAll(transactionHistory);
                BreezeLog.e(StringTable.get(26448),
                        StringTable.get(26449)
                                + transactionHistory.size());
                BreezeLog.e(StringTable.get(26447),
                        StringTable.get(26449)
                                + transactionList.size());
            }
            // Same end test as the account handler: normally below the size, so the else branch
            // loads the next account.
            if (accountIndex >= accountList.size())
            {
                if (payments != null)
                {
                    mergePaymentsIntoTransactions(payments);
                }
                showTransactionsFragment(transactionList);
            }
            else
            {
                loadTransactionHistory(++accountIndex);
            }

        }
        else
        {
            loadNextAccount();
        }
    }

    /**
     * Loan counterpart of handleAccountHistoryResult: stamps rows with name and number, appends
     * them and advances the chain, or just advances when there is nothing to add.
     */
    public void onGetLoanHistoryVO(String accountName,
                                   String accountNumber, Object result)
    {

        List<LoanTransactionVO> transactionHistory = ((LoanHistoryVO) result).loanTransactionList;
        ArrayList<PaymentVO> payments = WSServiceFactory.getInstance()
                .getPaymentsByAccountNumber(accountNumber);

        if ((transactionHistory != null && transactionHistory.size() > 0)
                || (payments != null && payments.size() > 0))
        {
            if (transactionHistory != null && transactionHistory.size() > 0)
            {
                for (int i = 0; i < transactionHistory.size(); i++)
                {
                    transactionHistory.get(i).accountName = accountName;
                    transactionHistory.get(i).accountNumber = accountNumber;
                }
            }
            if (transactionHistory != null
                    && transactionHistory.size() > 0)
                transactionList.addAll(transactionHistory);

            if (accountIndex >= accountList.size())
            {
                if (payments != null)
                {
                    mergePaymentsIntoTransactions(payments);
                }
                showTransactionsFragment(transactionList);
            }
            else
            {
                loadTransactionHistory(++accountIndex);
            }

        }
        else
        {
            loadNextAccount();
        }
    }

    /**
     * Re-enables the menu, logs out locally, hides the title on the UI thread and starts the home
     * screen with animIn true, so the home screen gets no back stack entry.
     */
    public void LogoutForQR()
    {
        enableSlideMenuWithButton();
        doLogout();
        runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    hideTitle();

                }
            });
        MainHomeFragment mainHomeFragment = new MainHomeFragment();
        startFragment(mainHomeFragment, true);
    }

    /**
     * Same steps as LogoutForQR, used for the RTP flow.
     */
    public void LogoutForRTP()
    {
        enableSlideMenuWithButton();
        doLogout();
        runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    hideTitle();

                }
            });
        MainHomeFragment mainHomeFragment = new MainHomeFragment();
        startFragment(mainHomeFragment, true);
    }

    /**
     * Local logout followed by a reset to the home screen.
     */
    @Override
    public void afterLogout()
    {
        BreezeLog.i(StringTable.get(26357), StringTable.get(26358));
        doLogout();
        // Clears the QR and RTP 2FA markers in LiteLoginClient so a later login does not resume
        // those flows.
        LiteLoginClient.getInstance().setQRFrom2FA(false);
        LiteLoginClient.getInstance().setRTPFrom2FA(false);
        // hideTitle is posted to the UI thread, since afterLogout can also run from the delayed
        // task in the session-expired dialog path.
        runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    hideTitle();
                }
            });
        // startFragment with animIn true pops the back stack and adds no entry, so back from home
        // cannot return to logged-in screens.
        MainHomeFragment mainHomeFragment = new MainHomeFragment();
        startFragment(mainHomeFragment, true);
    }

    public void afterLogoutForSSO()
    {
        afterLogout();
        // The timeout alert is posted 1000 ms later, after afterLogout has already started the
        // home screen transaction.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showAlertDialogWithParam(getString(R.string.bank_session_timeout_message), false, null, null);
            }
        }, 1000);
    }

    /**
     * Decides whether to offer the Touch ID login prompt and, if stored credentials allow it,
     * starts fingerprint identification.
     */
    public void checkTouchIdPopup()
    {
        showProgressDialog(getResources().getString(R.string.bank_loading));
        // TMXUtils.waitProfileDone runs on a new worker thread so the wait does not hold up the UI
        // thread; the decision then moves back to the UI thread.
        new Thread()
        {
            @Override
            public void run()
            {
                TMXUtils.waitProfileDone();
                hideProgressDialog();
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Fragment current = getCurrentFragment();
                        boolean showTouchId = false;
                        // After a logout the prompt is offered whenever the user is not logged in.
                        // Otherwise it needs touchIdCancelled false, no login, and either no
                        // current fragment or a current fragment whose class is exactly
                        // LoginFragment or OverviewFragment.
                        if (isLogout)
                        {
                            isLogout = false;
                            if (!isLoggedIn())
                            {
                                showTouchId = true;
                            }
                        }
                        else if (current == null
                                ? !touchIdCancelled && !isLoggedIn()
                                : !touchIdCancelled && (current.getClass().equals(LoginFragment.class)
                                || current.getClass().equals(OverviewFragment.class)) && !isLoggedIn())
                        {
                            showTouchId = true;
                        }
                        if (showTouchId)
                        {
                            // Whatever the outcome, touchIdCancelled ends true, so the prompt is
                            // offered at most once until onResume, onBackPressed, navigation or
                            // the login menu branch clears it.
                            touchIdCancelled = true;
                            String userName = MySharedPreferences.getUserName(getApplicationContext());
                            String password = MySharedPreferences.getPassword(getApplicationContext());
                            String preloginToken = MySharedPreferences.getPreloginToken(getApplicationContext());
                            // Fingerprint identification needs a stored fingerprint id, a
                            // non-empty user name, and a non-empty password or prelogin token.
                            // Example: user name set, password empty, token set still passes; an
                            // empty user name never does.
                            if (MySharedPreferences.getFingerprintUniqueId(getApplicationContext()) != null
                                    && userName != null && (password != null || preloginToken != null)
                                    && !TextUtils.isEmpty(userName)
                                    && (!TextUtils.isEmpty(password) || !TextUtils.isEmpty(preloginToken)))
                            {
                                startIdentifyFinger();
                            }
                        }
                        else
                        {
                            touchIdCancelled = true;
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Replaces the whole content with the overview screen, unless a pending deep link takes over
     * first.
     */
    @Override
    public void createOverviewFragment(boolean toInbox, NotificationBannerVO notificationBonus)
    {
        try
        {
            // A pending deep link is handed to onMenuItemSelected and no overview is created;
            // otherwise the map is dropped so it is not replayed later.
            if (handleDeepLinkNavigation())
            {
                return;
            }
            deepLinkParamMap = null;
            overviewFragment = OverviewFragment.newInstance(toInbox, notificationBonus);
            // Clears the back stack and fragmentStack, then replaces the content without adding a
            // back stack entry, so back from the overview does not return to earlier screens.
            navigateToRootFragment();

            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            trans.setCustomAnimations(R.anim.bank_slide_in_right,
                    R.anim.bank_slide_out_left, R.anim.bank_slide_in_left,
                    R.anim.bank_slide_out_right);
            trans.replace(R.id.content_frame, overviewFragment);
            try
            {
                // A failed commit sets tempFlagForCreateOverview and returns before
                // currentFragment changes. onResume then calls this method again.
                trans.commit();
            }
            catch (Exception e)
            {
                // Any earlier exception, including from deep link handling, also queues a retry
                // for onResume.
                tempFlagForCreateOverview = true;
                return;
            }
            currentFragment = overviewFragment;
        }
        catch (Exception e)
        {
            tempFlagForCreateOverview = true;
        }

    }

    /**
     * Only rebuilds the overview screen without an inbox target or banner.
     */
    public void displayRTPForRTOBRAL()
    {
        createOverviewFragment(false, null);
    }

    /**
     * Keeps the new Touch ID fragment in touchIdFragment and pushes it without clearing the back
     * stack.
     */
    @Override
    public void createTouchIdFragment()
    {
        touchIdFragment = new Touch_Id_Fragment();
        navigateToFragment(touchIdFragment, false);
    }

    public SlidingMenu getSlidingMenu()
    {
        return slidingMenu;
    }

    /**
     * The null checks let it run before onCreate's view setup or on the rooted path. It also stops
     * menu swiping.
     */
    public void hideTitle()
    {
        if (titleBarView != null)
        {
            titleBarView.setVisibility(View.GONE);
        }
        if (slidingMenu != null)
            slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);

    }

    /**
     * Resets the save button to hidden with no listener, so the overloads below set it up again
     * after calling this. The slide-down animation only runs when the bar was not already visible.
     */
    public void showTitle(String title)
    {
        titleTextView.setText(title);
        titleBarView.clearAnimation();
        saveButton.setVisibility(View.GONE);
        saveButton.setOnClickListener(null);

        // Clearing the animation before starting a new one stops an earlier slide from running on
        // top of this one.
        if (titleBarView.getVisibility() != View.VISIBLE)
        {
            titleBarView.setVisibility(View.VISIBLE);

            Animation slideDown = AnimationUtils.loadAnimation(this,
                    R.anim.bank_slide_down);
            slideDown.setDuration(200);

            titleBarView.clearAnimation();
            titleBarView.startAnimation(slideDown);
        }
        // Menu swiping and the icon are switched on here for both login states.
        if (isLoggedIn)
        {
            enableSlideMenuWithButton();
        }
        else
        {
            enableSlideMenuWithButton();
        }
    }

    /**
     * The title must be non-null, since it is compared with the edit-favourites string.
     */
    public void showTitle(String title, String rightButtonTitle,
                          OnClickListener onRightButtonClickListener)
    {
        showTitle(title);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setEnabled(true);
        // The edit-favourites title gets a fixed background and a StringTable label, ignoring
        // rightButtonTitle; other titles use rightButtonTitle. Both cases set the listener.
        if (title.equals(getResources().getString(R.string.bank_title_edit_favourites)))
        {
            saveButton.setBackgroundResource(R.drawable.bg_save_button);
            saveButton.setText(StringTable.get(26584));
            saveButton.setOnClickListener(onRightButtonClickListener);
        }
        else
        {
            saveButton.setText(rightButtonTitle);
            saveButton.setOnClickListener(onRightButtonClickListener);
        }

    }

    /**
     * Like the three-argument showTitle, but also sets the button's enabled state, text colour and
     * background alpha.
     */
    public void showSaveTitle(String title, String rightButtonTitle,
                              OnClickListener onRightButtonClickListener, int alpha, boolean enable,
                              int textColor)
    {
        showTitle(title);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(rightButtonTitle);
        // The alpha goes to the button's background Drawable, whose setAlpha range is 0 to 255.
        saveButton.getBackground().setAlpha(alpha);
        saveButton.setEnabled(enable);
        saveButton.setTextColor(textColor);
        saveButton.setOnClickListener(onRightButtonClickListener);
    }

    public void showVersion()
    {
        versionTextView.setVisibility(View.VISIBLE);
    }

    public void hideVersion()
    {
        versionTextView.setVisibility(View.GONE);
    }

    /**
     * Turns separator-delimited text into lines, marking every line but the last with a BulletSpan
     * of gap 30.
     */
    public void setBulletText(TextView view, String text)
    {
        String separator = StringTable.get(26575);
        // Example: text "a", separator, "b", separator, "c" splits into three lines. a and b get a
        // bullet span and a separator after them; c gets neither.
        String[] lines = TextUtils.split(text, separator);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < lines.length; i++)
        {
            int start = builder.length();
            builder.append(lines[i]);
            // Each span covers the first character of its line with flags 17, starting at the
            // builder length recorded before the line was appended.
            if (i != lines.length - 1)
            {
                builder.append(separator);
                builder.setSpan(new BulletSpan(30), start, start + 1, 17);
            }
        }
        view.setText(builder);
    }

    /**
     * Starts a fragment as a new root: pops the back stack, then replaces the content frame.
     * animIn true keeps the new fragment off the back stack.
     */
    @Override
    public void startFragment(Fragment fragment, boolean animIn)
    {
        // The cast means a fragment that is not a BaseFragment throws ClassCastException before
        // any transaction begins.
        currentFragment = (BaseFragment) fragment;
        try
        {
            // A failing pop queues the fragment for onResume, but the replace below is still
            // attempted right away.
            getSupportFragmentManager().popBackStack((String) null, 1);
        }
        catch (Exception e)
        {
            pendingStartFragment = fragment;
            pendingStartFragmentFlag = animIn;
        }
        // The tag is a StringTable prefix, the back stack count and a literal 1 appended as text,
        // so 3 entries give a tag ending in 31. popBackStack is asynchronous, so the count is
        // still the one from before the pop.
        String tag = TextBuilder.builder(StringTable.get(26585)).append(getSupportFragmentManager().getBackStackEntryCount())
                .append(1).toString();

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.setCustomAnimations(R.anim.bank_slide_in_right,
                R.anim.bank_slide_out_left, R.anim.bank_slide_in_left,
                R.anim.bank_slide_out_right);
        // animIn true, used by logout, timeout and the splash retry, adds no back stack entry;
        // false adds one, as onKeyDown's home reset does.
        if (!animIn)
        {
            trans.addToBackStack(tag);
        }
        trans.replace(R.id.content_frame, fragment, fragment.getClass().getSimpleName());

        try
        {
            trans.commit();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Same as startFragment without custom animations; its tag uses a different StringTable
     * prefix.
     */
    public void startFragmentWithoutAnim(Fragment fragment, boolean animIn)
    {
        currentFragment = (BaseFragment) fragment;
        try
        {
            getSupportFragmentManager().popBackStack((String) null, 1);
        }
        catch (Exception e)
        {
            pendingStartFragment = fragment;
            pendingStartFragmentFlag = animIn;
        }
        String tag = TextBuilder.builder(StringTable.get(26586)).append(getSupportFragmentManager().getBackStackEntryCount())
                .append(1).toString();

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // As in startFragment, animIn false is what puts the fragment on the back stack.
        if (!animIn)
        {
            trans.addToBackStack(tag);
        }
        trans.replace(R.id.content_frame, fragment, fragment.getClass().getSimpleName());

        try
        {
            trans.commit();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Pushes on top of the current stack without clearing it.
     */
    @Override
    public void navigateToFragment(Fragment fragment)
    {
        navigateToFragment(fragment, false);
    }

    /**
     * Replaces the content with fragment and adds a back stack entry. With cleanBackStack the
     * stack is first popped to the root, and touchIdCancelled is set from the screen being left.
     */
    @Override
    public void navigateToFragment(Fragment fragment,
                                   boolean cleanBackStack)
    {
        // A null currentFragment makes getClass throw. That, or a failing pop, stores the fragment
        // as pending, but the transaction below still runs.
        if (cleanBackStack)
        {
            try
            {
                // Touch ID stays available only when leaving the home or prelogin slider screen
                if (currentFragment.getClass().equals(MainHomeFragment.class)
                        || currentFragment.getClass().equals(PreloginSliderFragment.class)
                        || currentFragment.getClass().equals(SupportRequestManagerFragment.class)
                )
                {
                    touchIdCancelled = false;
                }
                else
                {
                    touchIdCancelled = true;
                }
                // Pops the back stack and empties fragmentStack before the new entry is added.
                navigateToRootFragment();
            }
            catch (Exception e)
            {
                pendingNavigationFragment = fragment;
                pendingNavigationFlag = cleanBackStack;
            }
        }
        currentFragment = fragment;
        // Tag is the StringTable prefix plus the back stack count plus one. Example: 2 entries
        // give the prefix followed by 3.
        String tag = TextBuilder.builder(StringTable.get(26392)).append(getSupportFragmentManager().getBackStackEntryCount() + 1)
                .toString();
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.setCustomAnimations(R.anim.bank_slide_in_right,
                R.anim.bank_slide_out_left, R.anim.bank_slide_in_left,
                R.anim.bank_slide_out_right);
        // Every call adds a back stack entry, including the clean-stack case, so back from the new
        // screen returns to the root left by the pop.
        trans.addToBackStack(tag);
        trans.replace(R.id.content_frame, fragment, fragment.getClass().getSimpleName());
        try
        {
            trans.commit();
        }
        catch (Exception e)
        {

        }
        // fragmentStack gets the fragment after the commit attempt, whatever its outcome.
        fragmentStack.push(fragment);
    }

    /**
     * Like navigateToFragment, but adds the fragment over the current one instead of replacing it,
     * and gives the add no tag.
     */
    public void navigateToFragmentWithAdd(Fragment fragment, boolean cleanBackStack)
    {
        if (cleanBackStack)
        {
            try
            {
                // Only the home screen and SupportRequestManagerFragment keep Touch ID available
                // here; the prelogin slider is not in this list.
                if (currentFragment.getClass().equals(MainHomeFragment.class) ||
                        currentFragment.getClass().equals(SupportRequestManagerFragment.class))
                {
                    touchIdCancelled = false;
                }
                else
                {
                    touchIdCancelled = true;
                }
                navigateToRootFragment();
            }
            catch (Exception e)
            {
                pendingNavigationFragment = fragment;
                pendingNavigationFlag = cleanBackStack;
            }
        }
        currentFragment = fragment;
        String tag = TextBuilder.builder(StringTable.get(26393)).append(getSupportFragmentManager().getBackStackEntryCount() + 1)
                .toString();
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.setCustomAnimations(R.anim.bank_slide_in_right,
                R.anim.bank_slide_out_left, R.anim.bank_slide_in_left,
                R.anim.bank_slide_out_right);
        trans.addToBackStack(tag);
        // add keeps the previous fragment's view in the frame underneath the new one.
        trans.add(R.id.content_frame, fragment);
        try
        {
            trans.commit();
        }
        catch (Exception e)
        {

        }
        fragmentStack.push(fragment);
    }

    /**
     * Used wherever the app returns to its root screen.
     */
    public void navigateToRootFragment()
    {
        // Pops with a null name and flag 1. The pop is asynchronous, so a transaction committed
        // right after still sees the old fragments until the pop runs.
        getSupportFragmentManager().popBackStack((String) null, 1);
        // Keeps fragmentStack aligned with the pop above.
        fragmentStack.clear();
    }

    @Override
    public void navigateToTouchIdSettings()
    {
        super.navigateToTouchIdSettings();
    }

    /**
     * Dispatches by view id. The chat cases move between three states: floating button, option
     * menu and second layout.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.menu_icon:
                toggleSlidingMenu();
                break;
            case R.id.btn_c2c_option2:
                // Option 2 asks for confirmation; the dialog's listeners are dismissClickListener
                // and chatClickListener, which sends the chat request.
                showAlertDialogWithParam(StringTable.get(26419), true, StringTable.get(26420),
                        dismissClickListener, true, StringTable.get(26421), chatClickListener, null);
                break;
            case R.id.btn_c2c_option1:
                // Requires the second layout to exist; on the rooted path the views were never
                // looked up.
                if (clickToChatSecondLayout != null)
                {
                    String customSegment = null;
                    if (WSServiceFactory.getInstance() != null)
                        customSegment = WSServiceFactory.getInstance().c2cCustomSegment;

                    BreezeLog.i(StringTable.get(26417), StringTable.get(26416) + customSegment);
                    // With a custom segment and chat flag 0 equal to a StringTable value, the
                    // second layout is shown instead of starting chat, and the break skips
                    // startClickToChat.
                    if (customSegment != null
                            && Utils.getClicktoChatFlag(0).equalsIgnoreCase(StringTable.get(26418)))
                    {
                        ibClickChat.setVisibility(View.INVISIBLE);
                        clickToChatMenuLayout.setVisibility(View.INVISIBLE);
                        clickToChatSecondLayout.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Otherwise the floating button comes back and the chat session starts.
                    ibClickChat.setVisibility(View.VISIBLE);
                    clickToChatMenuLayout.setVisibility(View.INVISIBLE);
                    clickToChatSecondLayout.setVisibility(View.INVISIBLE);
                    startClickToChat();
                }
                break;
            case R.id.btn_c2c_close:
                if (clickToChatMenuLayout != null)
                {
                    ibClickChat.setVisibility(View.VISIBLE);
                    clickToChatMenuLayout.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.btn_click_to_chat:
                // Opening the option menu needs the layouts from onCreate; without them the click
                // is ignored.
                if (clickToChatMenuLayout == null)
                {
                    break;
                }
                ibClickChat.setVisibility(View.INVISIBLE);
                clickToChatMenuLayout.setVisibility(View.VISIBLE);
                // Show only the chat options that are enabled
                if (Utils.showClicktoChat(1))
                {
                    clickToChatOption1Button.setVisibility(View.VISIBLE);
                    clickToChatOption1Text.setVisibility(View.VISIBLE);
                }
                else
                {
                    clickToChatOption1Button.setVisibility(View.INVISIBLE);
                    clickToChatOption1Text.setVisibility(View.INVISIBLE);
                }
                if (Utils.showClicktoChat(2))
                {
                    clickToChatOption2Button.setVisibility(View.VISIBLE);
                    clickToChatOption2Text.setVisibility(View.VISIBLE);
                }
                else
                {
                    clickToChatOption2Button.setVisibility(View.INVISIBLE);
                    clickToChatOption2Text.setVisibility(View.INVISIBLE);
                }
                break;
            // Tapping the second layout goes back to just the floating button.
            case R.id.layout_c2c_second:
                if (clickToChatSecondLayout != null)
                {
                    ibClickChat.setVisibility(View.VISIBLE);
                    clickToChatMenuLayout.setVisibility(View.INVISIBLE);
                    clickToChatSecondLayout.setVisibility(View.INVISIBLE);
                }
                break;
            // Hides all chat menus and builds the question parameter from a StringTable prefix,
            // chat flag 4 and a suffix. The request is sent with ChatSupportListener handling the
            // reply.
            case R.id.layout_c2c_item1:
            {
                BreezeLog.e(StringTable.get(26407),
                        StringTable.get(26408));
                ibClickChat.setVisibility(View.VISIBLE);
                clickToChatMenuLayout.setVisibility(View.INVISIBLE);
                clickToChatSecondLayout.setVisibility(View.INVISIBLE);

                LinkedHashMap<String, Object> _params = new LinkedHashMap<String, Object>();
                String chatFlag = Utils.getClicktoChatFlag(4);
                String chat_QA = StringTable.get(26409);
                chat_QA = chat_QA.concat(chatFlag).concat(StringTable.get(26410));
                _params.put(StringTable.get(26411), chat_QA);
                _params.put(StringTable.get(26412), StringTable.get(26413));

                showProgressDialog(StringTable.get(26414));

                WSServiceFactory.getInstance().callMethod(StringTable.get(26415), this, new ChatSupportListener(this), _params);
                break;
            }
            case R.id.layout_c2c_item2:
                startClickToChat();
                break;
            // Any other view id returns without action.
            default:
                return;
        }
    }

    /**
     * Requests a chat SSO token and, on success, opens the chat activity with the returned SSO
     * URL.
     */
    public final void startClickToChat()
    {
        BreezeLog.e(StringTable.get(26592), StringTable.get(26593));
        ibClickChat.setVisibility(View.VISIBLE);
        clickToChatMenuLayout.setVisibility(View.INVISIBLE);
        clickToChatSecondLayout.setVisibility(View.INVISIBLE);
        LinkedHashMap<String, Object> _params = new LinkedHashMap<String, Object>();
        String chatFlag = Utils.getClicktoChatFlag(4);
        // The chat type parameter is a StringTable prefix, chat flag 4 and a StringTable suffix
        // concatenated.
        String chat_type = StringTable.get(26594).concat(chatFlag).concat(StringTable.get(26595));
        _params.put(StringTable.get(26596), chat_type);
        _params.put(StringTable.get(26597), StringTable.get(26598));

        showProgressDialog(StringTable.get(26599));
        // A failure hides the dialog and shows the error; a null result only hides the dialog.
        WSServiceFactory.getInstance().callMethod(StringTable.get(26600), this,
                new OnResponseListener()
                {

                    @Override
                    public void onFailed(WSServiceError error)
                    {
                        hideProgressDialog();

                        BreezeLog.e(StringTable.get(4688), error.toString());
                        showAlertDialogWithParam(error, false, null, null);
                    }

                    @Override
                    public void onResult(Object result)
                    {
                        hideProgressDialog();
                        if (result != null)
                        {
                            final SsoTokenVO ssoToken = (SsoTokenVO) result;

                            String token = ssoToken.tokens.get(0).value;
                            BaseActivity.this.runOnUiThread(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            // On the UI thread this starts the SSO session check
                                            // timer, stops the app's session timeout tracking,
                                            // clears the unread badge and resets the chat icon. It
                                            // then opens LiveBankLauncherActivity with the SSO
                                            // URL.
                                            Oauth2SSOUtil.startCheckSessionTimer(BaseActivity.this);
                                            ((BreezeApplication) getApplication())
                                                    .stopTrackingSessionTimeout();

                                            chatUnreadMessageTextView.setVisibility(View.INVISIBLE);
                                            ibClickChat.setImageResource(R.drawable.ic_chat);
                                            Intent intent = new Intent(BaseActivity.this,
                                                    LiveBankLauncherActivity.class);
                                            BreezeLog.d(StringTable.get(21047),
                                                    TextBuilder.builder(StringTable.get(21046)).append(ssoToken.ssoUrl).toString());
                                            intent.putExtra(StringTable.get(21048),
                                                    ssoToken.ssoUrl);
                                            // FLAG_ACTIVITY_SINGLE_TOP reuses an existing
                                            // LiveBankLauncherActivity at the top of the task
                                            // instead of stacking a second one.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            startActivity(intent);
                                        }
                                    });
                        }
                    }
                }, _params);

    }

    /**
     * Opens the menu when closed and closes it when open; the menu icon's click ends up here.
     */
    public void toggleSlidingMenu()
    {
        if (slidingMenu.isMenuShowing())
        {
            slidingMenu.showContent();
        }
        else
        {
            slidingMenu.showMenu();
        }
    }

    public List<LilyLinkConfigResponse> lilyLinkConfigList;


    public String getPreloginSecurityWarningUrl()
    {
        return preloginSecurityWarningUrl;
    }

    public void setPreloginSecurityWarningUrl(String preloginSecurityWarningUrl)
    {
        this.preloginSecurityWarningUrl = preloginSecurityWarningUrl;
    }

    public String preloginSecurityWarningUrl;

    public List<LilyLinkConfigResponse> getLilyLinkConfigs()
    {
        return lilyLinkConfigList;
    }

    public void setLilyLinkConfigs(final List<LilyLinkConfigResponse> lilyLinkConfigsList)
    {
        lilyLinkConfigList = lilyLinkConfigsList;
    }

    public String isShowIntro;

    public String getShowIntro()
    {
        return isShowIntro;
    }

    public void setShowIntro(final String showIntro)
    {
        isShowIntro = showIntro;
    }

    /**
     * Looks up the menu view each call, so it needs onCreate's sliding menu setup.
     */
    public boolean isInboxNew()
    {
        return ((MainMenuView) slidingMenu.getMenu().findViewById(R.id.main_menu_view)).isInboxNew();
    }

    /**
     * Marks the inbox entry as new on the menu view; like isInboxNew, it needs the sliding menu to
     * exist.
     */
    public void setInboxMenuNewIcon()
    {
        ((MainMenuView) slidingMenu.getMenu().findViewById(R.id.main_menu_view)).setInboxStatusAsNew();
    }

    /**
     * Handles click on a main menu item
     *
     * @param menuId
     */
    @Override
    public void onMenuItemSelected(final String menuId)
    {
        // Menu ids are compared with StringTable entries. The logout id and the cached customer
        // preference key are read once for the branches below.
        BreezeLog.i(StringTable.get(26458), StringTable.get(26457) + menuId);
        boolean loggedIn = isLoggedIn();
        String softTokenFeatureKey = StringTable.get(26459);
        String logoutMenuId = StringTable.get(26460);
        String cachedCustomerPreferences = StringTable.get(26461);

        // Logged-in users whose userEbid matches the cached customer are diverted to soft token
        // setup for any item other than logout, as long as the soft token feature is off and the
        // session did not fall back to OTP. The picked item is then dropped.
        if (loggedIn && !menuId.equals(logoutMenuId)
                && !WSService.isSTFallBackToOTP)
        {
            String cachedCustomerValue = MySharedPreferences.getStringBySharedPreferences(getApplicationContext(),
                    cachedCustomerPreferences);
            Boolean isSoftToken = MySharedPreferences.isFeatureEnabled(getApplicationContext(), softTokenFeatureKey);

            // A null cached value skips the diversion, so a device without a cached customer goes
            // straight to the menu handling.
            if (cachedCustomerValue != null)
            {
                String userEbid = SoftTokenAPI.userEbid;
                if (userEbid != null && cachedCustomerValue.equals(userEbid) && !isSoftToken)
                {
                    slidingMenu.toggle();
                    showProgressDialog(StringTable.get(26462));
                    // The device token is a StringTable prefix plus a Settings.Secure value read
                    // with a StringTable key; it is stored as a soft token parameter before the
                    // user lookup.
                    String devicetoken = StringTable.get(26463) + Settings.Secure
                            .getString(getApplicationContext().getContentResolver(), StringTable.get(26464));
                    MySharedPreferences.setSoftTokenParams(getApplicationContext(), StringTable.get(26465),
                            devicetoken);

                    // The inherited progressDialog is handed to getSoftTokenUser, and the return
                    // skips all menu handling below.
                    SoftTokenUtil.getInstance().getSoftTokenUser(this, progressDialog);
                    return;
                }
            }
        }

        // The current screen's menu id comes from BaseFragment.getStateTag; any other fragment
        // counts as the default id. Picking the screen already showing only toggles the menu.
        Fragment fragment = currentFragment;
        String defaultMenuId = StringTable.get(26466);
        String curMenuId;
        if (fragment instanceof BaseFragment)
        {
            curMenuId = ((BaseFragment) fragment).getStateTag();
        }
        else
        {
            curMenuId = defaultMenuId;
        }

        if (!menuId.equals(curMenuId))
        {
            // softTokenValidation is reset for every real navigation, before the branches run.
            WSService.softTokenValidation = false;
            if (menuId.equals(logoutMenuId))
            {
                onLogout();
            }
            else if (menuId.equals(StringTable.get(26467)))
            {
                // Pops the back stack without clearing fragmentStack.
                getSupportFragmentManager().popBackStack((String) null, 1);
            }
            else if (menuId.equals(StringTable.get(26468)))
            {
                // Payment history is fetched 250 ms later, matching the delay of the menu close at
                // the end.
                uiHandler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        fetchPaymentHistory(BaseActivity.this, false);
                    }
                }, 250);
            }
            else if (menuId.equals(StringTable.get(26469)))
            {
                linkToMyCreditCardRewards();
            }
            else if (menuId.equals(StringTable.get(26470)))
            {
                // Sets a preference flag and sends -1 to the menu badge before choosing a screen.
                MySharedPreferences.putBooleanBySharedPreferences(getApplicationContext(),
                        StringTable.get(26471), true);
                updateInboxNotificationUnread(-1);
                if (!isLoggedIn())
                {
                    navigateToFragment(new InboxFragment(), true);
                }
                else
                {
                    String cachedCustomerValue = MySharedPreferences.getStringBySharedPreferences(
                            getApplicationContext(), cachedCustomerPreferences);
                    // A second user, whose userEbid differs from the cached customer, gets
                    // MailFragment with its own state tag; everyone else gets InboxFragment. Both
                    // clear the back stack.
                    if (cachedCustomerValue != null && SoftTokenAPI.userEbid != null
                            && isLoggedIn()
                            && !cachedCustomerValue.equals(SoftTokenAPI.userEbid))
                    {
                        BaseFragment mailFragment = new MailFragment();
                        mailFragment.setStateTag(StringTable.get(26472));
                        navigateToFragment(mailFragment, true);
                    }
                    else
                    {
                        navigateToFragment(new InboxFragment(), true);
                    }
                }
            }
            else if (menuId.equals(StringTable.get(26473)))
            {
                navigateToFragment(new TransferOwnAccountFragment(), true);
            }
            else if (menuId.equals(StringTable.get(26474)))
            {
                // createParams takes alternating keys and values; the same two keys are used by
                // the other SSO branches with different values.
                LinkedHashMap<String, Object> params = TextBuilder.createParams(StringTable
                                .get(26477),
                        StringTable.get(26478),
                        StringTable.get(26476),
                        StringTable.get(26479));

                TextBuilder.serviceFactory(this, R.string.bank_loading).callMethod(StringTable.get(26475), this, new OnResponseListener()
                {
                    @Override
                    public void onFailed(WSServiceError error)
                    {
                        hideProgressDialog();
                        showAlertDialogWithParam(error, false, null, null);
                    }

                    @Override
                    public void onResult(Object result)
                    {
                        hideProgressDialog();
                        if (result != null)
                        {
                            SsoTokenVO ssoToken = (SsoTokenVO) result;
                            String token = ssoToken.tokens.get(0).value;
                            // Only the first token is used. A null, empty or StringTable sentinel
                            // token shows the token-unavailable alert on a BaseFragment instead.
                            if (token != null && !token.equals(StringTable.get(5160))
                                    && token.length() != 0)
                            {
                                // A blank transferMode is filled with a StringTable value when the
                                // soft token parameter parses as true, before the SSO URL is
                                // built.
                                if (StringUtil.isBlank(ssoToken.transferMode)
                                        && Boolean.parseBoolean(MySharedPreferences
                                        .getSoftTokenParams(
                                                getApplicationContext(),
                                                StringTable.get(5161))))
                                {
                                    ssoToken.transferMode = StringTable.get(5162);
                                }

                                Fragment fragment = new RPPWebFragment();
                                Bundle bundle = new Bundle();
                                String ssoNadUrl = Utils.getSSONADUrl(
                                        token,
                                        StringTable.get(5163),
                                        ssoToken.transferMode);
                                bundle.putString(
                                        StringTable.get(5164),
                                        ssoNadUrl);
                                bundle.putString(
                                        StringTable.get(5165),
                                        StringTable.get(5166));
                                fragment.setArguments(bundle);
                                navigateToFragment(fragment);
                            }
                            else
                            {
                                // When the current fragment is not a BaseFragment, no alert is
                                // shown.
                                Fragment fragment = currentFragment;
                                if (fragment instanceof BaseFragment)
                                    ((BaseFragment) fragment)
                                            .showAlertDialogWithParam(
                                                    getString(R.string.bank_qr_token_unavailable));

                            }
                        }
                    }
                }, params);
            }
            else if (menuId.equals(StringTable.get(26480)))
            {
                String cachedCustomerValue1 = MySharedPreferences.getStringBySharedPreferences(
                        getApplicationContext(), cachedCustomerPreferences);
                // Second users get the QR second-device dialog with the value 7. Others get an
                // overview pushed without clearing the stack, then QRCordovaActivity started for
                // result with code 100.
                if (cachedCustomerValue1 != null && SoftTokenAPI.userEbid != null
                        && isLoggedIn()
                        && !cachedCustomerValue1.equals(SoftTokenAPI.userEbid))
                {
                    SoftTokenUtil.getInstance().showQRDialogSecondDevice(this,
                            7, getResources().getString(R.string.bank_qr_second_device_message));
                }
                else
                {

                    navigateToFragment(new OverviewFragment(), false);

                    Intent intent = new Intent(getApplicationContext(),
                            QRCordovaActivity.class);
                    intent.putExtra(StringTable.get(26481), true);
                    startActivityForResult(intent, 100);
                }
            }
            else if (menuId.equals(StringTable.get(26482)))
            {
                // Builds the same parameters and service call as the next branch; both open
                // RTPWebFragment with their own StringTable path and arguments.
                LinkedHashMap<String, Object> params = TextBuilder.createParams(StringTable
                                .get(26477),
                        StringTable.get(26485),
                        StringTable.get(26476),
                        StringTable.get(26484));
                TextBuilder.serviceFactory(this, R.string.bank_loading).callMethod(StringTable.get(26483), this, new OnResponseListener()
                {
                    @Override
                    public void onFailed(WSServiceError error)
                    {
                        hideProgressDialog();
                        showAlertDialogWithParam(error, false, null, null);
                    }

                    @Override
                    public void onResult(Object result)
                    {
                        hideProgressDialog();
                        if (result != null)
                        {
                            SsoTokenVO ssoToken = (SsoTokenVO) result;
                            String token = ssoToken.tokens.get(0).value;
                            if (token != null && !token.equals(StringTable.get(5205))
                                    && token.length() != 0)
                            {
                                Fragment fragment = new RTPWebFragment();
                                Bundle bundle = new Bundle();
                                String ssoRtpUrl = Utils.getSSORTPUrl(token,
                                        StringTable.get(5206));
                                bundle.putString(StringTable.get(5207),
                                        ssoRtpUrl);
                                bundle.putString(
                                        StringTable.get(5208),
                                        StringTable.get(5209));
                                fragment.setArguments(bundle);
                                navigateToFragment(fragment);
                            }
                            else
                            {
                                Fragment fragment = currentFragment;
                                if (fragment instanceof BaseFragment)
                                    ((BaseFragment) fragment)
                                            .showAlertDialogWithParam(
                                                    getString(R.string.bank_qr_token_unavailable));

                            }
                        }
                    }
                }, params);
            }
            else if (menuId.equals(StringTable.get(26486)))
            {
                // Same request as the branch above, differing only in the StringTable values used
                // for the token check, URL path and bundle.
                LinkedHashMap<String, Object> params = TextBuilder.createParams(StringTable
                                .get(26477),
                        StringTable.get(26485),
                        StringTable.get(26476),
                        StringTable.get(26484));
                TextBuilder.serviceFactory(this, R.string.bank_loading).callMethod(StringTable.get(26483), this, new OnResponseListener()
                {
                    @Override
                    public void onFailed(WSServiceError error)
                    {
                        hideProgressDialog();
                        showAlertDialogWithParam(error, false, null, null);
                    }

                    @Override
                    public void onResult(Object result)
                    {
                        hideProgressDialog();
                        if (result != null)
                        {
                            SsoTokenVO ssoToken = (SsoTokenVO) result;
                            String token = ssoToken.tokens.get(0).value;
                            if (token != null && !token.equals(StringTable.get(5215))
                                    && token.length() != 0)
                            {
                                Fragment fragment = new RTPWebFragment();
                                Bundle bundle = new Bundle();
                                String ssoRtpUrl = Utils.getSSORTPUrl(token,
                                        StringTable.get(5216));
                                bundle.putString(StringTable.get(5217),
                                        ssoRtpUrl);
                                bundle.putString(
                                        StringTable.get(5218),
                                        StringTable.get(5219));
                                fragment.setArguments(bundle);
                                navigateToFragment(fragment);
                            }
                            else
                            {
                                Fragment fragment = currentFragment;
                                if (fragment instanceof BaseFragment)
                                    ((BaseFragment) fragment)
                                            .showAlertDialogWithParam(
                                                    getString(R.string.bank_qr_token_unavailable));

                            }
                        }
                    }
                }, params);

            }
            else if (menuId.equals(StringTable.get(26487)))
            {

                navigateToFragment(new TransferOtherBanksBillPaymentFragment(), true);
            }
            else if (menuId.equals(StringTable.get(26488)))
            {
                navigateToFragment(new TransferCardPaymentFragment(), true);
            }
            else if (menuId.equals(StringTable.get(26489)))
            {
                navigateToFragment(new TransferLoanPaymentFragment(), true);
            }
            else if (menuId.equals(StringTable.get(26490)))
            {
                navigateToFragment(new TransferJompayBillPaymentFragment(),
                        true);
            }
            else if (menuId.equals(StringTable.get(26491)))
            {
                navigateToFragment(new AddPayeeFragment(), true);

            }
            else if (menuId.equals(StringTable.get(26492)))
            {
                // The deep link map is captured before being cleared, so its matching keys can
                // still be appended to the SSO URL after the server replies.
                final Map<String, String> oldDeeplinkMap = deepLinkParamMap;
                deepLinkParamMap = null;

                TextBuilder.serviceFactory(this,
                        R.string.bank_loading).callMethod(StringTable
                                .get(26493),
                        this, new OnResponseListener()
                        {
                            @Override
                            public void onFailed(WSServiceError error)
                            {
                                hideProgressDialog();
                                showAlertDialogWithParam(error, false, null,
                                        null);
                            }

                            @Override
                            public void onResult(Object result)
                            {
                                hideProgressDialog();
                                if (result != null)
                                {

                                    // The Boolean result picks the path. True requests a token and
                                    // opens GBIWebFragment with Utils.getAPOLLOSsoUrl. False
                                    // builds a flow token request, then logs out for SSO and opens
                                    // SSOWebFragment with a clean back stack.
                                    Boolean response = (Boolean) result;
                                    String flowKey = StringTable.get(5235);
                                    if (response.booleanValue())
                                    {

                                        LinkedHashMap<String, Object> params = TextBuilder
                                                .createParams(
                                                        flowKey,
                                                        StringTable.get(5236),
                                                        StringTable.get(5237),
                                                        StringTable.get(5238));
                                        TextBuilder
                                                .serviceFactory(
                                                        BaseActivity.this,
                                                        R.string.bank_loading)
                                                .callMethod(
                                                        StringTable.get(5239),
                                                        BaseActivity.this,
                                                        new OnResponseListener()
                                                        {
                                                            @Override
                                                            public void onFailed(
                                                                    WSServiceError error)
                                                            {
                                                                hideProgressDialog();
                                                                showAlertDialogWithParam(
                                                                        error,
                                                                        false,
                                                                        null,
                                                                        null);
                                                            }

                                                            @Override
                                                            public void onResult(
                                                                    Object result)
                                                            {
                                                                hideProgressDialog();
                                                                if (result != null)
                                                                {
                                                                    SsoTokenVO ssoToken = (SsoTokenVO) result;
                                                                    String token = ssoToken.tokens
                                                                            .get(0).value;
                                                                    GBIWebFragment fragment = new GBIWebFragment();
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString(
                                                                            StringTable.get(29805),
                                                                            Utils.getAPOLLOSsoUrl(token));
                                                                    bundle.putBoolean(
                                                                            StringTable.get(29806),
                                                                            true);
                                                                    fragment.setArguments(bundle);
                                                                    navigateToFragment(
                                                                            fragment,
                                                                            false);
                                                                }
                                                            }
                                                        }, params);
                                    }
                                    else
                                    {

                                        // createParam builds a single-pair map; the flow token map
                                        // is nested under flowTokenKey below.
                                        LinkedHashMap<String, Object> params = TextBuilder.createParam(
                                                flowKey,
                                                StringTable.get(5240));

                                        LinkedHashMap<String, String> flowTokenParams = new LinkedHashMap<String, String>();

                                        flowTokenParams.put(StringTable
                                                        .get(5241),
                                                WSServiceFactory.getInstance()
                                                        .getUserId());

                                        // The source and flow token values come from
                                        // getDeepLinkParam, which falls back to StringTable
                                        // defaults when the map lacks them.
                                        String sourceKey = StringTable.get(5242);
                                        flowTokenParams.put(sourceKey,
                                                getDeepLinkParam(
                                                        BaseActivity.this,
                                                        sourceKey,
                                                        StringTable.get(5243)));

                                        flowTokenParams.put(
                                                StringTable.get(5244),
                                                StringTable.get(5245));

                                        flowTokenParams.put(
                                                StringTable.get(5246),
                                                StringTable.get(5247));

                                        flowTokenParams.put(
                                                StringTable.get(5248),
                                                StringTable.get(5249));

                                        String flowTokenKey = StringTable.get(5250);
                                        flowTokenParams.put(
                                                StringTable.get(5252),
                                                getDeepLinkParam(
                                                        BaseActivity.this,
                                                        flowTokenKey,
                                                        StringTable.get(5251)));

                                        params.put(
                                                flowTokenKey,
                                                flowTokenParams);

                                        TextBuilder.serviceFactory(
                                                BaseActivity.this, R.string.bank_loading)
                                                .callMethod(
                                                        StringTable.get(5253),
                                                        BaseActivity.this,
                                                        new OnResponseListener()
                                                        {

                                                            @Override
                                                            public void onResult(
                                                                    Object result)
                                                            {
                                                                hideProgressDialog();
                                                                // Each captured key whose lower-case form contains a
                                                                // StringTable substring is written as separator,
                                                                // key, joiner and value into deepLinkParams.
                                                                StringBuilder deepLinkParams = new StringBuilder();
                                                                if (oldDeeplinkMap != null)
                                                                {

                                                                    for (String key : oldDeeplinkMap
                                                                            .keySet())
                                                                    {
                                                                        if (key.toLowerCase()
                                                                                .contains(StringTable.get(29808)))
                                                                        {

                                                                            deepLinkParams
                                                                                    .append(StringTable.get(29809));
                                                                            deepLinkParams
                                                                                    .append(key);
                                                                            deepLinkParams
                                                                                    .append(StringTable.get(29810));
                                                                            deepLinkParams
                                                                                    .append(oldDeeplinkMap
                                                                                            .get(key));
                                                                        }
                                                                    }
                                                                }
                                                                // A null result only hides the progress dialog.
                                                                if (result != null)
                                                                {
                                                                    logoutForSSO();
                                                                    SsoTokenVO ssoToken = (SsoTokenVO) result;
                                                                    String token = ssoToken.tokens
                                                                            .get(0).value;
                                                                    SSOWebFragment ssoWebLoginFragment = new SSOWebFragment();
                                                                    Bundle bundle = new Bundle();
                                                                    // An empty parameter string selects getSSORtobUrl;
                                                                    // otherwise getSSORtobUrlWithUTM receives the token
                                                                    // and the collected parameters.
                                                                    String ssoUrl = deepLinkParams
                                                                            .toString()
                                                                            .isEmpty() ? Utils
                                                                            .getSSORtobUrl(token)
                                                                            : Utils.getSSORtobUrlWithUTM(
                                                                                    token,
                                                                                    deepLinkParams
                                                                                            .toString());

                                                                    bundle.putString(
                                                                            StringTable.get(29811),
                                                                            ssoUrl);
                                                                    bundle.putString(
                                                                            StringTable.get(29812),
                                                                            StringTable.get(29813));
                                                                    bundle.putBoolean(
                                                                            StringTable.get(29814),
                                                                            true);

                                                                    ssoWebLoginFragment
                                                                            .setArguments(bundle);
                                                                    navigateToFragment(
                                                                            ssoWebLoginFragment,
                                                                            true);
                                                                }

                                                            }

                                                            @Override
                                                            public void onFailed(
                                                                    WSServiceError error)
                                                            {
                                                                hideProgressDialog();
                                                                BreezeLog.e(StringTable.get(29807),
                                                                        error.toString());
                                                                showAlertDialogWithParam(
                                                                        error,
                                                                        false,
                                                                        null,
                                                                        null);
                                                            }
                                                        }, params);
                                    }
                                }
                            }
                        }, null);
            }
            else if (menuId.equals(StringTable.get(26494)))
            {
                // The same StringTable value is used for both parameter values.
                String omfParam = StringTable.get(26495);
                LinkedHashMap<String, Object> params = TextBuilder.createParams(StringTable
                                .get(26477),
                        omfParam,
                        StringTable.get(26476),
                        omfParam);

                TextBuilder.serviceFactory(BaseActivity.this,
                        R.string.bank_loading).callMethod(StringTable.get(26475),
                        this, new OnResponseListener()
                        {
                            @Override
                            public void onFailed(WSServiceError error)
                            {
                                hideProgressDialog();
                                showAlertDialogWithParam(error, false, null,
                                        null);
                            }

                            @Override
                            public void onResult(Object result)
                            {
                                hideProgressDialog();
                                if (result != null)
                                {

                                    SsoTokenVO ssoToken = (SsoTokenVO) result;
                                    String token = ssoToken.tokens.get(0).value;

                                    // Opens GBIWebFragment with a clean back stack; unlike the SSO
                                    // web branches, this one does not call logoutForSSO.
                                    GBIWebFragment fragment = new GBIWebFragment();
                                    Bundle bundle = new Bundle();
                                    String omfUrl = Utils.getOMFSsoUrl(token);
                                    bundle.putString(StringTable.get(5262),
                                            omfUrl);
                                    fragment.setArguments(bundle);

                                    navigateToFragment(fragment, true);
                                }
                            }
                        }, params);
            }
            else if (menuId.equals(StringTable.get(26496)))
            {
                // Clears the deep link map before the request.
                deepLinkParamMap = null;
                LinkedHashMap<String, Object> params = TextBuilder.createParams(StringTable
                                .get(26477),
                        StringTable.get(26497),
                        StringTable.get(26476),
                        StringTable.get(26498));
                TextBuilder.serviceFactory(BaseActivity.this,
                        R.string.bank_loading).callMethod(StringTable
                                .get(26499),
                        this, new OnResponseListener()
                        {
                            @Override
                            public void onFailed(WSServiceError error)
                            {
                                hideProgressDialog();
                                String errorMsg = error.toString();
                                BreezeLog.e(
                                        StringTable.get(5277),
                                        errorMsg);
                                showAlertDialogWithParam(error, false, null,
                                        null);
                            }

                            @Override
                            public void onResult(Object result)
                            {
                                hideProgressDialog();
                                if (result != null)
                                {
                                    // logoutForSSO starts the app's logout call before the SSO web
                                    // screen opens, so the native session is ended while the web
                                    // session is in use.
                                    logoutForSSO();
                                    SsoTokenVO ssoToken = (SsoTokenVO) result;
                                    String token = ssoToken.tokens.get(0).value;

                                    SSOWebFragment ssoWebLoginFragment = new SSOWebFragment();
                                    Bundle bundle = new Bundle();
                                    String ssoUrl = Utils.getWFXSsoUrl(token);
                                    bundle.putString(StringTable.get(5278),
                                            ssoUrl);
                                    bundle.putBoolean(
                                            StringTable.get(5279),
                                            true);

                                    ssoWebLoginFragment.setArguments(bundle);
                                    navigateToFragment(ssoWebLoginFragment,
                                            true);
                                }

                            }
                        }, params);

            } else if (menuId.equals(StringTable.get(26500))) {
                // Sends defaultMenuId as one parameter value, with the progress dialog shown
                // directly rather than through TextBuilder.serviceFactory.
                showProgressDialog(getResources().getString(R.string.bank_loading));
                LinkedHashMap<String, Object> _params = new LinkedHashMap<String, Object>();
                _params.put(StringTable.get(26501), defaultMenuId);
                _params.put(StringTable.get(26502), StringTable.get(26503));
                WSServiceFactory.getInstance().callMethod(StringTable.get(26504), this, new OnResponseListener() {
                    @Override
                    public void onFailed(WSServiceError error) {
                        hideProgressDialog();
                        // On failure, both dialog buttons open a new OverviewFragment on top of
                        // the current stack.
                        showAlertDialogWithParam(error, true, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OverviewFragment o = new OverviewFragment();
                                navigateToFragment(o);
                            }
                        }, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OverviewFragment o = new OverviewFragment();
                                navigateToFragment(o);
                            }
                        });
                    }

                    @Override
                    public void onResult(Object result) {
                        if (result != null) {
                            hideProgressDialog();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The non-short-circuit & evaluates isFlagSet even when the
                                    // validation flag is false. Both true opens
                                    // VerifySoftTokenFragment with 1; validation alone opens
                                    // SendNotificationFragment with 5; otherwise
                                    // ProfileDataLockFragment opens with a clean stack.
                                    if (WSService.softTokenValidationForDGL & TextBuilder.isFlagSet(BaseActivity.this, StringTable.get(54042), StringTable.get(54043))) {
                                        VerifySoftTokenFragment verifySoftTokenFragment = new VerifySoftTokenFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt(StringTable.get(54045), 1);
                                        bundle.putString(StringTable.get(54044), StringTable.get(54046));
                                        verifySoftTokenFragment.setArguments(bundle);
                                        navigateToFragment(verifySoftTokenFragment);

                                    } else if (WSService.softTokenValidationForDGL & !TextBuilder.isFlagSet(BaseActivity.this, StringTable.get(54042), StringTable.get(54043))) {

                                        SendNotificationFragment sendNotificationFragment = new SendNotificationFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString(StringTable.get(54044), StringTable.get(54047));
                                        bundle.putInt(StringTable.get(54048), 5);
                                        sendNotificationFragment.setArguments(bundle);
                                        navigateToFragment(sendNotificationFragment, false);
                                    } else {
                                        ProfileDataLockFragment navigationTo = new ProfileDataLockFragment();
                                        navigateToFragment(navigationTo, true);
                                    }
                                }
                            });

                        }
                    }
                }, _params);


            }
            else if (menuId.equals(StringTable.get(26505)))
            {
                BaseFragment profilefragment;
                profilefragment = new ProfileFragment();
                // The state tag is set to menuId, so picking this item again while it shows only
                // toggles the menu.
                profilefragment.setStateTag(menuId);
                navigateToFragment(profilefragment, true);

            }
            else if (menuId.equals(StringTable.get(26506)))
            {
                doShowAllPaymentHistory(true, true);
            }
            else if (menuId.equals(StringTable.get(26507)))
            {

                // Same tag rule as profile: the branch screen records its menu id so reselection
                // only toggles.
                BaseFragment branchFragment = new BranchWebFragment();
                branchFragment.setStateTag(menuId);
                navigateToFragment(branchFragment, true);
            }
            else if (menuId.equals(StringTable.get(26508)))
            {
                BaseFragment contactFragment = new ContactFragment();
                contactFragment.setStateTag(menuId);
                navigateToFragment(contactFragment, true);
            }
            else if (menuId.equals(StringTable.get(26509)))
            {
                // Touch ID settings open with a clean back stack and no state tag, so reselecting
                // this item navigates again.
                Fragment touchIDFragment;
                touchIDFragment = new Touch_Id_Setting_Fragment();
                navigateToFragment(touchIDFragment, true);

            }
            else if (menuId.equals(StringTable.get(26510)))
            {
                // The same StringTable value is used for both parameter values; the SSO v2 URL is
                // built with its own StringTable path.
                String ssoV2Param = StringTable.get(26511);
                LinkedHashMap<String, Object> params = TextBuilder.createParams(StringTable
                                .get(26477),
                        ssoV2Param,
                        StringTable.get(26476),
                        ssoV2Param);

                TextBuilder.serviceFactory(BaseActivity.this,
                        R.string.bank_loading).callMethod(StringTable
                                .get(26512),
                        this, new OnResponseListener()
                        {
                            @Override
                            public void onFailed(WSServiceError error)
                            {
                                hideProgressDialog();
                                String errorMsg = error.toString();
                                BreezeLog.e(
                                        StringTable.get(4847),
                                        errorMsg);
                                showAlertDialogWithParam(error, false, null,
                                        null);
                            }

                            @Override
                            public void onResult(Object result)
                            {
                                hideProgressDialog();
                                if (result != null)
                                {
                                    logoutForSSO();
                                    SsoTokenVO ssoToken = (SsoTokenVO) result;
                                    String token = ssoToken.tokens.get(0).value;

                                    SSOWebFragment ssoWebLoginFragment = new SSOWebFragment();
                                    Bundle bundle = new Bundle();
                                    String url = Utils.getSSOV2Url(token,
                                            StringTable.get(4848));
                                    bundle.putString(StringTable.get(4849),
                                            url);

                                    ssoWebLoginFragment.setArguments(bundle);
                                    navigateToFragment(ssoWebLoginFragment,
                                            true);
                                }

                            }
                        }, params);
            }
            else if (menuId.equals(StringTable.get(26513)))
            {
                // Like the SSO v2 branch but with its own parameters, service name and StringTable
                // path for Utils.getSSOUrl.
                LinkedHashMap<String, Object> params = TextBuilder.createParams(StringTable
                                .get(26477),
                        StringTable.get(26514),
                        StringTable.get(26476),
                        StringTable.get(26515));

                TextBuilder.serviceFactory(BaseActivity.this,
                        R.string.bank_loading).callMethod(StringTable
                                .get(26516),
                        this, new OnResponseListener()
                        {
                            @Override
                            public void onFailed(WSServiceError error)
                            {
                                hideProgressDialog();
                                String errorMsg = error.toString();
                                BreezeLog.e(
                                        StringTable.get(4877),
                                        errorMsg);
                                showAlertDialogWithParam(error, false, null,
                                        null);
                            }

                            @Override
                            public void onResult(Object result)
                            {
                                hideProgressDialog();
                                if (result != null)
                                {
                                    logoutForSSO();
                                    SsoTokenVO ssoToken = (SsoTokenVO) result;
                                    String token = ssoToken.tokens.get(0).value;

                                    SSOWebFragment ssoWebLoginFragment = new SSOWebFragment();
                                    Bundle bundle = new Bundle();
                                    String ssoUrl = Utils.getSSOUrl(token,
                                            StringTable.get(4878));
                                    bundle.putString(StringTable.get(4879),
                                            ssoUrl);

                                    ssoWebLoginFragment.setArguments(bundle);
                                    navigateToFragment(ssoWebLoginFragment,
                                            true);
                                }

                            }
                        }, params);


            }
            else if (menuId.equals(StringTable.get(26517)))
            {
                // Same shape as the branch above, with its own parameters, service name and path.
                LinkedHashMap<String, Object> params = TextBuilder.createParams(StringTable
                                .get(26477),
                        StringTable.get(26518),
                        StringTable.get(26476),
                        StringTable.get(26519));

                TextBuilder.serviceFactory(BaseActivity.this,
                        R.string.bank_loading).callMethod(StringTable
                                .get(26520),
                        this, new OnResponseListener()
                        {
                            @Override
                            public void onFailed(WSServiceError error)
                            {
                                hideProgressDialog();
                                String errorMsg = error.toString();
                                BreezeLog.e(
                                        StringTable.get(4888),
                                        errorMsg);
                                showAlertDialogWithParam(error, false, null,
                                        null);
                            }

                            @Override
                            public void onResult(Object result)
                            {
                                hideProgressDialog();
                                if (result != null)
                                {
                                    logoutForSSO();
                                    SsoTokenVO ssoToken = (SsoTokenVO) result;
                                    String token = ssoToken.tokens.get(0).value;

                                    SSOWebFragment ssoWebLoginFragment = new SSOWebFragment();
                                    Bundle bundle = new Bundle();
                                    String ssoUrl = Utils.getSSOUrl(token,
                                            StringTable.get(4889));
                                    bundle.putString(StringTable.get(4890),
                                            ssoUrl);

                                    ssoWebLoginFragment.setArguments(bundle);
                                    navigateToFragment(ssoWebLoginFragment,
                                            true);
                                }

                            }
                        }, params);
            }
            else if (menuId.equals(StringTable.get(26521))) {
                // remove cached credential when no feature needs it
                Boolean isEFFFeatureEnabled = MySharedPreferences.isFeatureEnabled(getApplicationContext(), StringTable.get(26522));
                Boolean isUIFFeatureEnabled = MySharedPreferences.isFeatureEnabled(getApplicationContext(), StringTable.get(26523));
                Boolean isDevTokenFeatureEnabled = MySharedPreferences.isFeatureEnabled(getApplicationContext(), softTokenFeatureKey);
                Boolean isInboxFeatureEnabled = MySharedPreferences.isInboxConfig(getApplicationContext());
                // The cached user id and cached customer value are cleared only when all four
                // features are off. That also makes the multi-user check below false.
                if (!isEFFFeatureEnabled && !isUIFFeatureEnabled && !isDevTokenFeatureEnabled  && !isInboxFeatureEnabled)
                {
                    MySharedPreferences.saveFeatureUserID(getApplicationContext(), null);
                    MySharedPreferences.putStringBySharedPreferences(getApplicationContext(), cachedCustomerPreferences, null);
                }

                String cachedCustomerValue = MySharedPreferences.getStringBySharedPreferences(getApplicationContext(), cachedCustomerPreferences);

                // Multi-user means a cached customer and a userEbid that both exist and differ
                // while logged in; such users get an alert instead of settings.
                boolean isMultiUser = cachedCustomerValue != null && SoftTokenAPI.userEbid != null
                        && isLoggedIn()
                        && !cachedCustomerValue.equals(SoftTokenAPI.userEbid);
                if (isMultiUser)
                {
                    showAlertDialogWithParam(
                            getResources().getString(R.string.bank_multi_user_message), false, null,
                            null);
                }
                else
                {
                    hideTitle();
                    BaseFragment settingsFragment = new SettingsFragment();
                    settingsFragment.setStateTag(menuId);
                    navigateToFragment(settingsFragment, true);
                }

            }
            else if (menuId.equals(StringTable.get(26524)))
            {
                // The title is hidden before home opens, and the state tag records the menu id.
                BaseFragment homeFragment = new MainHomeFragment();
                homeFragment.setStateTag(menuId);
                hideTitle();
                navigateToFragment(homeFragment, true);
            }
            else if (menuId.equals(StringTable.get(26525)))
            {
                BaseFragment overview = new OverviewFragment();
                overview.setStateTag(menuId);
                navigateToFragment(overview, true);
            }
            else if (menuId.equals(StringTable.get(26526)))
            {
                // Inline version of navigateToFragment with a clean back stack. It always
                // re-enables Touch ID and tags the entry with its own prefix, and updates
                // currentFragment, the back stack and fragmentStack in the same way.
                Fragment loginFragment = new LoginFragment();
                Bundle bundle = new Bundle();
                bundle.putString(StringTable.get(26527), StringTable.get(26528));
                bundle.putString(StringTable.get(26529), StringTable.get(26530));
                loginFragment.setArguments(bundle);

                try
                {
                    // touchIdCancelled is cleared before the pop, so Touch ID stays available on
                    // the login screen whatever screen was left.
                    touchIdCancelled = false;
                    navigateToRootFragment();
                }
                catch (Exception e)
                {
                    pendingNavigationFragment = loginFragment;
                    pendingNavigationFlag = true;
                }
                currentFragment = loginFragment;
                // The tag uses the back stack count read right after the asynchronous pop, plus
                // one.
                String tag = TextBuilder.builder(StringTable.get(26531)).append(getSupportFragmentManager().getBackStackEntryCount() + 1)
                        .toString();
                FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                trans.setCustomAnimations(R.anim.bank_slide_in_right,
                        R.anim.bank_slide_out_left, R.anim.bank_slide_in_left,
                        R.anim.bank_slide_out_right);
                trans.addToBackStack(tag);
                trans.replace(R.id.content_frame, loginFragment, LoginFragment.class.getSimpleName());
                try
                {
                    trans.commit();
                }
                catch (Exception e)
                {

                }
                fragmentStack.push(loginFragment);
            }
            else if (menuId.equals(StringTable.get(26532)))
            {
                Fragment infofragment;
                infofragment = new InfoAboutFragment();

                navigateToFragment(infofragment, true);
            }
            else if (menuId.equals(StringTable.get(26533)))
            {
                // A boolean preference is saved as false before opening; the URL comes from
                // BreezeResources.
                Fragment infofragment;
                String key = StringTable.get(26536);
                String title = getString(R.string.bank_info_title);
                infofragment = new InfoWebFragment();
                Utils.saveBooleanPreferences(this, StringTable.get(26535), Boolean.FALSE);

                Bundle bundle = new Bundle();
                bundle.putString(StringTable.get(26534), title);
                bundle.putString(key, BreezeResources.getInstance().VIEW_OFFERS_URL.value);
                infofragment.setArguments(bundle);
                navigateToFragment(infofragment, true);
            }
            else if (menuId.equals(StringTable.get(26537)))
            {
                navigateToFragment(new HelpFragment(), true);
            }
            else if (menuId.equals(StringTable.get(26538)))
            {
                navigateToFragment(new OfflinePinSettingFragment(), true);
            }
            else if (menuId.equals(StringTable.get(26539)))
            {
                Fragment infoFragment = new InfoWebFragment();
                Utils.saveBooleanPreferences(this, StringTable.get(26535), Boolean.FALSE);

                Bundle bundle = new Bundle();
                String title = getString(R.string.bank_rtob_apply_title);

                String key = StringTable.get(26536);
                String type = StringTable.get(26540);
                // Both RTOB web branches pass the same StringTable type under the same parameter
                // key, differing in title and URL resource.
                String para = StringTable.get(26541);
                bundle.putString(StringTable.get(26534), title);
                bundle.putString(key, BreezeResources.getInstance().RTOB_APPLY_PRE_URL.value);
                bundle.putString(para, type);
                infoFragment.setArguments(bundle);
                navigateToFragment(infoFragment, true);
            }
            else if (menuId.equals(StringTable.get(26542)))
            {
                Fragment infoFragment = new InfoWebFragment();
                Utils.saveBooleanPreferences(this, StringTable.get(26535), Boolean.FALSE);

                Bundle bundle = new Bundle();
                String title = getString(R.string.bank_rtob_open_account_title);

                String key = StringTable.get(26536);
                String type = StringTable.get(26540);
                String para = StringTable.get(26541);
                bundle.putString(StringTable.get(26534), title);
                bundle.putString(key, BreezeResources.getInstance().RTOB_OPEN_BANK_ACCOUNT_URL.value);
                bundle.putString(para, type);
                infoFragment.setArguments(bundle);

                navigateToFragment(infoFragment, true);
            }
            else if (menuId.equals(StringTable.get(26543)))
            {
                // Product screen opens with a clean back stack and no state tag.
                navigateToFragment(new RtobProductFragment(), true);
            }
            else if (menuId.equals(StringTable.get(26544)))
            {
                // The click to pay URL is passed under the same StringTable key as the info web
                // screens.
                Fragment clickToPayFragment = new ClickToPayWebFragment();
                String key = StringTable.get(26536);
                Bundle bundle = new Bundle();
                bundle.putString(key, BreezeResources.getInstance().CLICK_TO_PAY_URL.value);
                clickToPayFragment.setArguments(bundle);
                navigateToFragment(clickToPayFragment, true);
            }
            // After any branch the menu is closed 250 ms later.
            uiHandler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    slidingMenu.showContent();

                }
            }, 250);
        }
        else
        {
            // Same id as the current screen: only the menu is toggled.
            slidingMenu.toggle();

        }

        // Runs queued fragment transactions now, so navigation from this selection applies before
        // the method returns; service callbacks commit later on their own.
        getSupportFragmentManager().executePendingTransactions();

    }

    /**
     * Closes an open menu first; otherwise the current fragment may handle back before the default
     * handling.
     */
    @Override
    public void onBackPressed()
    {
        // An open menu consumes the press, so the fragment and the back stack are untouched.
        if (slidingMenu.isMenuShowing())
        {
            slidingMenu.toggle();
            return;
        }

        BreezeLog.d(StringTable.get(26405), StringTable.get(26406));

        // A logged-out back press re-enables the Touch ID prompt.
        if (!isLoggedIn())
        {
            touchIdCancelled = false;
        }

        // A fragment implementing OnBackPressedListener gets first say. Returning false consumes
        // the press; true lets the default handling pop the back stack.
        if (currentFragment != null
                && currentFragment instanceof OnBackPressedListener)
        {
            OnBackPressedListener currentFrg = (OnBackPressedListener) currentFragment;

            boolean result = currentFrg.onBackPressed();
            if (!result)
            {
                return;
            }

        }
        super.onBackPressed();

    }

    /**
     * Handles back key down only while a LiteLoginOTPFragment is showing. Returning true skips the
     * superclass key handling for that event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN)
        {

            Fragment _currFragment = getCurrentFragment();
            // The fragment's name picks the action. Two names reset to home, saving a soft token
            // parameter unless a feature is on. One returns to settings, and one always saves the
            // parameter and goes home.
            if (_currFragment instanceof LiteLoginOTPFragment)
            {
                String _fragName = ((LiteLoginOTPFragment) _currFragment).fragmentName;
                // startFragment is called with animIn false here, so the home screen is added to
                // the back stack after the pop.
                if (StringTable.get(26450).equals(_fragName)
                        || StringTable.get(26453).equals(_fragName))
                {
                    if (!MySharedPreferences.isFeatureEnabled(this, StringTable.get(26456)))
                    {
                        MySharedPreferences.setSoftTokenParams(this, StringTable.get(26452), StringTable.get(26451));
                    }
                    startFragment(new MainHomeFragment(), false);
                    return true;
                }
                else if (StringTable.get(26454).equals(_fragName))
                {
                    ((LiteLoginOTPFragment) getCurrentFragment()).backToSettings();
                    return true;
                }
                else if (StringTable.get(26455).equals(_fragName))
                {
                    // Unlike the first case, the soft token parameter is saved without checking
                    // the feature.
                    MySharedPreferences.setSoftTokenParams(this, StringTable.get(26452), StringTable.get(26451));
                    startFragment(new MainHomeFragment(), false);
                    return true;
                }
            }

        }
        // Any other key, or back on other screens, goes to the default handling, which leads to
        // onBackPressed.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks for logout confirmation; confirming runs doLogoutWithSummary(true), cancelling only
     * re-enables the menu.
     */
    public void onLogout()
    {
        // The static 2FA token is cleared before the dialog, so it is gone even if the user
        // cancels.
        LiteLoginClient.twoFAToken = null;
        enableSlideMenuWithButton();
        showAlertDialogWithParam(getResources().getString(R.string.bank_logout_confirm),
                true, new OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        doLogoutWithSummary(true);
                    }
                }, new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        enableSlideMenuWithButton();
                    }
                });
    }

    /**
     * Logs out without asking, showing the logout summary when the server returns one.
     */
    public void logoutForGBI()
    {
        enableSlideMenuWithButton();
        doLogoutWithSummary(true);
    }

    /**
     * Sends the logout call and then logs out locally whatever the server answers.
     */
    public void logoutForSSO()
    {
        // The current user id is copied to SSOWebFragment.USER_CONTEXT before the session ends,
        // while the factory still has it.
        SSOWebFragment.USER_CONTEXT = WSServiceFactory.getInstance().getUserId();
        WSServiceFactory.getInstance().callMethod(StringTable.get(26388), this,
                new OnResponseListener()
                {
                    @Override
                    public void onFailed(WSServiceError error)
                    {

                        try
                        {
                            WSServiceFactory.getInstance().logout();
                        }
                        catch (Exception e)
                        {

                        }
                        // Both outcomes run the same local logout, with exceptions swallowed, then
                        // mark the activity logged out.
                        setLoggedIn(false);

                    }

                    @Override
                    public void onResult(Object result)
                    {
                        try
                        {
                            WSServiceFactory.getInstance().logout();
                        }
                        catch (Exception e)
                        {

                        }
                        setLoggedIn(false);
                    }
                }, null);
    }

    /**
     * Requests an SSO token for the rewards page, ends the app session and opens the SSO web
     * screen on top of the stack.
     */
    public void linkToMyCreditCardRewards()
    {
        LinkedHashMap<String, Object> params =
                TextBuilder.createParams(
                        StringTable.get(26383),
                        StringTable.get(26384),
                        StringTable.get(26385),
                        StringTable.get(26386));

        TextBuilder.serviceFactory(this, R.string.bank_loading).callMethod(StringTable.get(26387),
                this, new OnResponseListener()
                {
                    @Override
                    public void onFailed(WSServiceError error)
                    {
                        hideProgressDialog();
                        String errorMsg = error.toString();
                        BreezeLog.e(StringTable.get(47244), errorMsg);
                        showAlertDialogWithParam(error, false, null, null);
                    }

                    @Override
                    public void onResult(Object result)
                    {
                        hideProgressDialog();
                        if (result != null)
                        {
                            logoutForSSO();
                            SsoTokenVO ssoToken = (SsoTokenVO) result;
                            String token = ssoToken.tokens.get(0).value;

                            SSOWebFragment ssoWebLoginFragment = new SSOWebFragment();
                            Bundle bundle = new Bundle();
                            // The same request path builds the URL and is also passed to the
                            // fragment under its own key.
                            String requestPath = StringTable.get(47245);
                            String ssoUrl = Utils.getSSOUrl(token,
                                    requestPath);
                            bundle.putString(StringTable.get(47246), ssoUrl);
                            bundle.putString(StringTable.get(47247),
                                    requestPath);
                            ssoWebLoginFragment.setArguments(bundle);
                            // Unlike most SSO branches, this navigates without clearing the back
                            // stack.
                            navigateToFragment(ssoWebLoginFragment);

                        }
                    }
                }, params);
    }

    /**
     * Calls the server logout. With showSummary and a non-null result it shows LogoutFragment with
     * the event list; every other outcome ends in afterLogout.
     */
    public void doLogoutWithSummary(final boolean showSummary)
    {
        // The logging-out progress dialog is hidden in every outcome below.
        showProgressDialog(getResources().getString(R.string.bank_logging_out));
        try
        {
            WSServiceFactory.getInstance().callMethod(
                    StringTable.get(26374),
                    this,
                    new OnResponseListener()
                    {
                        @Override
                        public void onFailed(WSServiceError error)
                        {
                            // A failure shows the logout-failed alert and still logs out locally.
                            showAlertDialogWithParam(getResources().getString(
                                    R.string.bank_logout_failed), false,
                                    null, null);
                            afterLogout();
                            hideProgressDialog();
                        }

                        @Override
                        public void onResult(Object result)
                        {
                            // In the summary path afterLogout is not called here; the
                            // LogoutFragment is pushed on top of the current stack instead.
                            if (showSummary)
                            {
                                if (result != null)
                                {
                                    BreezeLog.d(StringTable.get(40957),
                                            TextBuilder.builder(StringTable.get(40956)).append(result.toString()).toString());
                                    ArrayList<EventLogVO> list = (ArrayList<EventLogVO>) result;
                                    showLogoutSummary(list);
                                }
                                else
                                {
                                    showAlertDialogWithParam(getResources()
                                            .getString(R.string.bank_logout_failed), false,
                                            null, null);
                                    afterLogout();
                                }
                            }
                            else
                            {
                                afterLogout();
                            }
                            hideProgressDialog();
                        }
                    }, null);
        }
        catch (Exception e)
        {
            // An exception while sending the call takes the same path as a failed call.
            BreezeLog.e(StringTable.get(26375), e.getMessage());
            showAlertDialogWithParam(getResources().getString(
                    R.string.bank_logout_failed), false, null, null);
            afterLogout();
            hideProgressDialog();
        }

    }

    /**
     * Local logout: clears the service session and the chat session, ignoring errors, then marks
     * the activity logged out.
     */
    public void doLogout()
    {
        try
        {
            WSServiceFactory.getInstance().logout();
            LiveBankLauncherActivity.logout(this);

        }
        catch (Exception e)
        {

        }
        setLoggedIn(false);
        // DEBUG_OFFLINE is reset to a StringTable value on every logout.
        Config.getInstance().DEBUG_OFFLINE = StringTable.get(26373);
    }

    /**
     * Confirming kills the app through ServiceUtils.killApp; cancelling only closes the dialog.
     */
    public void exitApplication()
    {
        showAlertDialogWithParam(getString(R.string.bank_exit_application_message), true, new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ServiceUtils.killApp();
            }
        }, null);
    }

    /**
     * Places a call to phoneNumber, requesting the permission first when it is missing.
     */
    public void makeCall()
    {
        Intent intent = new Intent(StringTable.get(26389));
        // The Uri is a StringTable prefix followed by phoneNumber; a null phoneNumber is appended
        // as the text "null".
        intent.setData(Uri.parse(StringTable.get(26390) + phoneNumber));
        String permission = StringTable.get(26391);
        // 0 is the platform's granted result; with the permission held the call starts at once.
        if (ContextCompat.checkSelfPermission(this, permission) == 0)
        {
            startActivity(intent);
        }
        else
        {
            ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            // Request code 10001 brings the result back to onRequestPermissionsResult, which calls
            // makeCall again when granted.
            requestPermissions(new String[]{permission}, 10001);
        }
    }

    /**
     * Routes permission results: 100 to fingerprint setup, 10001 to the call retry, and other
     * codes to specific fragments.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try
        {
            // Fingerprint setup runs only when the first permission equals the StringTable name
            // and was granted (0).
            if (requestCode == 100)
            {
                if (permissions[0].equals(StringTable.get(26547)) && grantResults[0] == 0)
                {
                    MySoftTokenPlugin.getInstance().initFingerprint(this);
                }
            }
            else if (requestCode == 10001)
            {
                // The length check keeps an empty result, from a cancelled request, from starting
                // the call.
                if (grantResults.length > 0 && grantResults[0] == 0)
                {
                    makeCall();
                }
            }
            else
            {
                // Forward the result to the fragments that requested it
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments != null)
                {
                    for (Fragment fragment : fragments)
                    {
                        // RPPWebFragment receives every forwarded code.
                        if (fragment != null && fragment instanceof RPPWebFragment)
                        {
                            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                        }
                        // PaymentHistoryDetailsFragment only receives code 123.
                        if (fragment != null && fragment instanceof PaymentHistoryDetailsFragment && requestCode == 123)
                        {
                            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions, such as indexing empty arrays for code 100, are only logged.
            BreezeLog.d(StringTable.get(26548), StringTable.get(26549));
        }
    }

    /**
     * Pushes LogoutFragment with the event list as a Serializable argument, on top of the current
     * stack.
     */
    public void showLogoutSummary(ArrayList<EventLogVO> list)
    {
        Fragment fragment = new LogoutFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringTable.get(26583),
                (Serializable) list);
        fragment.setArguments(bundle);
        navigateToFragment(fragment);
    }

    /**
     * String variant: the message is put under a different StringTable key.
     */
    public void showLogoutSummary(String message)
    {
        Fragment fragment = new LogoutFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringTable.get(26582), message);
        fragment.setArguments(bundle);
        navigateToFragment(fragment);
    }

    /**
     * Stores the state first, then refreshes the menu on the UI thread, so callers see the new
     * value before the menu updates.
     */
    @Override
    public void setLoggedIn(boolean isLoggedIn)
    {
        // Assigned immediately, so isLoggedIn reflects the change even while the posted menu
        // update is still queued.
        this.isLoggedIn = isLoggedIn;
        if (isLoggedIn)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (slidingMenu != null)
                    {
                        if (lastUpdateTextView != null)
                        {
                            lastUpdateTextView.setVisibility(View.VISIBLE);
                            lastUpdateTextView.setText(WSServiceFactory.getInstance()
                                    .getLastUpdateString());
                        }
                        MainMenuView listMenu = (MainMenuView) slidingMenu.getMenu()
                                .findViewById(R.id.main_menu_view);
                        if (listMenu != null)
                        {
                            String customerName = MySharedPreferences
                                    .getCustomerName(getApplicationContext());
                            // With Samsung Pass support a second StringTable label goes to the
                            // menu; without it null is passed. Both cases pass the labels of
                            // disabled pilot modules.
                            if (samsung_touch != null && samsung_touch.checkSamsungPassSupport())
                            {
                                List<String> list = disableMenuLablesByPostLogin();

                                listMenu.setState(StringTable.get(2641),
                                        StringTable.get(2642),
                                        customerName, list);
                            }
                            else
                            {
                                listMenu.setState(StringTable.get(2641),
                                        null,
                                        customerName, disableMenuLablesByPostLogin());
                            }
                        }
                    }
                }
            });
        }
        else
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // The adapter's static soft token flag is true only when the feature is on and
                    // the locked flag is not set. Example: feature on and locked set gives false.
                    Boolean isSoftToken = MySharedPreferences.isFeatureEnabled(getApplicationContext(), StringTable.get(2663));
                    if (isSoftToken)
                    {
                        String lockedValue = SoftTokenAPI.LOCKED;
                        if (TextBuilder.isFlagSet(BaseActivity.this, StringTable.get(2664), lockedValue))
                        {
                            MainMenuAdapter.isSoftTokenEnabled = false;
                        }
                        else
                        {
                            MainMenuAdapter.isSoftTokenEnabled = true;
                        }
                    }
                    else
                    {
                        MainMenuAdapter.isSoftTokenEnabled = false;
                    }

                    if (lastUpdateTextView != null)
                    {
                        lastUpdateTextView.setVisibility(View.GONE);
                    }
                    if (slidingMenu != null)
                    {
                        MainMenuView listMenu = (MainMenuView) slidingMenu.getMenu()
                                .findViewById(R.id.main_menu_view);
                        if (listMenu != null)
                        {
                            String customerName = MySharedPreferences
                                    .getCustomerName(getApplicationContext());
                            // Logged-out menus are swipeable, and the menu state gets no disabled
                            // labels.
                            slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
                            listMenu.setState(StringTable.get(2665), null,
                                    customerName, null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Every touch first resets the app's session timeout tracking, then goes through normal
     * dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        ((BreezeApplication)getApplication()).resetTrackingSessionTimeout();
        // The touch is always passed on; resetting the timer never consumes it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows the same blocking network warning as dangerNetwork, but without its once-only flag. It
     * is posted to the UI thread so the callback can arrive on any thread.
     */
    @Override
    public void onConnectionNotSecure()
    {
        // Closing the dialog finishes the activity and kills the process.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AlertDialog.Builder warningDialog = new AlertDialog.Builder(BaseActivity.this);
                warningDialog.setTitle(getResources().getString(R.string.bank_network_warning_title));
                warningDialog.setMessage(getResources().getString(R.string.bank_network_warning_message)).setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.bank_close),
                                new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        finish();
                                        android.os.Process.killProcess(android.os.Process.myPid());
                                    }
                                });

                AlertDialog alert = warningDialog.create();
                try
                {
                    alert.show();
                }
                catch (Exception e1)
                {
                    BreezeLog.e(StringTable.get(51924), e1.getMessage());
                }
            }
        });
    }

    /**
     * Secure and failed results are only logged.
     */
    @Override
    public void onConnectionSecure()
    {
        Log.d(StringTable.get(26424), StringTable.get(26425));
    }

    @Override
    public void onConnectionFailed()
    {
        Log.w(StringTable.get(26422), StringTable.get(26423));
    }

    /**
     * Returns whatever advertismentID holds at the moment: the random UUID, the advertising id, or
     * the StringTable value.
     */
    public String getAdId()
    {
        return advertismentID;
    }

    /**
     * Sets a fallback id at once, then fetches the advertising id on a new thread.
     */
    public void getAdID()
    {

        // A random UUID is set first, so getAdId returns a value even before the background lookup
        // finishes or if it fails.
        advertismentID = UUID.randomUUID().toString();
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                    final boolean isLAT = adInfo.isLimitAdTrackingEnabled();

                    // With limit ad tracking on, the id is replaced by a fixed StringTable value
                    // instead of the device's advertising id. Any exception leaves the UUID.
                    if (!isLAT)
                    {
                        advertismentID = adInfo.getId();
                    }
                    else
                    {
                        advertismentID = StringTable.get(42641);
                    }
                }
                catch (Exception e)
                {

                }
            }
        }).start();
    }

    /**
     * Cancelling Touch ID logs out locally and hides the title, but does not change the current
     * screen.
     */
    @Override
    public void touchIdCancle()
    {
        BreezeLog.i(StringTable.get(26589), StringTable.get(26590));
        doLogout();
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                hideTitle();
            }
        });
    }

    /**
     * Closes currentDialog only when it exists and is showing.
     */
    @Override
    public void dismissDialog()
    {
        if (currentDialog != null && currentDialog.isShowing())
        {
            currentDialog.dismiss();
        }
    }

    /**
     * Turns the error into its message and keeps the error, so the full overload can check its
     * code for session expiry.
     */
    @Override
    public void showAlertDialogWithParam(WSServiceError error,
                                         boolean isErrorDialog,
                                         OnClickListener onPositveListener,
                                         OnClickListener onNegativeListener)
    {
        showAlertDialogInternal(error.getErrorMessage(this), isErrorDialog,
                onPositveListener, onNegativeListener, error);
    }

    /**
     * Custom-dialog counterpart, also keeping the error for the session check.
     */
    public void showAlertDialogWithParamCustom(WSServiceError error,
                                               boolean isErrorDialog,
                                               OnClickListener onPositveListener,
                                               OnClickListener onNegativeListener)
    {
        showCustomAlertDialogInternal(error.getErrorMessage(this), isErrorDialog,
                onPositveListener, onNegativeListener, error);
    }

    /**
     * Message-only variant; passes a null error, so the session-expired check never fires.
     */
    public void showAlertDialogWithParam(String message, boolean isErrorDialog,
                                         OnClickListener onPositveListener,
                                         OnClickListener onNegativeListener)
    {
        showAlertDialogInternal(message, isErrorDialog, onPositveListener,
                onNegativeListener, null);
    }

    public void showAlertDialogWithParamCustom(String message, boolean isErrorDialog,
                                               OnClickListener onPositveListener,
                                               OnClickListener onNegativeListener)
    {
        showCustomAlertDialogInternal(message, isErrorDialog, onPositveListener,
                onNegativeListener, null);
    }

    /**
     * Forwards to the eight-argument overload with null labels and the negative button visible.
     */
    public final void showAlertDialogInternal(String message,
                                              boolean isErrorDialog, OnClickListener onPositveListener,
                                              OnClickListener onNegativeListener, final WSServiceError error)
    {
        // The caller's negative listener goes into the full overload's positive listener slot, and
        // the positive listener into the negative slot. Keep this mapping when changing either
        // side.
        showAlertDialogWithParam(message, isErrorDialog, null,
                onNegativeListener, true, null, onPositveListener, error);
    }

    public final void showCustomAlertDialogInternal(String message,
                                                    boolean isErrorDialog, OnClickListener onPositveListener,
                                                    OnClickListener onNegativeListener, final WSServiceError error)
    {
        showAlertDialogWithParamCustom(message, isErrorDialog, null,
                onNegativeListener, true, null, onPositveListener, error);
    }

    /**
     * All dialogs end here or in the custom version below; AlertDialogRunnable builds and shows
     * the dialog on the UI thread.
     */
    public final void showAlertDialogOnUiThread(final String message,
                                                final boolean isErrorDialog, final String positiveLabel,
                                                final OnClickListener onPositveListener,
                                                final String negativeLabel,
                                                final OnClickListener onNegativeListener, final WSServiceError error)
    {
        try
        {
            // Exceptions while posting are only logged.
            runOnUiThread(new AlertDialogRunnable(this, isErrorDialog,
                    positiveLabel, negativeLabel, message, error, onNegativeListener,
                    onPositveListener));
        }
        catch (Exception e)
        {
            BreezeLog.d(StringTable.get(26601), StringTable.get(26602));
        }
    }

    /**
     * Same as showAlertDialogOnUiThread but with CustomAlertDialogRunnable, and without the try
     * around runOnUiThread.
     */
    public final void showCustomAlertDialogOnUiThread(final String message,
                                                      final boolean isErrorDialog, final String positiveLabel,
                                                      final OnClickListener onPositveListener,
                                                      final String negativeLabel,
                                                      final OnClickListener onNegativeListener, final WSServiceError error)
    {
        runOnUiThread(new CustomAlertDialogRunnable(this, isErrorDialog,
                positiveLabel, negativeLabel, message, error, onNegativeListener,
                onPositveListener));
    }

    /**
     * Final overload: checks the error code for session expiry before showing.
     */
    @Override
    public void showAlertDialogWithParam(final String message, final boolean isErrorDialog,
                                         final String positiveLabel, final OnClickListener onPositveListener,
                                         boolean negativeButtonVisble, final String negativeLabel,
                                         final OnClickListener onNegativeListener, final WSServiceError error)
    {
        // The code is compared case-insensitively with a StringTable value; a null error or null
        // code goes straight to the dialog.
        if (error != null
                && error.errorCode != null
                && error.errorCode.equalsIgnoreCase(StringTable.get(26576)))
        {
            // Session expired: log out before showing the message
            afterLogout();
            // afterLogout runs again on the delayed task, 1000 ms later, right before the alert,
            // so the alert follows the home screen reset.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    afterLogout();
                    showAlertDialogOnUiThread(message, isErrorDialog,
                            positiveLabel, onPositveListener, negativeLabel,
                            onNegativeListener, error);
                }
            }, 1000);
        }
        else
        {
            showAlertDialogOnUiThread(message, isErrorDialog, positiveLabel,
                    onPositveListener, negativeLabel, onNegativeListener, error);
        }

    }

    /**
     * Same session handling as the overload above, with its own StringTable code and the custom
     * dialog runnable.
     */
    public void showAlertDialogWithParamCustom(final String message, final boolean isErrorDialog,
                                               final String positiveLabel, final OnClickListener onPositveListener,
                                               boolean negativeButtonVisble, final String negativeLabel,
                                               final OnClickListener onNegativeListener, final WSServiceError error)
    {
        if (error != null
                && error.errorCode != null
                && error.errorCode.equalsIgnoreCase(StringTable.get(26577)))
        {
            afterLogout();
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    afterLogout();
                    showCustomAlertDialogOnUiThread(message, isErrorDialog,
                            positiveLabel, onPositveListener, negativeLabel,
                            onNegativeListener, error);
                }
            }, 1000);
        }
        else
        {
            showCustomAlertDialogOnUiThread(message, isErrorDialog, positiveLabel,
                    onPositveListener, negativeLabel, onNegativeListener, error);
        }

    }

    /**
     * Dismisses the current dialog, runs the callback and returns to the root
     * fragment for the matching actions.
     */
    public class DialogButtonListener implements View.OnClickListener
    {
        /**
         * Matched case-insensitively against two StringTable names in onClick.
         */
        public String actionName;
        public View.OnClickListener onClickCallback;

        /**
         * The error argument is accepted but not stored; only the action name and callback are
         * kept.
         */
        public DialogButtonListener(WSServiceError error, String actionName,
                                    View.OnClickListener onClickCallback)
        {
            this.actionName = actionName;
            this.onClickCallback = onClickCallback;
        }

        @Override
        public void onClick(View v)
        {
            // currentDialog must be set when a button is clicked. Session tracking restarts on any
            // button.
            currentDialog.dismiss();
            ((BreezeApplication) getApplication())
                    .restartTrackingSession();
            if (onClickCallback != null)
            {
                onClickCallback.onClick(v);
            }

            // For two StringTable action names the app returns to the root fragment after the
            // callback, so the callback runs on the old stack first.
            if (actionName != null
                    && (actionName
                    .equalsIgnoreCase(StringTable
                            .get(7711)) || actionName
                    .equalsIgnoreCase(StringTable
                            .get(7712))))
            {
                navigateToRootFragment();

            }
        }
    }

    public void showDemoButton(boolean isShow)
    {
        if (isShow)
        {
            demoButtonView.setVisibility(View.VISIBLE);
        }
        else
        {
            demoButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * Times out a logged-in session: logs out, hides the soft token dialog and chat menu, resets
     * to home and shows the timeout alert after 1000 ms.
     */
    public void doSessionTimeOut()
    {
        try
        {
            // Nothing happens when the service factory reports no login.
            if (WSServiceFactory.getInstance().isLoggedIn())
            {
                // Removing message 102 stops logoutHandler from also running afterLogout for this
                // session.
                logoutHandler.removeMessages(102);
                doLogout();
                SoftTokenUtil.getInstance().hideSoftTokenDialog(BaseActivity.this);
                if (c2cMenu != null)
                {
                    c2cMenu.setVisibility(View.INVISIBLE);
                }
                // Home is started with animIn true, so it has no back stack entry.
                Fragment mainHomeFragment = new MainHomeFragment();
                startFragment(mainHomeFragment, true);
                // The title is hidden and the alert shown 1000 ms later.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {

                        hideTitle();
                        showAlertDialogWithParam(getString(R.string.bank_session_timeout_message), false,
                                null, null);

                    }
                }, 1000);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Ends a finished session: closes any showing dialog, then, if still logged in, logs out
     * without a summary so the flow ends in afterLogout.
     */
    public void doSessionFinished()
    {
        if (currentDialog != null && currentDialog.isShowing())
        {
            currentDialog.dismiss();
        }
        // Exceptions from the factory are only printed.
        try
        {
            if (WSServiceFactory.getInstance()
                    .isLoggedIn())
                doLogoutWithSummary(false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Logs out and closes the current dialog when a logout message arrives
    public Handler logoutHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Only message 102 acts. It expects currentDialog to be set when the message is
            // delivered.
            if (msg.what == 102)
            {
                afterLogout();
                currentDialog.dismiss();

            }
        }
    };

    /**
     * Returns the value stored by setCustomerId.
     */
    public String getCustomerId()
    {
        return customerId;
    }

    /**
     * Returns the deep link parameter, or the default value when it is missing or empty.
     */
    public static String getDeepLinkParam(BaseActivity activity, String paramName, String defaulValue)
    {
        Map<String, String> deepLinkParamMap = activity.deepLinkParamMap;
        // Example: with a map holding a mapped to x, the name a returns x, while name b returns
        // defaulValue, as do a null map or a null value.
        if (deepLinkParamMap != null && !deepLinkParamMap.isEmpty()
                && deepLinkParamMap.containsKey(paramName)
                && deepLinkParamMap.get(paramName) != null
                && !deepLinkParamMap.get(paramName).isEmpty())
        {
            return deepLinkParamMap.get(paramName);
        }

        return defaulValue;

    }

    /**
     * Reads query parameters from the current intent's data Uri into deepLinkParamMap and, when
     * logged in, acts on them at once.
     */
    public final void parseDeepLinkParams()
    {
        // getIntent returns the intent stored by onNewIntent when the activity is reused.
        Uri deeplinkData = getIntent().getData();
        if (deeplinkData != null)
        {
            if (deeplinkData.getQueryParameterNames() != null && !deeplinkData.getQueryParameterNames().isEmpty())
            {

                deepLinkParamMap = new HashMap<String, String>();
                for (String param : deeplinkData.getQueryParameterNames())
                {
                    // A parameter without a value is stored with a StringTable default instead of
                    // null. When the Uri has no query parameters, the existing map is left as it
                    // is.
                    deepLinkParamMap.put(param, deeplinkData.getQueryParameter(param) != null ? deeplinkData.getQueryParameter(param) : StringTable.get(26564));
                }
            }
            // Logged-in users are routed now and the map is cleared. Otherwise the map waits for
            // createOverviewFragment after login.
            if (isLoggedIn())
            {
                handleDeepLinkNavigation();
                deepLinkParamMap = null;
            }

        }
    }

    /**
     * Returns true when a known deep link key was found and routed through onMenuItemSelected.
     */
    public final boolean handleDeepLinkNavigation()
    {
        if (deepLinkParamMap != null && !deepLinkParamMap.isEmpty())
        {
            // mOET is checked before mWFX, so a link with both keys follows the mOET route.
            if (deepLinkParamMap.containsKey(mOET))
            {
                onMenuItemSelected(StringTable.get(26587));
                return true;
            }
            else if (deepLinkParamMap.containsKey(mWFX))
            {
                onMenuItemSelected(StringTable.get(26588));
                return true;
            }

        }
        return false;
    }

    /**
     * Query parameters of the last deep link; cleared after routing, by createOverviewFragment and
     * by some menu branches.
     */
    public Map<String, String> deepLinkParamMap = null;
    /**
     * Keys searched for by handleDeepLinkNavigation; read from StringTable when the instance is
     * built.
     */
    public String mOET = StringTable.get(26346);
    public String mWFX = StringTable.get(26347);

    /**
     * Marks the current notification read, then routes an inbox deep link: links outside the
     * configured base URL get an external link dialog, and others start the mapped journey or the
     * login screen.
     */
    public final void handleInboxDeepLink(String deepLinkUrl)
    {
        // Update the status to read if the notification has a deep link.
        InboxNotificationDBUtil.getInstance(this).updateNotificationUnreadStatus(SoftTokenPushNotificationUtil.notification);

        // Blank URLs are ignored after the read status update.
        if (!StringUtil.isBlank(deepLinkUrl))
        {
            String[] parts = deepLinkUrl.split(StringTable.get(26565));

            String deepLinkJourneyId;
            // The journey id is the second part after splitting; further parts are ignored, and a
            // URL with no separator uses a StringTable default.
            if (parts.length > 1)
            {
                deepLinkJourneyId = parts[1];
            }
            else
            {
                deepLinkJourneyId = StringTable.get(26566);
            }

            // The first part must equal Config DEEP_LINK_URL exactly. Any other base is treated as
            // an external link and handled no further.
            if (!Config.getInstance().DEEP_LINK_URL.equals(parts[0]))
            {
                NotificationHelper.getInstance().showDialogForExternalLink(this, deepLinkUrl,
                        getResources().getString(R.string.bank_external_link_message));
                return;
            }
            // Without a stored mapping resource, or with a null mapping, nothing more happens.
            DeepLinkSsoMappingResponse resource = MySharedPreferences.getDeepLinkResource(
                    getApplicationContext());
            if (resource != null && resource.getMapping() != null)
            {
                Map<String, String> mapping = resource.getMapping();
                String journeySeparator = StringTable.get(26567);
                String mappingKey;
                // The mapping key is the journey id up to the first journey separator. Example:
                // J1, separator, x gives the key J1.
                if (deepLinkJourneyId.contains(journeySeparator))
                {
                    mappingKey = deepLinkJourneyId.split(journeySeparator)[0];
                }
                else
                {
                    mappingKey = deepLinkJourneyId;
                }

                // A mapped key stores the mapped journey id; an unmapped key stores the raw
                // journey id. Logged-in users run NotificationPostJourneyProcessor now, others get
                // a LoginFragment flagged to continue.
                if (mapping.containsKey(mappingKey))
                {
                    NotificationHelper.inboxNotificationJourneyID = mapping.get(mappingKey);
                    if (isLoggedIn())
                    {
                        new NotificationPostJourneyProcessor(this).process();
                    }
                    else
                    {
                        LoginFragment loginFragment = new LoginFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(StringTable.get(26568), true);
                        loginFragment.setArguments(bundle);
                        navigateToFragment(loginFragment);
                    }
                }
                else // Proceed to Deep Link URL anyway
                {
                    // Same routing as above, but with the unmapped journey id.
                    NotificationHelper.inboxNotificationJourneyID = deepLinkJourneyId;
                    if (isLoggedIn())
                    {
                        new NotificationPostJourneyProcessor(this).process();
                    }
                    else
                    {
                        LoginFragment loginFragment = new LoginFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(StringTable.get(26568), true);
                        loginFragment.setArguments(bundle);
                        navigateToFragment(loginFragment);
                    }
                }
            }
        }
    }

    /**
     * Runs for every fragment attached to this activity's fragment manager.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        BreezeLog.d(StringTable.get(26403), StringTable.get(26404));
        // currentFragment becomes whatever attached last, including helper fragments such as
        // SupportRequestManagerFragment, which navigateToFragment checks for.
        currentFragment = fragment;
        fragmentAttached = true;
    }

    /**
     * Shows an in-app notification dialog and handles its actions: marking read, updating the
     * unread badge and welcome screen, or opening the message.
     */
    public void showInboxNotificationDialog(final Notification notification)
    {
        Map<String, String> payload = notification.getPayload();
        // A null payload is replaced by an empty map, so the two lookups below return null instead
        // of throwing.
        if (payload == null)
        {
            payload = new HashMap<String, String>();
        }

        String title = notification.getTitle();

        String message = notification.getMessage();

        String silentAction = payload.get(StringTable.get(26578));

        String notificationAction = payload.get(StringTable.get(26579));


        // Most actions are only logged. One marks the notification read and refreshes counts, and
        // one opens the message screen.
        NotificationDialog.Callback callback = new NotificationDialog.Callback()
        {
            @Override
            public void onEvent(String action)
            {
                String TAG = StringTable.get(9424);
                if (action.equals(StringTable.get(9420)))
                {
                    BreezeLog.d(TAG, StringTable.get(9430));
                }
                else if (action.equals(StringTable.get(9418)))
                {
                    BreezeLog.d(TAG, StringTable.get(9429));
                }
                else if (action.equals(StringTable.get(9422)))
                {
                    // Update status to read
                    InboxNotificationDBUtil.getInstance(BaseActivity.this).updateNotificationUnreadStatus(notification);
                    // The menu badge is updated only when unread count is above 0; the welcome
                    // page is updated with the count either way.
                    int count = InboxNotificationDBUtil.getInstance(BaseActivity.this).getInboxUnreadCount();
                    if (count > 0)
                    {
                        updateInboxNotificationUnread(count);
                    }

                    // An inbox screen is refreshed by pushing a new InboxFragment on top of the
                    // stack.
                    if (getCurrentFragment() instanceof MainHomeFragment)
                    {
                        ((MainHomeFragment) getCurrentFragment()).updateWelcomePageUnreadUI(count);
                    }
                    else if (getCurrentFragment() instanceof InboxFragment)
                    {
                        // A new InboxFragment instance is created rather than reusing the one
                        // showing.
                        InboxFragment frag = new InboxFragment();
                        navigateToFragment(frag);
                    }
                    BreezeLog.d(TAG, StringTable.get(9428));
                }
                else if (action.equals(StringTable.get(9421)))
                {
                    BreezeLog.d(TAG, StringTable.get(9427));
                }
                else if (action.equals(StringTable.get(9423)))
                {
                    BreezeLog.d(TAG, StringTable.get(9426));
                }
                else if (action.equals(StringTable.get(9419)))
                {
                    BreezeLog.d(TAG, StringTable.get(9425));
                    // Display Notification page
                    InboxMessageFragment frag = new InboxMessageFragment();
                    // The notification is stored in a static before navigation, so
                    // InboxMessageFragment can read it when created.
                    SoftTokenPushNotificationUtil.notification = notification;
                    navigateToFragment(frag);
                }
            }
        };

        // Title, message, both payload actions, two StringTable labels and 6000L are passed
        // together with the callback.
        NotificationDialog.showNotificationDialog(
                title,
                message,
                silentAction,
                notificationAction,
                StringTable.get(26580),
                StringTable.get(26581),
                6000L,
                this, callback
        );

    }

    /**
     * Used as the cancel button of the chat option 2 dialog.
     */
    public OnClickListener dismissClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            dismissDialog();
        }
    };

    /**
     * Confirm button of the chat option 2 dialog: hides all chat menus and sends the chat question
     * request.
     */
    public OnClickListener chatClickListener = new OnClickListener()
    {

        @Override
        public void onClick(View v)
        {
            if (clickToChatMenuLayout != null)
            {

                BreezeLog.i(StringTable.get(5048), StringTable.get(5049));
                ibClickChat.setVisibility(View.VISIBLE);
                clickToChatMenuLayout.setVisibility(View.INVISIBLE);
                clickToChatSecondLayout.setVisibility(View.INVISIBLE);

                // The same question value, a StringTable prefix plus chat flag 4, is put under two
                // keys, and ChatSupportRetryListener handles the reply.
                LinkedHashMap<String, Object> _params = new LinkedHashMap<String, Object>();
                String chatFlag = Utils.getClicktoChatFlag(4);
                String chat_QA = StringTable.get(5050).concat(chatFlag);
                _params.put(StringTable.get(5051), chat_QA);
                _params.put(StringTable.get(5052), chat_QA);

                showProgressDialog(StringTable.get(5053));

                WSServiceFactory.getInstance().callMethod(StringTable.get(5054), BaseActivity.this, new ChatSupportRetryListener(BaseActivity.this), _params);

            }
        }

    };
}
