// Stand-in for Samsung's in-app purchase library, a billing service that can't be had here. It starts no purchase
// screen and binds no service, so no result is a payment of its own: everything stays unpaid.
package com.samsung.android.sdk.iap.lib.helper;

import android.content.Intent;

public class IapHelper
{
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	public void dispose()
	{
	}
}
