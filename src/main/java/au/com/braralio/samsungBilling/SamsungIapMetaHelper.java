package au.com.braralio.samsungBilling;

import android.content.Intent;

import com.samsung.android.sdk.iap.lib.helper.IapHelper;

/**
 * The app's one holder of Samsung's IAP helper, created on first use; shutdownIfRequired disposes of it.
 */
public class SamsungIapMetaHelper
{
	private static SamsungIapMetaHelper instance;

	/**
	 * Built with the holder, so no IapHelper exists until getInstance() is first called.
	 */
	private final IapHelper iapHelper = new IapHelper();

	public static synchronized SamsungIapMetaHelper getInstance()
	{
		if (instance == null) instance = new SamsungIapMetaHelper();
		return instance;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		iapHelper.onActivityResult(requestCode, resultCode, data);
	}

	// Shuts the IAP service down only where a helper was created; the next getInstance() makes a new one.
	public static synchronized void shutdownIfRequired()
	{
		// Without a holder, calling getInstance() here would create an IapHelper only to dispose
		// of it.
		if (instance == null) return;
		instance.iapHelper.dispose();
		instance = null;
	}
}
