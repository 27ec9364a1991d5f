/*
 * Lets the user type a phone number, looks up its first four characters in the local table through
 * TableInfo, and shows the match in a dialog that can open MapActivity. onCreate wires the search
 * button, starts banner and interstitial ad loading, and fills an in-memory list of sample
 * records. onClick then checks the input length and picks one of two dialogs. When the table has
 * no row for the prefix, an entry chosen at random from that list is shown instead. The dialogs
 * share the activity's input field and button, resetting the button's text color and, in one case,
 * clearing the field on close.
 */
package com.fentara.mobiletracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.iinmobi.adsdklib.AdSdk;
import com.us.india.caller.location.mobiletracker.locationTrack.R;
import com.fentara.mobiletracker.dao.Info;
import com.vp.database.C;
import com.vp.database.TableInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener,View.OnTouchListener{
EditText mobileNo_et;
Button btn_search;
AdView adView;
/**
 * Filled once in onCreate. getFakeMobileInfo picks from it and falls back to a fixed record if it
 * is still null.
 */
List<Info> infolist;
private InterstitialAd interstitial;

/**
 * Built in initlizeViews with this activity as context. Every prefix lookup in onClick goes
 * through it.
 */
TableInfo tbInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdSdk.initSdk(this);
		setContentView(R.layout.activity_main);
		initlizeViews();
		// Ads start loading before the sample list is built. Both steps finish inside onCreate, so
		// the list exists before any click can reach onClick.
		showAdds();
		initlizeFakeMobileInfo();
	}
	public void initlizeViews()
	{
		tbInfo=new TableInfo(this);
		btn_search=findViewById(R.id.search);
		mobileNo_et=findViewById(R.id.mobile_no);
		btn_search.setOnClickListener(this);
		btn_search.setOnTouchListener(this);
	}
	/**
	 * Creates a new interstitial on every call. Each search press, and each close of the
	 * random-record dialog, therefore requests another full-screen ad, which the listener shows as
	 * soon as it loads. The one request object feeds both the banner and the interstitial.
	 */
	public void showAdds()
	{
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView=findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 adView.loadAd(adRequest);
		interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					displayInterstitial();
				}
		});
		
	}
	/**
	 * show is reached only once isLoaded reports true, which is also the state in which onAdLoaded
	 * calls this.
	 */
	public void displayInterstitial() {
		  if (interstitial.isLoaded()) {
		    interstitial.show();
		  }
	}
	@Override
	public void onClick(View v) {
		if(v.equals(btn_search))
		{
			showAdds();
			// Eight characters is the minimum, counting any character typed. For example,
			// "98765432" passes and its key is "9876", while "9876543" goes to the error dialog.
			if(mobileNo_et.getText().toString().length()>=8)
			{
				String no=mobileNo_et.getText().toString().substring(0, 4);
				Log.i("Hello","value "+no);
				// A null result is treated as "no row for this prefix" and leads to the
				// random-record path.
				Info info=tbInfo.getWhere(no);
				if(info!=null)
				{
					showDeailDialog(info,mobileNo_et.getText().toString());
				}
				else
				{
					 Info info1=getFakeMobileInfo();
                      showFakeMobileDetail(info1,mobileNo_et.getText().toString());
                
				}
			}
			else
			{
			   showError("Invalid Mobile Number");	
			}
		}
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Press turns the text white and release restores the green. Returning false leaves the
		// event unconsumed, so onClick still fires.
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
			btn_search.setTextColor(Color.WHITE);
		}
		else if(event.getAction()==MotionEvent.ACTION_UP)
		{
			btn_search.setTextColor(Color.parseColor("#4D7F0B"));
		}
		
		return false;
	}
	/**
	 * Same layout flow as showDeailDialog, plus a country line. Both its buttons clear the input
	 * field, and close also requests new ads.
	 */
	public void showFakeMobileDetail(final Info info,final String no)
	{
		final  Dialog dialog=new Dialog(this);
		// The title must be turned off before setContentView, or the call throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_fake_mobileno_detail);
		// A transparent window background lets only the layout's own background show.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		 Button map=dialog.findViewById(R.id.dialog_map);
		 Button close=dialog.findViewById(R.id.dialog_close);
		 TextView mobileNo=dialog.findViewById(R.id.mobileno_txt);
		 TextView companyName=dialog.findViewById(R.id.companyname_txt);
		 TextView cityName=dialog.findViewById(R.id.cityName_txt);
		 TextView countryName=dialog.findViewById(R.id.country_txt);
		
		mobileNo.setText(""+no);
		companyName.setText(""+info.companyName);
		cityName.setText(""+info.cityName);
		countryName.setText(""+info.countryName);
		map.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 Intent i=new Intent(MainActivity.this, MapActivity.class);
				 // info here is an element of infolist itself, so the typed number stays on that
				 // shared entry for later random picks until overwritten.
				 info.mobileNo=no;
				 // The record travels to MapActivity as an extra under the key C.INFO.
				 i.putExtra(C.INFO, info);
				 startActivity(i);
				 btn_search.setTextColor(Color.WHITE);
				 mobileNo_et.setText("");
				dialog.dismiss();
				
			}
		});
		close.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				mobileNo_et.setText("");
				showAdds();
				btn_search.setTextColor(Color.WHITE);
			}
		});
		dialog.show();
		
	}
	/**
	 * Every entry uses the four-argument constructor with an empty number. The number is filled in
	 * only when the map button is pressed.
	 */
	public void initlizeFakeMobileInfo()
	{
		 infolist=new ArrayList<Info>();

	       infolist.add(new Info("", "China Mobile", "Beijing","CHINA"));
	       infolist.add(new Info("", "ZONG", "Lahore","PAKISTAN"));
	       infolist.add(new Info("", "Telenor", "Karachi","PAKISTAN"));
	       infolist.add(new Info("", "Jazz", "Islamabad","PAKISTAN"));
	       infolist.add(new Info("", "Ufone", "Faislabad","PAKISTAN"));
	       infolist.add(new Info("", "China Mobile", "Bangkok","Thailand"));
	       infolist.add(new Info("", "China Mobile", "Hat Yai","Thailand"));
	       infolist.add(new Info("", "Telenor", "Hat Yai","Denmark"));
	       infolist.add(new Info("", "T-Mobile Austria", "Copenhagen","Austria"));
	       infolist.add(new Info("", "Zain", "Manama","Bahrain"));
	       infolist.add(new Info("", "Royal Court", "Manama","Bahrain"));
	       infolist.add(new Info("", "STC", "Madina","Saudi Arabia"));
	       infolist.add(new Info("", "TeleTalk", "Dahaka","Bangladesh"));
	       infolist.add(new Info("", "Vip mobile", "Novi Sad","Serbia"));
	       infolist.add(new Info("", "Vip mobile", "Kragujevac","Serbia"));
	       infolist.add(new Info("", "Etisalat", "Minya","Egypt"));
	       infolist.add(new Info("", "Etisalat", "Cairo","Egypt"));
	}
	/**
	 * Picks uniformly with nextInt(size). With the 17 entries added in initlizeFakeMobileInfo,
	 * index runs from 0 to 16.
	 */
	public Info getFakeMobileInfo()
	{
		Info info=new Info();
		 Random r=new Random();
		 if(infolist!=null)
		 {
			 int index=r.nextInt(infolist.size());
			 info=infolist.get(index);
		 }
		 else
		 {
			 info=new Info("", "Etisalat", "Cairo","Egypt"); 
		 }
		 return info;
	}
	/**
	 * Shows a record found in the table. It has no country line, and closing it keeps the typed
	 * number in the field.
	 */
	public void showDeailDialog(final Info info,final String no)
	{
		final  Dialog dialog=new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_mobileno_detail);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		 Button map=dialog.findViewById(R.id.dialog_map);
		 Button close=dialog.findViewById(R.id.dialog_close);
		 TextView mobileNo=dialog.findViewById(R.id.mobileno_txt);
		 TextView companyName=dialog.findViewById(R.id.companyname_txt);
		 TextView cityName=dialog.findViewById(R.id.cityName_txt);
		
		mobileNo.setText(""+no);
		companyName.setText(""+info.companyName);
		cityName.setText(""+info.cityName);
		map.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 Intent i=new Intent(MainActivity.this, MapActivity.class);
				 info.mobileNo=no;
				 i.putExtra(C.INFO, info);
				 startActivity(i);
				 btn_search.setTextColor(Color.WHITE);
				dialog.dismiss();
				
			}
		});
		close.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				btn_search.setTextColor(Color.WHITE);
			}
		});
		dialog.show();
	}
	/**
	 * Shared error popup. Closing it only restores the button's text color.
	 */
	public void showError(String message)
	{
		final  Dialog dialog=new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.error_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		 Button close=dialog.findViewById(R.id.dialog_close);
		 TextView error_txt=dialog.findViewById(R.id.error_txt);
		error_txt.setText(""+message);
		close.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				btn_search.setTextColor(Color.WHITE);
			}
		});
		dialog.show();
		
	}
	/**
	 * Pairs with AdSdk.initSdk in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		 AdSdk.dismissFloat(this);
	}
}
