/*
 * Checks that CrashHandler.errorLog shows its message as a long Toast. The toast comes from an
 * ErrorToastThread, so the test polls up to five seconds for it, quits that thread's Looper and
 * joins it, then asserts on ShadowToast.
 */
package com.lannotix.ren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

	@Test
	public void errorLogShowsTheMessageAsALongToast() throws Exception {
		Context context = RuntimeEnvironment.getApplication();

		new CrashHandler(context).errorLog("msg");

		// The toast thread prepares its own Looper and then loops forever: wait for its toast, then stop it.
		long deadline = System.currentTimeMillis() + 5000;
		while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
		}
		// quitSafely lets messages already due be handled, and the join of up to five seconds lets
		// the thread end before the assertions.
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			if (looper.getThread() instanceof ErrorToastThread) {
				looper.quitSafely();
				looper.getThread().join(5000);
			}
		}

		// Checked for null first, so a missing toast fails here instead of throwing on
		// getDuration.
		assertNotNull(ShadowToast.getLatestToast());
		assertEquals("msg", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
