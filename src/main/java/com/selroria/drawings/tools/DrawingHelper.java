/*
 * Locates and prepares the on-disk folders that the native drawing libraries use. setRootDir
 * records the root and user paths and creates the font, image and temp folders. getFontDir and
 * getImageDir then copy bundled assets into those folders on demand. The paths live in static
 * fields shared by every caller, so setRootDir has to run first; otherwise string concatenation
 * makes the returned paths start with "null".
 */
package com.selroria.drawings.tools;

import android.content.res.AssetManager;

import com.blankj.utilcode.util.CloseUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DrawingHelper {
	private static String drawingDirPath;
	private static String userDir;

	/**
	 * 加载圖紙解析需要用到的庫
	 */
	public static void loadDrawingLibs() {
		// A load failure surfaces as UnsatisfiedLinkError, which is not caught here.
		System.loadLibrary("luban_drawings");
		System.loadLibrary("drawingproxy");
	}

	public static String getFontDir(AssetManager am) {
		String fontPath = drawingDirPath + File.separator + "font";
		String assetPath = "drawing" + File.separator + "font";
		try {
			String[] fonts = am.list(assetPath);
			for (String filename : fonts) {
				File destFile = new File(fontPath, filename);
				// Files already present are kept as they are, so an asset that changed in a newer
				// bundle is not copied over an existing file.
				if(destFile.exists()){
					continue;
				}
				releaseResFile(am, assetPath + File.separator + filename,
						fontPath + File.separator + filename);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return fontPath;
	}

	public static String getImageDir(AssetManager am) {
		String fontPath = drawingDirPath + File.separator + "image";
		String assetPath = "drawing" + File.separator + "image";
		try {
			String[] fonts = am.list(assetPath);
			for (String filename : fonts) {
				File destFile = new File(fontPath, filename);
				if(destFile.exists()){
					continue;
				}
				
				releaseResFile(am, assetPath + File.separator + filename,
						fontPath + File.separator + filename);
			}
		} catch (Exception e) {
			// Same behaviour as getFontDir: existing files are skipped, and a failure still
			// returns the image path.
			e.printStackTrace();
		}
		return fontPath;
	}
	
	public static String getTempDir() {
		return userDir + File.separator + "temp";
	}

	public static void setRootDir(String dir, String userDir) {
		DrawingHelper.drawingDirPath = dir + File.separator + "drawing";
		DrawingHelper.userDir = userDir;
		File dirPath = new File(drawingDirPath, "font");
		if(!dirPath.exists()){
			dirPath.mkdirs();
		}
		dirPath = new File(drawingDirPath, "image");
		if(!dirPath.exists()){
			dirPath.mkdirs();
		}
		
		dirPath = new File(DrawingHelper.userDir, "temp");
		if(!dirPath.exists()){
			dirPath.mkdirs();
		}
	}
	
	protected static boolean releaseResFile(AssetManager am, String srcPath,
			String destPath) {
		boolean isSuccess = false;
		InputStream in = null;
		OutputStream outputStream = null;
		try {
			in = am.open(srcPath);
			outputStream = new BufferedOutputStream(
					new FileOutputStream(destPath));

			// Streams the asset in 1 KB chunks until read returns -1; isSuccess becomes true only
			// after both streams close without error.
			byte[] data = new byte[1024];
			int size = in.read(data);
			while (-1 != size) {
				outputStream.write(data, 0, size);
				size = in.read(data);
			}
			outputStream.close();
			in.close();
			
			isSuccess = true;
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			CloseUtils.closeIOQuietly(outputStream, in);
			// A partly written file is deleted only when the output stream was opened; if opening
			// the asset or creating the file failed, nothing is removed.
			if (!isSuccess && outputStream != null) {
				new File(destPath).delete();
			}
		}
		return isSuccess;
	}
}
