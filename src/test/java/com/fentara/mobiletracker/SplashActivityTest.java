/*
 * Tests the splash screen. A first launch shows a non-cancellable loading dialog while the
 * spreadsheet import runs in the background, then records the isFirstTime flag and opens
 * MainActivity. A later launch skips the import and opens MainActivity after a delay. The launch
 * helper is shared with MainActivityTest.
 */
package com.fentara.mobiletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.fentara.mobiletracker.dao.Info;
import com.vp.database.TableInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	/** Starts the activity that the manifest names as the launcher, as the home screen does. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolving the manifest's launcher keeps the test on whichever activity is declared as
		// the entry point.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void firstLaunchImportsSpreadsheetAndOpensMain() throws Exception {
		List<Runnable> background = new ArrayList<Runnable>();
		// Collecting the background runnables instead of running them keeps the import pending, so
		// the loading dialog can be checked first.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		Activity splash = launch();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertFalse(shadowOf(loading).isCancelable());
		background.forEach(Runnable::run);
		// Runs the queued import, then idles so the result reaches the main thread.
		shadowOf(Looper.getMainLooper()).idle();

		// After a completed import the flag is expected true; laterLaunch presets true to take the
		// no-import path.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("isFirstTime", false));
		TableInfo table = new TableInfo(splash);
		// The import is expected to load 21 rows from the spreadsheet.
		assertEquals(21, table.getAll().size());
		assertEquals("Airtel", table.getWhere("9810").companyName);
		assertEquals("Delhi", table.getWhere("9810").cityName);
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertFalse(loading.isShowing());
	}

	@Test
	public void firstLaunchKilledBeforeTheImportImportsOnTheNextLaunch() throws Exception {
		// A no-op executor drops the import, as if the process died. The flag must stay unset, so
		// the second launch imports again.
		ShadowPausedAsyncTask.overrideExecutor(task -> { });
		launch();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Activity splash = launch();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Airtel", new TableInfo(splash).getWhere("9810").companyName);
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void laterLaunchOpensMainAfterThreeSeconds() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putBoolean("isFirstTime", true).commit();
		Activity splash = launch();
		assertEquals(null, shadowOf(splash).peekNextStartedActivity());
		// Waits 3.5 seconds of wall-clock time, past the three-second delay, without idling any
		// looper.
		Thread.sleep(3500);
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void findNoReadsTheSpreadsheetRowOfASeries() {
		// get() without setup() skips onCreate, so findNo reads the spreadsheet directly with no
		// import.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
		Info found = splash.findNo("9849");
		assertEquals("9849", found.seriesNo);
		assertEquals("Airtel", found.companyName);
		assertEquals("Hyderabad", found.cityName);
		// An unknown series is expected to return an Info with an empty seriesNo, not null.
		assertEquals("", splash.findNo("1234").seriesNo);
	}
}
