/*
 * Runs the Game activity under Robolectric, with a shadow that records every static payCallBack
 * call in a queue instead of running Game's own body. Each test gets a new GameTest instance, so
 * the activity built in the field initialisers is fresh per test. The tests check that the engine
 * view is shown, that the wake lock follows resume and pause, and that init and purchase results
 * are toasted. Pay tests also check that the point and paytype reach payCallBack and that the
 * vibrator gets the given time.
 */
package yct.game.lmyz.mm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameTest.ShadowGame.class)
public class GameTest {

	@Implements(Game.class)
	public static class ShadowGame extends ShadowActivity {
		/**
		 * Static because the shadowed method is static; each entry is {paytype, point}, and a
		 * blocking queue lets the test wait for a call that comes later.
		 */
		static final BlockingQueue<int[]> payCallBacks = new LinkedBlockingQueue<>();

		@Implementation
		protected static void payCallBack(int paytype, int point) {
			payCallBacks.add(new int[] {paytype, point});
		}
	}

	/**
	 * setup() takes the activity through create, start and resume, so the wake lock is already
	 * held when a test begins.
	 */
	private final ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
	private final Game game = controller.get();

	private int[] payCallBack() throws InterruptedException {
		// poll gives null after 10 seconds with no call, which fails the assertion below instead
		// of hanging the test.
		int[] call = ShadowGame.payCallBacks.poll(10, TimeUnit.SECONDS);
		assertNotNull("payCallBack was not called", call);
		return call;
	}

	@Test
	public void startShowsTheEngineViewAndHoldsTheWakeLockWhilePlaying() {
		ViewGroup content = game.findViewById(android.R.id.content);
		// The stub activity sets onCreateView's view as the content view, so it is the first child
		// of android.R.id.content.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void initResultIsShown() {
		// Runs work queued on the main looper, so a toast posted from the init callback is shown
		// before its text is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("初始化：" + Purchase.INIT_OK, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unpaidOrderFails() throws Exception {
		// The default purchase is the stub, which answers every order NOT_PAID (401), so
		// payCallBack gets -1 and the point 9 unchanged.
		Game.Pay(9);
		assertArrayEquals(new int[] {-1, 9}, payCallBack());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidOrderUsesThePointsPaycode() throws Exception {
		String[] ordered = new String[1];
		// Swaps the static purchase object so this order reports code 102 and records the paycode;
		// for point 3 the expected paycode is the string resource ljhw.
		Game.purchase = new Purchase() {
			@Override
			public void order(Context context, String paycode, int count, OnPurchaseListener listener) {
				ordered[0] = paycode;
				listener.onBillingFinish(102, null);
			}
		};
		Game.Pay(3);
		assertArrayEquals(new int[] {0, 3}, payCallBack());
		assertEquals(game.getString(R.string.ljhw), ordered[0]);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void vibratorVibratesForTheGivenTime() {
		Game.Vibrator(300);
		// The shadow vibrator keeps the duration of the last vibrate call, here 300 ms.
		assertEquals(300, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}
}
