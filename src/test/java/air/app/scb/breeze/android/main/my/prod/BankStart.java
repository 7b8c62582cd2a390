package air.app.scb.breeze.android.main.my.prod;

import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.SplashFragment;
import air.app.scb.breeze.android.main.my.prod.utils.RootUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aleph.slidemenu.SlidingMenu;
import com.scottyab.rootbeer.RootBeer;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/**
 * The banking app's start, as the README's command runs it: the bank stand-in
 * (stubs/bank/src/BankServer.java) on a free 127.0.0.1 port, BaseActivity started as a tap on the
 * app icon starts it, the screens it reaches and where it stops; then, behind those stops, login with
 * user name and image passphrase through to the overview; the last screen goes to
 * app/target/bank-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h800dp-xhdpi")
public class BankStart {

	static final String USER = "alice.tan";
	static final String PASSWORD = "Breeze#2024";
	static Process bank;
	/** What the stand-in printed (the calls it took, the SMS it sent), line by line, across starts. */
	static final StringBuffer bankOutput = new StringBuffer();
	/** Where onResume stopped in the last behindChecks. */
	static String resumeStop;

	@BeforeClass
	public static void startBank() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String java = System.getProperty("java.home") + "/bin/java";
		bank = new ProcessBuilder(java, new File("../stubs/bank/src/BankServer.java").getAbsolutePath(), String.valueOf(port))
				.redirectErrorStream(true).start();
		Thread pump = new Thread(() -> {
			try (java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(bank.getInputStream()))) {
				for (String line; (line = in.readLine()) != null; ) {
					System.out.println("[bank] " + line);
					bankOutput.append(line).append('\n');
				}
			} catch (java.io.IOException e) {
				// the stand-in ended
			}
		}, "bank-stand-in-output");
		pump.setDaemon(true);
		pump.start();
		long end = System.currentTimeMillis() + 60_000;
		while (true) {
			try (Socket s = new Socket("127.0.0.1", port)) {
				break;
			} catch (java.io.IOException e) {
				if (!bank.isAlive() || System.currentTimeMillis() > end) {
					throw new IllegalStateException("bank stand-in did not start", e);
				}
				Thread.sleep(100);
			}
		}
		String base = "http://127.0.0.1:" + port + "/breeze/";
		System.setProperty("breeze.WS_URL", base + "ws");
		System.setProperty("breeze.MOBILE2_URL", base + "api/");
		System.setProperty("breeze.RESOURCE_URL", base + "res/");
		System.setProperty("breeze.INBOX_DEEPLINK_JSON_URL", base + "res/deeplink.json");
		Config.reload();
		WSService.reset();
		com.welnozo.breeze.mobile2.LiteLoginClient.getInstance().reset();
	}

	@AfterClass
	public static void stopBank() {
		if (bank != null) {
			bank.destroy();
		}
	}

	/** BaseActivity as the launcher intent (a tap on the icon) starts it. */
	static ActivityController<BaseActivity> launch() {
		// a start is a new process: no session or cached replies of an earlier start
		com.welnozo.breeze.service.WSServiceFactory.getInstance().logout();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("air.app.scb.breeze.android.main.my.prod", BaseActivity.class.getName())
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return Robolectric.buildActivity(BaseActivity.class, intent);
	}

	/** Runs onCreate and returns where it stopped, null when it went through. */
	static String stopOfCreate(ActivityController<BaseActivity> controller) {
		return stopOf(controller::create);
	}

	/**
	 * Runs one lifecycle step and returns where it stopped: "Exception at Class.method(File:line) <- caller", the
	 * first two frames of the app's own code; null when it went through.
	 */
	static String stopOf(Runnable step) {
		try {
			step.run();
			return null;
		} catch (RuntimeException e) {
			Throwable t = e;
			while (t.getCause() != null) {
				t = t.getCause();
			}
			StringBuilder where = new StringBuilder(t.getClass().getSimpleName());
			int frames = 0;
			for (StackTraceElement frame : t.getStackTrace()) {
				if (frame.getClassName().startsWith("air.app.") && frames++ < 2) {
					where.append(frames == 1 ? " at " : " <- ").append(frame.getClassName().substring(frame.getClassName().lastIndexOf('.') + 1))
							.append('.').append(frame.getMethodName()).append('(').append(frame.getFileName()).append(':')
							.append(frame.getLineNumber()).append(')');
				}
			}
			return where.toString();
		}
	}

	/**
	 * Behind the checks: the launch flag, theme and client context that onCreate sets after the network check, and
	 * what its non-rooted branch sets up for the screens (the base layout, the title
	 * bar, the click-to-chat views, the sliding menu and its listener, the fingerprint helper, the splash), with the same resources; then the activity
	 * goes on to start and resume.
	 */
	static BaseActivity behindChecks(ActivityController<BaseActivity> controller) {
		BaseActivity a = controller.get();
		// onCreate's steps after the network check that the screens rely on
		com.welnozo.breeze.mobile2.SoftTokenAPI.NOTIFICATION_LAUNCH_APP = true;
		a.setTheme(R.style.BreezeTheme);
		com.welnozo.breeze.mobile2.LiteLoginClient.context = a.getApplicationContext();
		a.setContentView(R.layout.activity_base);
		a.samsung_touch = new air.app.scb.breeze.android.main.my.prod.samsung.Samsung_Touch(a);
		a.contentFrame = (FrameLayout) a.findViewById(R.id.content_frame);
		a.titleBarView = a.findViewById(R.id.title_bar);
		a.titleBarView.setVisibility(View.GONE);
		a.menuIconView = a.findViewById(R.id.menu_icon);
		a.titleTextView = (TextView) a.findViewById(R.id.tv_title);
		a.saveButton = a.findViewById(R.id.btn_save);
		a.demoButtonView = a.findViewById(R.id.iv_demo);
		a.versionTextView = (TextView) a.findViewById(R.id.tv_version);
		a.slidingMenu = new SlidingMenu(a);
		a.slidingMenu.setMode(SlidingMenu.LEFT);
		a.slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		a.slidingMenu.setBehindOffsetRes(R.dimen.sliding_menu_behind_offset);
		a.slidingMenu.attachToActivity(a, SlidingMenu.SLIDING_CONTENT);
		a.slidingMenu.setMenu(R.layout.menu_frame);
		((com.aleph.mainmenu.view.MainMenuView) a.slidingMenu.getMenu().findViewById(R.id.main_menu_view)).setOnMainMenuSelectedListener(a);
		a.lastUpdateTextView = (TextView) a.findViewById(R.id.tv_last_update_menu);
		a.ibClickChat = a.findViewById(R.id.btn_click_to_chat);
		a.c2cMenu = a.findViewById(R.id.c2c_menu);
		a.chatUnreadMessageTextView = (TextView) a.findViewById(R.id.tv_chat_unread);
		air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil.initSecureInstance(a);
		SplashFragment splash = new SplashFragment();
		a.currentFragment = splash;
		a.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, splash, SplashFragment.class.getSimpleName()).commit();
		controller.start().postCreate(null);
		// onResume's pinning check stops at the same placeholder (isNetworkAvailable); the screens go on behind it.
		resumeStop = stopOf(controller::resume);
		controller.postResume().visible();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/** A start from the icon, onCreate up to its stop, then behind the checks. */
	static BaseActivity start() {
		ActivityController<BaseActivity> controller = launch();
		stopOfCreate(controller);
		return behindChecks(controller);
	}

	/** A start and the login with user name and passphrase, to the overview. */
	static BaseActivity login() throws InterruptedException {
		BaseActivity a = start();
		enterUser(a, USER);
		enterPassword(a, PASSWORD);
		waitForScreen(a, air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment.class);
		return a;
	}

	/** A tap on the side menu's row of this menu id. */
	static void menu(BaseActivity a, int menuId) {
		android.widget.ListView rows = ((com.aleph.mainmenu.view.MainMenuView) a.slidingMenu.getMenu().findViewById(R.id.main_menu_view)).getListView();
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			if (strings.StringPool.get(menuId).equals(((com.aleph.mainmenu.adapter.MainMenuAdapter.Item) rows.getAdapter().getItem(i)).id)) {
				rows.performItemClick(null, i, i);
				return;
			}
		}
		throw new AssertionError("no menu row " + menuId);
	}

	/** Runs the main looper (replies arrive from the web-service thread) until the condition holds. */
	static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			Thread.sleep(20);
		}
	}

	static Fragment screen(BaseActivity a) {
		return a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	static void waitForScreen(BaseActivity a, Class<?> type) throws InterruptedException {
		waitFor(() -> type.isInstance(screen(a)) && screen(a).isResumed(), 15_000);
	}

	/** The pre-login home's log-in button, then the user name step. */
	static void enterUser(BaseActivity a, String user) throws InterruptedException {
		if (!(screen(a) instanceof air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment)) {
			waitForScreen(a, air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment.class);
			a.findViewById(R.id.home_login).performClick();
			waitForScreen(a, air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment.class);
		}
		((EditText) a.findViewById(R.id.login_username)).setText(user);
		a.findViewById(R.id.login_next).performClick();
		waitForScreen(a, air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment.class);
	}

	static void enterPassword(BaseActivity a, String password) {
		((EditText) a.findViewById(R.id.passphrase_password)).setText(password);
		a.findViewById(R.id.passphrase_login).performClick();
	}

	static String texts(View v) {
		StringBuilder sb = new StringBuilder();
		collect(v, sb);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0 && !(v instanceof EditText)) {
			sb.append(" | ").append(((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), sb);
			}
		}
	}

	static void print(BaseActivity a) {
		Fragment f = screen(a);
		System.out.println("[bank-start] screen: " + (f == null ? "(none)" : f.getClass().getSimpleName())
				+ (f != null && f.getView() != null ? "  texts:" + texts(f.getView()) : ""));
	}

	static void png(BaseActivity a, File file) throws Exception {
		View decor = a.getWindow().getDecorView();
		int w = decor.getWidth() > 0 ? decor.getWidth() : 1080;
		int h = decor.getHeight() > 0 ? decor.getHeight() : 1920;
		decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, w, h);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("[bank-start] wrote " + file.getAbsolutePath() + " (" + w + "x" + h + ")");
	}

	@Test
	public void startToOverview() throws Exception {
		ActivityController<BaseActivity> controller = launch();
		System.out.println("[bank-start] launcher intent -> BaseActivity (application "
				+ org.robolectric.RuntimeEnvironment.getApplication().getClass().getSimpleName() + ")");
		System.out.println("[bank-start] start stops: " + stopOfCreate(controller));
		System.out.println("[bank-start] root check (stays in force): RootUtil.isDeviceRooted=" + RootUtil.isDeviceRooted()
				+ ", RootBeer.isRootedWithoutBusyBoxCheck=" + new RootBeer(controller.get()).isRootedWithoutBusyBoxCheck());
		System.out.println("[bank-start] behind the checks:");
		BaseActivity a = behindChecks(controller);
		System.out.println("[bank-start] resume stops: " + resumeStop + " (the rest of onResume is skipped)");
		print(a);
		waitForScreen(a, air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment.class);
		print(a);
		a.findViewById(R.id.home_login).performClick();
		waitForScreen(a, air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment.class);
		print(a);
		enterUser(a, USER);
		print(a);
		enterPassword(a, PASSWORD);
		waitForScreen(a, air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment.class);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
		print(a);
		File out = new File("target/bank-start.png");
		png(a, out);
	}
}
