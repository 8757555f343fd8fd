/*
 * Reports whether the GPS location provider is enabled, using the system LocationManager obtained
 * from the given Context.
 */
package com.cylario.sdxhy.util;

import android.content.Context;
import android.location.LocationManager;

public class GPSManager {

	
	/**
	 * 功能：判断gps是否开启
	 */
	public static final boolean isOPen(final Context context) {
		LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		
		// Only the GPS provider counts here; network-based location is not considered.
		boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		
		if (gps) {
			return true; 
		}	
		
		return false;
	}
}
