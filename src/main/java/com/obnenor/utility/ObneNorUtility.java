/*
 * Detects whether a newly installed APK has replaced an earlier one and, if so, deletes the
 * locally cached resource files so they come from the APK again. It compares the package manager's
 * lastUpdateTime with a value saved in a marker file. When no marker exists, it compares against
 * firstInstallTime instead. The string file helpers write and read that marker, and MainActivity
 * runs the check from onCreate.
 */
package com.obnenor.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ObneNorUtility {
	public static final String TAG = "ObneNor";

	/**
	 * 当前项目资源文件的外部存放目录，这里和项目配置的一致就ok了
	 */
	public static String ResourceDirctory="Contents";
	
	/**
	 * 安装包是否是覆盖安装，如果是的话，就清除分包资源的下载缓存，从本地Apk获取
	 */
	public static boolean CleanDownloadCacheIfOverlayInstall( Context c ){
		// The marker sits in internal storage and holds the APK's lastUpdateTime as decimal text,
		// written by SaveContentToFile.
		String lastInstallTimeConfigFile = c.getFilesDir().getAbsolutePath() + "/"+ "installconfig.dat";
		File configFile = new File(lastInstallTimeConfigFile);
		//当前APK的安装时间
		long lastUpdateTimeApk = GetLastUpdateTime(c);
		// With a marker present, equal times mean the same APK as the previous run, so nothing is
		// deleted. For example, a stored 1000 against a current 2000 means an update happened, and
		// control falls through to the deletion.
		if(configFile!=null&&configFile.exists() ){//存在安装配置文件，用它记录的时间和APK的安装时间对比
			long lastUpdateTime;
			String time = GetFileContent( lastInstallTimeConfigFile );
			// A read failure returns false without clearing or rewriting the marker, so the check
			// repeats on the next start.
			if ( time==null )
				return false;
			
			// A corrupt or empty marker file matches no install time, so the cache is cleared and
			// the marker rewritten.
			try {
				lastUpdateTime = Long.parseLong(time);
			} catch (NumberFormatException e) {
				lastUpdateTime = -1;
			}
			Log.i(TAG, "app安装时间对比：last="+lastUpdateTime+" -> lastApk="+lastUpdateTimeApk);
			if ( lastUpdateTime == lastUpdateTimeApk ) {
				return false;
			}
			//上次运行时间和当前APK的安装时间不一致
		}else{//不存在安装配置文件
			//处理之前有没保存安装配置文件的
			long firstApk = GetFirstInstallTime(c);
			//首次安装的就不删除缓存的。否则每次都要从远程下载了
			if ( firstApk == lastUpdateTimeApk ){
				 // A fresh install has equal first-install and last-update times, so the cache is
				 // kept and the marker is created. If both package lookups fail, both values are 0
				 // and this branch is also taken.
				 Log.i(TAG, "首次安装："+lastUpdateTimeApk);
				 SaveContentToFile(String.valueOf(lastUpdateTimeApk), lastInstallTimeConfigFile);
				 return false;
			}
			// No marker but differing times means the APK was updated over a build that never
			// wrote the marker, so the cache is cleared.
			Log.i(TAG, "当前代码首次运行，APK覆盖安装了，也删除缓存："+firstApk+" -> "+lastUpdateTimeApk);
		}
		
		//从上面逻辑，能走到这里的都是，不是首次安装，并且是覆盖安装的APK包
		String filePath =null; 
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))   
        {   
			filePath = c.getExternalFilesDir(null).getAbsolutePath()+File.separator+ResourceDirctory; 
        }   
        else {   
        	filePath = c.getFilesDir().getAbsolutePath()+File.separator+ResourceDirctory;   
        }  
		Log.i(TAG, "覆盖安装，删除缓存："+filePath);
		File cacheFile = new File( filePath );
		
		// Only the folder's contents are deleted; the folder itself stays.
		if (cacheFile != null&&cacheFile.exists() ) {
			DeleteFileRecursion(cacheFile);
		}
		 // Rewriting the marker makes later starts with this APK return false at the comparison;
		 // true tells the caller the cache was cleared.
		 SaveContentToFile(String.valueOf(lastUpdateTimeApk), lastInstallTimeConfigFile);
		 return true;
	}
	
	
	
	//首次安装和覆盖安装时间会不一致，可以用来区分是否是覆盖安装
    private static long GetLastUpdateTime( Context c)
    {
        String packageName = c.getPackageName();
        PackageInfo pi;
		try {
			pi = c.getPackageManager().getPackageInfo(packageName, 0);
			if ( pi == null )
				return 0;
		} catch (Exception e) {
			return 0;
		}
        // This stays equal to firstInstallTime until the app is installed over itself, which
        // separates an update from a first install.
        return pi.lastUpdateTime;
    }
    //获取第一次安装Apk的时间
    private static long GetFirstInstallTime( Context c)
    {
        String packageName = c.getPackageName();
        PackageInfo pi;
		try {
			pi = c.getPackageManager().getPackageInfo(packageName, 0);
			if ( pi == null )
				return 0;
		} catch (Exception e) {
			return 0;
		}
        return pi.firstInstallTime;
    }
	
	
	private static void DeleteFileRecursion( File dir ){
		if ( dir.isDirectory()) {
			File[] listFiles = dir.listFiles();  
	          for (int i = 0; i < listFiles.length; i++) {  
	        	  File file= listFiles[i];
	        	  DeleteSubFileRecursion(file);
	          }  
        }
	}
	/**
	 * Children are deleted first because File.delete cannot remove a non-empty directory; files
	 * that no longer exist are skipped.
	 */
	private static void DeleteSubFileRecursion(File dir) { 
       if ( dir.isDirectory()) {
              File[] listFiles = dir.listFiles();  
              for (int i = 0; i < listFiles.length; i++) {  
                  DeleteSubFileRecursion(listFiles[i]);
              }  
              dir.delete();
           
       }else{  
             if(dir.exists())
                    dir.delete();
       } 
	}
    /** 
     * 保存内容到文件
      */  
    public static boolean SaveContentToFile( String content, String filePath) {  
    	try {   
            // Replaces any existing file with one holding only the given text. Any exception, such
            // as from null content, yields false.
            File file =new File(filePath);  
            if(file.exists()){  
                file.delete();  
            }  
            file.createNewFile();  
            //写文件    
            try (FileOutputStream stream = new FileOutputStream(file)) {
                stream.write(content.getBytes());
            }
            return true;
        } catch (Exception e) {   
            return false;  
        }    
	} 
    
    public static String GetFileContent( String filePath ) {  
    	try {   
            File file =new File(filePath);  
            // Reads the whole file; the stream is closed even if read throws. Returns null on any
            // failure, including a missing file.
            try (FileInputStream fis = new FileInputStream(file)) {
                // Copies the file in 1024-byte chunks into a growing buffer until read returns -1
                // at end of file.
                byte[] buffer = new byte[1024];
                int len = 0;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                while((len = fis.read(buffer)) != -1){
                    bos.write(buffer, 0, len);
                }
                byte[] data = bos.toByteArray();
                bos.close();
                return new String(data);
            }
        } catch (Exception e) {   
            return null;  
        }    
	} 
}
