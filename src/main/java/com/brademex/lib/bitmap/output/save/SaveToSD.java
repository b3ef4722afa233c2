/*
 * Writes a Bitmap to external storage as an image file on a background thread, then has the media
 * scanner index it and reports the result to a SaveDoneListener. The saveImage overloads form a
 * chain. The shortest picks DCIM and JPEG, the SaveDIR one turns that choice into a folder path
 * and creates it, the next builds a timestamped file name, and the last compresses and writes the
 * file. Each stage repeats the same checks: a non-null context, a non-recycled bitmap, mounted
 * storage and enough space. When a check fails it shows a Toast and returns; a null context
 * returns silently.
 */
package com.brademex.lib.bitmap.output.save;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.brademex.lib.io.DiskSpace;
import com.brademex.lib.packages.AppPackages;
import com.brademex.lib.sysutillib.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class SaveToSD {
	
	public static void saveImage(Context context, Bitmap bitmap, SaveDoneListener listener)
	{
		saveImage(context, bitmap, SaveDIR.DCIM, Bitmap.CompressFormat.JPEG, listener);
	}
	
	public static void saveImage(Context context, Bitmap bitmap, SaveDIR saveDir, Bitmap.CompressFormat format, SaveDoneListener listener)
	{
		if(context!=null)
		{
			if(bitmap!=null&&!bitmap.isRecycled())
			{
				if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
					Toast.makeText(context, context.getResources().getString(R.string.warning_no_sd), Toast.LENGTH_LONG).show();
					return;
				}
                
                // This is integer division: a DiskSpace value of 10239 gives 9 and is refused,
                // while 10240 gives 10 and the save continues.
                if (DiskSpace.sizeofSDCard()/1024 < 10){
                    Toast.makeText(context, context.getResources().getString(R.string.warning_no_sdmemory), Toast.LENGTH_LONG).show();
                    return;
                }
            
           	
            	// DCIM/camera is the fallback. Each later if overrides it for one enum value, so
            	// only one branch can match.
            	String FP = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()+"/"+"camera";
            	
            	if(saveDir==SaveDIR.PICTURES)
            		FP = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            	
            	if(saveDir==SaveDIR.SDROOT)
            		FP = Environment.getExternalStorageDirectory().getPath();
            	
            	// APPDIR and PICTURESAPPDIR add a subfolder named after the app, under the storage
            	// root and under Pictures respectively.
            	if(saveDir==SaveDIR.APPDIR)
            	{
            		String appName = AppPackages.getAppName(context.getPackageName());
            		FP = Environment.getExternalStorageDirectory().getPath()+"/"+appName;
            	}
            	
            	if(saveDir==SaveDIR.PICTURESAPPDIR)
            	{
            		String appName = AppPackages.getAppName(context.getPackageName());
            		FP = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()+"/"+appName;
            	}
            	
				// Only this overload creates missing folders. Callers of the String-path overloads
				// must pass a folder that already exists, or opening the file fails and the error
				// reaches onSavingException.
				File file = new File(FP);  
				if(!file.exists()){
					file.mkdirs(); 					
				}
				
				saveImage(context, bitmap,FP,format, listener);
				
			}
			else
			{
				Toast.makeText(context, context.getResources().getString(R.string.warning_no_image), Toast.LENGTH_LONG).show();
			}
			
		}
		
	}
	
	public static void saveImage(Context context, Bitmap bitmap, String saveDIR, Bitmap.CompressFormat format , SaveDoneListener listener)
	{
		if(context!=null)
		{
			if(bitmap!=null&&!bitmap.isRecycled())
			{
				if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
					Toast.makeText(context, context.getResources().getString(R.string.warning_no_sd), Toast.LENGTH_LONG).show();
					return;
				}
            
                if (DiskSpace.sizeofSDCard()/1024 < 10){
                    Toast.makeText(context, context.getResources().getString(R.string.warning_no_sdmemory), Toast.LENGTH_LONG).show();
                    return;
                }
            	
				// The app name prefixes the timestamp, giving names of the form appName_ followed
				// by the stamp and the extension.
				String appName = AppPackages.getAppName(context.getPackageName());
            	Calendar c = Calendar.getInstance();
				c.setTimeInMillis(System.currentTimeMillis());
				int _Year = c.get(Calendar.YEAR);
				// Calendar months are zero-based, so January (0) becomes 1 and formats as 01.
				int _Month = c.get(Calendar.MONTH)+1;
				int _Date = c.get(Calendar.DATE);
				int _Hour = c.get(Calendar.HOUR_OF_DAY);
				int _Minute = c.get(Calendar.MINUTE);
				int _Second = c.get(Calendar.SECOND);
				int _Mlsecond = c.get(Calendar.MILLISECOND);
				String file_Y = Integer.toString(_Year);
				String file_M = String.format(Locale.US, "%02d", _Month);
				String file_D = String.format(Locale.US, "%02d", _Date);
				String file_H = String.format(Locale.US, "%02d", _Hour);
				String file_I = String.format(Locale.US, "%02d", _Minute);
				String file_S = String.format(Locale.US, "%02d", _Second);
				String file_ML = String.format(Locale.US, "%03d", _Mlsecond);
				// Parts are zero-padded, so names are fixed-width and different times give different
				// names. For example, 2024-01-05 03:04:05.006 gives "20240105030405006". The
				// extension follows the format.
				String extension = format == Bitmap.CompressFormat.JPEG ? ".jpg"
						: format == Bitmap.CompressFormat.PNG ? ".png" : ".webp";
				String fileName = file_Y+file_M+file_D+file_H+file_I+file_S+file_ML+extension;
				fileName = appName+"_"+fileName;    	
            	
				// The generated name is passed on to the writer; nothing is written on the calling
				// thread.
				saveImage(context, bitmap,saveDIR,fileName,format, listener);
				
				
			}
			else
			{
				Toast.makeText(context, context.getResources().getString(R.string.warning_no_image), Toast.LENGTH_LONG).show();
			}
			
		}
	}
	
	
	/**
	 * Runs the checks and Toasts synchronously on the calling thread, which must be able to show a
	 * Toast. It then returns at once while a new thread does the compress, write and scan.
	 */
	public static void saveImage(final Context context, final Bitmap bitmap, String saveDIR, String fileName, final Bitmap.CompressFormat format, final SaveDoneListener listener)
	{
		
		
		if(context!=null)
		{
			if(bitmap!=null&&!bitmap.isRecycled())
			{
				if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
					Toast.makeText(context, context.getResources().getString(R.string.warning_no_sd), Toast.LENGTH_LONG).show();
					return;
				}
				
                if (DiskSpace.sizeofSDCard()/1024 < 10){
                    Toast.makeText(context, context.getResources().getString(R.string.warning_no_sdmemory), Toast.LENGTH_LONG).show();
                    return;
                }
                
                // Folder and name are joined with a slash. An existing file with this name is
                // overwritten, since FileOutputStream truncates it.
                final String fileFullName = saveDIR+"/"+fileName;

            	
            	new Thread(new Runnable() {			
                	public void run() { 
                		FileOutputStream fos = null;
                		try 
                		{
                		
                        	
                        	ByteArrayOutputStream baos = new ByteArrayOutputStream();   				

            				
                			// Quality 100 is the highest setting, and PNG ignores the value
                			// because it is lossless. The whole image is compressed into memory
                			// first, then written in one call.
                			bitmap.compress(format, 100, baos);
                			
                			byte[] data1 = baos.toByteArray();
                			
                			int fsize=0;
                			fsize=data1.length;           			
                						
                			fos = new FileOutputStream(fileFullName);
                			fos.write(data1, 0, fsize);
                			fos.close(); 
                			
                			// onSaveDone fires from the scanner's completion callback, not when
                			// the write ends. It receives the path and content URI that the
                			// scanner reports.
                			MediaScannerConnection.scanFile(context,
                                    new String[] { fileFullName }, null,
                                    new MediaScannerConnection.OnScanCompletedListener() {
                                        public void onScanCompleted(final String path, final Uri uri ) {
                                        	if(listener!=null)
                                    			listener.onSaveDone(path, uri);
                                        }
                            });
                			
                			
                         } catch (Exception ex) {
                      	   
                        	 // Closes the stream if opening succeeded and ignores a second
                        	 // failure. The original exception then goes to the listener on this
                        	 // worker thread.
                        	 if(fos!=null)
                 			{
                 				 try {			 
                 					fos.close();			 
                 				} catch (IOException e) {	}
                 			}
                      	    
                      	    if(listener!=null)
                      	    	listener.onSavingException(ex);
						}
                		
                		
                	}
            	}).start();
				
				
			}
			else
			{
				Toast.makeText(context, context.getResources().getString(R.string.warning_no_image), Toast.LENGTH_LONG).show();
			}
			
			
			
		}
		
	}

}
