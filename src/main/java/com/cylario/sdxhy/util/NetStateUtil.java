/*
 * Answers connectivity questions from the system ConnectivityManager: whether any active network
 * is available, whether the Wi-Fi or the mobile network is up, and which of the two to report as
 * the connection type. Each method looks up the manager afresh from the given Context, computes a
 * boolean or type code from the returned NetworkInfo, and passes the result to LogUtil.printE
 * before returning it.
 */
package com.cylario.sdxhy.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetStateUtil {

	
	/**
	 * 检查网络是否连接
	 */
	public static final boolean hasNetWorkConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means there is no connection, so the null test comes before
		// isAvailable and the method then returns false rather than dereferencing null.
		NetworkInfo localNetworkInfo = manager.getActiveNetworkInfo();
		LogUtil.printE("hasNetWorkConnection",(localNetworkInfo!=null&&localNetworkInfo.isAvailable())+"");
		return localNetworkInfo != null && localNetworkInfo.isAvailable();
	}
	
	
	/**
	 * 检查Wifi是否打开
	 */
	public static final boolean hasWifiConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Wi-Fi counts as soon as it is connecting, not only once fully connected; the mobile and
		// active-network checks use isAvailable instead.
		NetworkInfo localNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		LogUtil.printE("hasWifiConnection",(localNetworkInfo!=null&&localNetworkInfo.isConnectedOrConnecting())+"");
		return localNetworkInfo != null && localNetworkInfo.isConnectedOrConnecting();
	}
	
	
	/**
	 * 检查网络是否打开
	 */
	public static final boolean hasGPRSConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo localNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		LogUtil.printE("hasGPRSConnection",""+(localNetworkInfo!=null&&localNetworkInfo.isAvailable()));
		return localNetworkInfo != null && localNetworkInfo.isAvailable();
	}
	
	
	/**
	 * 获取网络类型
	 */
	public static final int getNetWorkConnectionType(Context context){
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo localWifiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo localMobileNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		
		// -1 is the result when neither network is available; otherwise the result equals
		// ConnectivityManager.TYPE_WIFI or TYPE_MOBILE.
		int retCode = -1;
		// Wi-Fi is tested first, so when both networks are available the result is TYPE_WIFI.
		if(localWifiNetworkInfo!=null&&localWifiNetworkInfo.isAvailable()){
			retCode = ConnectivityManager.TYPE_WIFI;//wifi
			LogUtil.printE("getNetWorkConnectionType",retCode+"-wifi");
		}else if(localMobileNetworkInfo!=null&&localMobileNetworkInfo.isAvailable()){
			retCode = ConnectivityManager.TYPE_MOBILE;//mobile
			LogUtil.printE("getNetWorkConnectionType",retCode+"-mobile");
		}else{
			LogUtil.printE("getNetWorkConnectionType",retCode+"");
		}
		
		return retCode;
	}
	
}
