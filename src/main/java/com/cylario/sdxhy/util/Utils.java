/*
 * Checks whether a service class or a process name is currently running by scanning
 * ActivityManager's lists of running services and running app processes for an exact name match.
 */
package com.cylario.sdxhy.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class Utils {

	/**
	 * 判断一个服务是否在运行
	 *  服务的Service组件对应的ClassName 
	 */
	public static boolean isServiceWork(Context mContext, String serviceName) {
		boolean isWork = false;
		ActivityManager myAM = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the first 100 running services are returned, so a service beyond that limit reports
		// as not running.
		List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(100);
		if (myList.size() <= 0) {
			return false;
		}
		for (int i = 0; i < myList.size(); i++) {
			// serviceName must be the fully qualified class name, since it is compared exactly
			// with the component's class name.
			String mName = myList.get(i).service.getClassName().toString();
			if (mName.equals(serviceName)) {
				isWork = true;
				break;
			}
		}
		return isWork;
	}
	
	
	
	
	//判断进程是否在运行
	
	public static boolean isProessRunning(Context context, String proessName) {  
	      
		   boolean isRunning = false;   
		    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);   
		    List<ActivityManager.RunningAppProcessInfo> lists = am.getRunningAppProcesses();   
		    // The loop does not stop at a match; the result is true if any process name equals
		    // proessName exactly.
		    for (ActivityManager.RunningAppProcessInfo info : lists) {   
		        if(info.processName.equals(proessName))   
		        {   
		            isRunning =true;   
		        }   
		    }   
		    return  isRunning; 
		
	       
	 } 
	
}
