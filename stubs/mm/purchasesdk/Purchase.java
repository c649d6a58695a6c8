/* Stand-in for China Mobile's MM purchase SDK, which cannot be had here: init reports INIT_OK, and every order is answered unpaid. */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int NOT_PAID = 401;
	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) instance = new Purchase();
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, int count, OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, new HashMap());
	}
}
