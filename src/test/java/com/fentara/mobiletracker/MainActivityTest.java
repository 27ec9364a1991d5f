/*
 * Drives MainActivity the way a first launch does. The splash import runs inline and the looper is
 * drained, then MainActivity is built from the intent the splash started. Each test searches
 * through the search helper, which types a number, clicks search and returns the newest dialog.
 * The tests then read that dialog's fields with text and dismiss it with close.
 */
package com.fentara.mobiletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fentara.mobiletracker.dao.Info;
import com.us.india.caller.location.mobiletracker.locationTrack.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity main;

	/** A first launch imports the spreadsheet, then opens MainActivity. */
	@Before
	public void startFromSplash() throws Exception {
		// AsyncTask background work runs on the calling thread, so the spreadsheet import is
		// finished before the splash returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Activity splash = SplashActivityTest.launch();
		// Draining the main looper delivers the task's result and the splash's startActivity call.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(splash).getNextStartedActivity();
		main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	/**
	 * Returns whichever dialog the search opened last: details, a preset entry or the error
	 * dialog.
	 */
	Dialog search(String number) {
		((EditText) main.findViewById(R.id.mobile_no)).setText(number);
		main.findViewById(R.id.search).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/**
	 * The close button is expected to dismiss the dialog, not just hide its content.
	 */
	static void close(Dialog dialog) {
		dialog.findViewById(R.id.dialog_close).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void knownSeriesShowsItsCompanyAndCityAndOpensTheMap() {
		// The imported table maps series 9810 to Airtel and Delhi (see SplashActivityTest), so
		// this eight-digit number is expected to show them.
		Dialog detail = search("98101234");
		assertEquals("98101234", text(detail, R.id.mobileno_txt));
		assertEquals("Airtel", text(detail, R.id.companyname_txt));
		assertEquals("Delhi", text(detail, R.id.cityName_txt));
		close(detail);
		assertEquals(Color.WHITE, ((Button) main.findViewById(R.id.search)).getCurrentTextColor());

		// The test reads the Info under the literal key "info", while MapActivity reads C.INFO.
		// Both must name the same key for the map to find its city.
		search("98101234").findViewById(R.id.dialog_map).performClick();
		Intent map = shadowOf(main).getNextStartedActivity();
		assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
		Info info = (Info) map.getSerializableExtra("info");
		assertEquals("98101234", info.mobileNo);
		assertEquals("Delhi", info.cityName);
	}

	@Test
	public void unknownSeriesShowsAPresetEntry() {
		// No imported series is expected to match 1234567890. The dialog only has to equal some
		// entry of infolist, so which entry is shown may vary.
		Dialog fake = search("1234567890");
		assertEquals("1234567890", text(fake, R.id.mobileno_txt));
		boolean preset = false;
		for (Info info : main.infolist) {
			preset |= info.companyName.equals(text(fake, R.id.companyname_txt))
					&& info.cityName.equals(text(fake, R.id.cityName_txt))
					&& info.countryName.equals(text(fake, R.id.country_txt));
		}
		assertTrue(preset);
		close(fake);
		// Closing the preset dialog is expected to clear the number field.
		assertEquals("", ((EditText) main.findViewById(R.id.mobile_no)).getText().toString());
	}

	@Test
	public void numberShorterThanEightIsInvalid() {
		// Seven digits, one short of the eight the valid case uses.
		Dialog error = search("9810123");
		assertEquals("Invalid Mobile Number", text(error, R.id.error_txt));
		close(error);
	}

	@Test
	public void searchButtonTextTurnsWhileTouchedAndClickStillSearches() {
		Button button = main.findViewById(R.id.search);
		long now = SystemClock.uptimeMillis();
		// The field is still empty here. After DOWN then UP the text turns to #4D7F0B, and the
		// resulting click is expected to give the invalid-number dialog.
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(Color.WHITE, button.getCurrentTextColor());
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(Color.parseColor("#4D7F0B"), button.getCurrentTextColor());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Invalid Mobile Number", text(ShadowDialog.getLatestDialog(), R.id.error_txt));
	}
}
