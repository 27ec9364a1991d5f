/*
 * Runs MapActivity with Geocoder.getFromLocationName replaced for the test run, so that only
 * "Delhi" resolves. showOnMap launches the activity for a city and hands back the map held by its
 * fragment, where the added markers and the camera target can be read. One test checks the found
 * case and the other checks the not-found case.
 */
package com.fentara.mobiletracker;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;

import com.fentara.mobiletracker.dao.Info;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;
import com.us.india.caller.location.mobiletracker.locationTrack.R;
import com.vp.database.C;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapActivityTest.DeviceGeocoder.class)
public class MapActivityTest {
	/** Stands in for the device's geocoding service: it knows Delhi only. */
	@Implements(Geocoder.class)
	public static class DeviceGeocoder {
		@Implementation
		protected List<Address> getFromLocationName(String name, int maxResults) {
			List<Address> places = new ArrayList<Address>();
			if (name.equals("Delhi")) {
				Address delhi = new Address(Locale.ENGLISH);
				// These exact coordinates are what the marker test compares with a delta of 0.
				delhi.setLatitude(28.61);
				delhi.setLongitude(77.21);
				places.add(delhi);
			}
			return places;
		}
	}

	static GoogleMap showOnMap(String city) {
		// mobileNo is set after construction; it becomes the marker title checked below.
		Info info = new Info("9810", "Airtel", city);
		info.mobileNo = "9810123456";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
				.putExtra(C.INFO, info);
		// setup() runs onCreate, so geocoding and marker placement are done before the map is
		// returned.
		MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
		// The fragment returns the one GoogleMap it holds, so this is the same object MapActivity
		// drew on.
		return ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	@Test
	public void marksTheCityTitledWithTheNumber() {
		GoogleMap map = showOnMap("Delhi");
		assertEquals(1, map.markers.size());
		Marker marker = map.markers.get(0);
		assertEquals("9810123456", marker.getTitle());
		assertEquals(28.61, marker.getPosition().latitude, 0);
		assertEquals(77.21, marker.getPosition().longitude, 0);
		// LatLng has no equals, so this compares identity. It holds because MapActivity passes the
		// same LatLng to both the marker and the camera.
		assertEquals(marker.getPosition(), map.cameraTarget);
	}

	@Test
	public void placeNotFoundLeavesTheMapEmpty() {
		GoogleMap map = showOnMap("Atlantis");
		assertEquals(0, map.markers.size());
		// No moveCamera call leaves cameraTarget at its initial null.
		assertEquals(null, map.cameraTarget);
	}
}
