/*
 * Measures a file or a directory tree in bytes and gives the total either as a double in a chosen
 * unit or as text with a B, KB, MB or GB suffix picked automatically. Both public entry points
 * choose the recursive directory walk or the single-file read, then pass the byte count to one of
 * the FormetFileSize overloads. Any exception while measuring is logged, and the size then counts
 * as 0. Each unit is 1024 times the one below.
 */
package com.valrarix.shengqi.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 
 * 获取文件大小，单位转换
 * 
 */
public class FileSizeUtil {

	public static final int SIZETYPE_B = 1;// 获取文件大小单位为B的double值
	public static final int SIZETYPE_KB = 2;// 获取文件大小单位为KB的double值
	public static final int SIZETYPE_MB = 3;// 获取文件大小单位为MB的double值
	public static final int SIZETYPE_GB = 4;// 获取文件大小单位为GB的double值

	/**
	 * 
	 * 获取指定文件或文件夹的大小 SIZETYPE_B = 1:B
	 *            SIZETYPE_KB = 2:KB
	 *            SIZETYPE_MB = 3:MB
	 *            SIZETYPE_GB = 4:GB
	 */
	public static double getFileOrFilesSize(String filePath, int sizeType) {
		File file = new File(filePath);
		long blockSize = 0;
		try {
			if (file.isDirectory()) {
				blockSize = getFileSizes(file);
			} else {
				blockSize = getFileSize(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("获取文件大小", "获取失败!");
		}
		return FormetFileSize(blockSize, sizeType);
	}

	/**
	 * 获取指定文件或文件夹的大小，自动将单位为 B 的尺寸转换为 B、KB、MB、GB 进行显示
	 */
	public static String getAutoFileOrFilesSize(String filePath) {
		File file = new File(filePath);
		long blockSize = 0;
		try {
			if (file.isDirectory()) {
				blockSize = getFileSizes(file);
			} else {
				blockSize = getFileSize(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("获取文件大小", "获取失败!");
		}
		return FormetFileSize(blockSize);
	}

	/**
	 * 获取指定文件大小，文件不存在时创建空文件
	 */
	private static long getFileSize(File file) throws Exception {
		long size = 0;
		if (file.exists()) {
			FileInputStream fis = null;
			fis = new FileInputStream(file);
			// available() returns an int, so files over about 2GB are not sized correctly.
			try {
				size = fis.available();
			} finally {
				fis.close();
			}
		} else {
			// Measuring a missing path creates it as an empty file, so the call has a side effect
			// and reports 0.
			file.createNewFile();
			Log.e("获取文件大小", "文件不存在!");
		}
		return size;
	}

	/**
	 * 获取指定文件夹
	 */
	private static long getFileSizes(File f) throws Exception {
		long size = 0;
		// listFiles returns null for an unreadable directory. The exception that follows escapes
		// the whole walk, and the caller reports 0 for the entire tree.
		File flist[] = f.listFiles();
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].isDirectory()) {
				size = size + getFileSizes(flist[i]);
			} else {
				size = size + getFileSize(flist[i]);
			}
		}
		return size;
	}

	/**
	 * 转换文件大小,自动转换（单位是 B ）
	 *
	 * @return 返回一个 带有单位的字符串
	 */
	private static String FormetFileSize(long fileS) {
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		// Zero needs its own case because the "#.00" pattern would print it as ".00".
		if (fileS == 0) {
			fileSizeString = "0B";
		} else {
			if (fileS < 1024) {
				// Results keep two decimals, so 512 gives "512.00B" and 1536 gives "1.50KB"; the
				// default locale sets the decimal mark.
				fileSizeString = df.format((double) fileS) + "B";
			} else if (fileS < 1048576) {
				fileSizeString = df.format((double) fileS / 1024) + "KB";
			} else if (fileS < 1073741824) {
				fileSizeString = df.format((double) fileS / 1048576) + "MB";
			} else {
				fileSizeString = df.format((double) fileS / 1073741824) + "GB";
			}
		}
		return fileSizeString;
	}

	/**
	 * 转换文件大小,指定转换的类型
	 */
	public static double FormetFileSize(long fileS, int sizeType) {
		// Locale.US makes the decimal mark a dot, so Double.valueOf can parse the formatted text;
		// 1536 in KB gives "1.50", which parses to 1.5.
		DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
		double fileSizeLong = 0;
		switch (sizeType) {
		case SIZETYPE_B:
			fileSizeLong = Double.valueOf(df.format((double) fileS));
			break;
		case SIZETYPE_KB:
			fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
			break;
		case SIZETYPE_MB:
			fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
			break;
		case SIZETYPE_GB:
			fileSizeLong = Double.valueOf(df
					.format((double) fileS / 1073741824));
			break;
		// An unknown sizeType leaves the result at 0.
		default:
			break;
		}
		return fileSizeLong;
	}

}
