/*
 * Shows a splash screen and, on first launch, imports the first sheet of the bundled spreadsheet
 * asset into the local table before opening MainActivity. A boolean preference chooses the path.
 * If it is unset, an AsyncTask shows a non-cancellable loading dialog, imports on a worker thread,
 * then starts MainActivity and finishes. If it is set, a plain thread waits three seconds and does
 * the same. The preference is written only when the row loop ends without an exception. findNo
 * scans the same asset for one prefix and never touches the database.
 */
package com.fentara.mobiletracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import com.iinmobi.adsdklib.AdSdk;
import com.us.india.caller.location.mobiletracker.locationTrack.R;
import com.fentara.mobiletracker.dao.Info;
import com.vp.database.C;
import com.vp.database.TableInfo;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Row;

public class SplashActivity extends Activity{
	TableInfo tbInfo;
	SharedPreferences pref;
	TextView txt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AdSdk.initSdk(this);
		setContentView(R.layout.splash);
		tbInfo=new TableInfo(this);
		pref=PreferenceManager.getDefaultSharedPreferences(this);
		txt=findViewById(R.id.splash_txt);
		  // The font file is read from the app's assets, so the asset must exist under exactly
		  // this name.
		  Typeface myTypeface=Typeface.createFromAsset(getAssets(), "embose.ttf");
		  txt.setTypeface(myTypeface);
		// The flag is written only once the import has completed, so an interrupted or failed
		// import runs again on the next launch.
		if(!pref.getBoolean(C.SHARED_PREFRENCES_IS_FIRST_TIME, false))
		 {
		       new LoadMobileListAsyncTask(SplashActivity.this).execute();
			
		}
		else
		{
			
			Thread background;
			 // getBaseContext is used because inside the anonymous Thread, this is the thread
			 // rather than the activity. Any exception, including an interrupt during the sleep,
			 // is swallowed.
			 background= new Thread() {
		            public void run() {
		                 
		                 try {
		                     // Thread will sleep for 3 seconds
		                     sleep(3*1000);
		                     
		                    // After 3 seconds redirect to another intent
		                    
		                     Intent i=new Intent(getBaseContext(), MainActivity.class);
		                     startActivity(i);
		                     //Remove activity
		                     finish();
		                     
		                 } catch (Exception e) {
		                    
		                 }
		            }
		       };
		       background.start();
		}
	
	}
	/**
	 * Wraps the first-launch import so the parsing and inserts run off the UI thread, while the
	 * dialog calls run on it.
	 */
	private class LoadMobileListAsyncTask extends AsyncTask<String, String, String>{
		Dialog dialog;
		Activity activity;
		public LoadMobileListAsyncTask(Activity con)
		{
			activity=con;
		}
		@Override
		protected void onPreExecute() {
			 // Runs on the UI thread before doInBackground. Cancelable false blocks the back key
			 // from closing it mid-import.
			 dialog=new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_loading);
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			addAllMobileNoInfoToDb();
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			
				// MainActivity opens even if the import failed, and the splash finishes.
				Intent i=new Intent(SplashActivity.this, MainActivity.class);
				startActivity(i);
				// The activity finishes before the dialog is dismissed. The try block keeps a
				// failed dismiss from crashing the callback.
				finish();
				try {      
				     if((dialog != null) && dialog.isShowing()) 
				    	 dialog.dismiss();      
				    	 
				    } catch (Exception e) {
				        e.printStackTrace();  
				    }
		}
		@Override
		protected void onProgressUpdate(String... text) {
		}
      }
	
	/**
	 * Reads columns 0 to 2 of each row as prefix, company and city, then inserts them. Column 0
	 * goes through Double and the "0" pattern, so a cell read as "9876.0" is stored as "9876".
	 * Country is never set here, because the three-argument constructor is used.
	 */
	public void addAllMobileNoInfoToDb()
	{
		   Info info=new Info();
			AssetManager am;
			am=this.getAssets();
			InputStream myInput=null;
			try {
				 myInput = am.open("MobileNo1.xls");

			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);
				HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);
				HSSFSheet mySheet = myWorkBook.getSheetAt(0);
				Iterator<Row> rowIter = mySheet.rowIterator();
				while(rowIter.hasNext())
				{
				   HSSFRow myRow = (HSSFRow) rowIter.next();
				  // "-100" in the first column marks the end of the data
				  if(myRow.getCell(0).toString().equals("-100"))
				  {
					 break; 
				  }
				   Double seriesNo=Double.parseDouble(myRow.getCell(0).toString());
				   DecimalFormat df = new DecimalFormat("0");  
				   String series = df.format(seriesNo);  
				   String companyName=myRow.getCell(1).toString();
				   String cityName=myRow.getCell(2).toString();
				    // The reassigned info is a new object for each row, so each insert gets its
				    // own record.
				    info=new Info(series, companyName, cityName);
					Log.i("","info seerial "+series);
					// Rows are inserted one at a time. Any failure stops the import, and rows
					// already inserted stay; the next launch imports again.
					tbInfo.insertEntry(info);
				}
				pref.edit().putBoolean(C.SHARED_PREFRENCES_IS_FIRST_TIME, true).commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		
	}
	/**
	 * Returns an empty Info when no row matches or any exception occurs, so callers cannot tell a
	 * miss from a failure. It has no end-marker check and scans every row.
	 */
	public Info findNo(String no)
	{
		Info info=new Info();
		AssetManager am;
		am=this.getAssets();
		InputStream myInput=null;
		try {
			 myInput = am.open("MobileNo1.xls");

		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);
			HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);
			HSSFSheet mySheet = myWorkBook.getSheetAt(0);
			Iterator<Row> rowIter = mySheet.rowIterator();
			while(rowIter.hasNext())
			{
			   HSSFRow myRow = (HSSFRow) rowIter.next();
			   // Numeric cells read as "9876.0" are formatted to "9876", as in the import.
			   String seriesNo=new DecimalFormat("0").format(Double.parseDouble(myRow.getCell(0).toString()));
			   if(seriesNo!=null && seriesNo.equals(no))
			   {
				  info.seriesNo=seriesNo;
				  info.companyName=myRow.getCell(1).toString();
				  info.cityName=myRow.getCell(2).toString(); 
				  break;
			   }
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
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
