/*
 * Shows on a map the city of the Info passed in the starting intent. The city name is geocoded to
 * at most one place. That place gets a marker titled with the mobile number, and the camera is
 * centred on it at zoom 10.
 */
package com.fentara.mobiletracker;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.us.india.caller.location.mobiletracker.locationTrack.R;
import com.fentara.mobiletracker.dao.Info;
import com.vp.database.C;

import java.io.IOException;
import java.util.List;

public class MapActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);
		// The extra must be put under C.INFO. Its cityName is geocoded, and its mobileNo becomes
		// the marker title.
		Info info=(Info)getIntent().getSerializableExtra(C.INFO);
		GoogleMap map=((MapFragment)getFragmentManager().findFragmentById(R.id.map)).getMap();
		try {
			List<Address> places=new Geocoder(this).getFromLocationName(info.cityName, 1);
			// A null or empty result places no marker and leaves the camera where it was.
			if(places!=null && !places.isEmpty())
			{
				LatLng place=new LatLng(places.get(0).getLatitude(), places.get(0).getLongitude());
				map.addMarker(new MarkerOptions().position(place).title(info.mobileNo));
				map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 10));
			}
		} catch (IOException e) {
			// A geocoding failure is only printed; the screen stays open with an empty map.
			e.printStackTrace();
		}
	}
}
