/*
 * Checks that the Samsung build hands activity results to the shared SamsungIapMetaHelper's
 * IapHelper and that destroying the activity disposes of it, counting IapHelper objects made
 * through Mockito's construction mocks.
 */
package au.com.braralio.writing.kindi.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import au.com.braralio.samsungBilling.SamsungIapMetaHelper;

import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SamsungBuildTest
{
	@Test
	public void activityResultReachesTheIapHelperAndDestroyShutsItDown()
	{
		// Every IapHelper built inside the block is a recorded mock, so the count and the
		// verifications see the instance the singleton holds.
		try (MockedConstruction<IapHelper> iapHelpers = Mockito.mockConstruction(IapHelper.class))
		{
			ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
			Intent data = new Intent();
			shadowOf(controller.get()).callOnActivityResult(7, Activity.RESULT_OK, data);
			// One construction means the result created the helper and routed through it;
			// getInstance below reuses it without building another.
			assertEquals(1, iapHelpers.constructed().size());
			IapHelper iapHelper = iapHelpers.constructed().get(0);
			verify(iapHelper).onActivityResult(7, Activity.RESULT_OK, data);
			SamsungIapMetaHelper helper = SamsungIapMetaHelper.getInstance();

			controller.destroy();
			verify(iapHelper).dispose();
			// Destroy cleared the singleton, so getInstance builds a new helper.
			assertNotSame(helper, SamsungIapMetaHelper.getInstance());
		}
	}

	@Test
	public void destroyWithoutAHelperStartsNone()
	{
		try (MockedConstruction<IapHelper> iapHelpers = Mockito.mockConstruction(IapHelper.class))
		{
			Robolectric.buildActivity(MainActivity.class).setup().destroy();
			assertEquals(0, iapHelpers.constructed().size());
		}
	}
}
