/*
 * Installs the dictionary's binary data files from raw resources into the app cache and opens
 * them. restore_D forces a fresh copy when the version code stored in a cache "version" file
 * differs from the installed package's, or when any file lacks its exact expected size. It then
 * copies the toc, mtoc and dict files and builds a FileReader over them. restore_D_complete writes
 * the current version code, which lets a later restore_D skip copying while the sizes still match,
 * and it calls ListFileMapper.resetAlign to pair with the setAlign made before each copy.
 */
package com.zennonor.shored;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class Tools 
{

	/**
	 * Concatenates the raw resources in t_asset_id, in order, into one cache file and returns its
	 * absolute path, or null if a read fails. Without fl_force, an existing file of exactly sz
	 * bytes is reused, e.g. an ORdict.bin already at sz_dict skips both the toast and the copy.
	 */
	private static String copy_asset(Context ctx, int[] t_asset_id, String file_name, int sz, boolean fl_force) 
	{
		File cache = ctx.getCacheDir();
		cache.mkdirs();
		File outFile = new File(cache, file_name);
		FileOutputStream fos = null;
		if(!fl_force && outFile.exists() && outFile.length() == sz )
			return outFile.getAbsolutePath();
		try 
		{
			fos = new FileOutputStream(outFile);
		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		}
		Toast.makeText(ctx, ctx.getResources().getString(R.string.tools_installing)+" "+file_name, Toast.LENGTH_SHORT).show();
        ListFileMapper.setAlign();
		for(int asset_id : t_asset_id)
		{
			InputStream is = ctx.getResources().openRawResource(asset_id);
			try 
			{
				// Copies in 1 KB chunks; the last read may fill only part of buf, so only len
				// bytes are written.
				byte[] buf = new byte[1024];
				int len;
				while ((len = is.read(buf)) != -1) 
					fos.write(buf, 0, len);
				is.close();
			} 
			catch (Exception e) 
			{
				// Both streams are closed and null is returned, leaving a partial file behind;
				// restore_D's size check treats any wrong-sized file as not installed.
				try {is.close();} catch (IOException e1) {}
				if(fos != null)
					try {fos.close();} catch (IOException e1) {}					
				return null;
			}
		}
		try {fos.close();} catch (IOException e1) {}					
		return outFile.getAbsolutePath();
	}

	// Reinstalls the data files when the app version changed or a file is missing
	public static FileReader restore_D(Context ctx)
	{
		// Starts unforced and each catch below sets it, so a first run with no version file takes
		// the FileNotFoundException path and copies everything.
		boolean fl_force = false;
		try 
		{
			PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			int version = pi.versionCode;
			File cache = ctx.getCacheDir();
			cache.mkdirs();
			File version_file = new File(cache, "version");
			FileInputStream fis = new FileInputStream(version_file);
			BufferedReader br = new BufferedReader(
					new InputStreamReader(fis));
			String line = br.readLine();
			br.close();
			int file_version = Integer.decode(line);
			if(file_version != version)
				fl_force = true;
		} 
		catch (PackageManager.NameNotFoundException e) 
		{
			e.printStackTrace();
			fl_force = true;
		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
			fl_force = true;
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			fl_force = true;
		} 
		catch (NumberFormatException | NullPointerException e) 
		{
			// an empty or garbled version file, as after an interrupted write
			e.printStackTrace();
			fl_force = true;
		} 
		// Even with a matching version, one missing or wrong-sized file forces all three copies,
		// not just the broken one.
		if(fl_force || !_check_installed(ctx, "ORtoc.bin", AssetSizes.sz_toc) 
				|| !_check_installed(ctx, "ORmtoc.bin", AssetSizes.sz_mtoc) 
				|| !_check_installed(ctx, "ORdict.bin", AssetSizes.sz_dict))
			fl_force = true;
		{
			// Copies run in the order toc, mtoc, dict, and the first failure returns null without
			// trying the rest; the FileReader takes them as toc, dict, mtoc.
			final String tocName = copy_asset(ctx, new int[]{R.raw.toc}, "ORtoc.bin", AssetSizes.sz_toc, fl_force);
			if(tocName == null)
				return null;
			final String mtocName = copy_asset(ctx, new int[]{R.raw.mtoc}, "ORmtoc.bin", AssetSizes.sz_mtoc, fl_force);
			if(mtocName == null)
				return null;
			final String dictName = copy_asset(ctx, AssetSizes.t_raw_dict, "ORdict.bin", AssetSizes.sz_dict, fl_force);
			if(dictName == null)
				return null;
			try 
			{
				// An exception while opening is printed and turned into null, the same result a
				// failed copy gives.
				return new FileReader(tocName, dictName, mtocName);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				return null;
			}
		}
	}

	public static void restore_D_complete(Context ctx)
	{
		File cache = ctx.getCacheDir();
		cache.mkdirs();
		File version_file = new File(cache, "version");
		{
			try 
			{
				PackageInfo pi;
				try 
				{
					pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
				} 
				catch (PackageManager.NameNotFoundException e) 
				{
					e.printStackTrace();
					// Without the package info nothing is written, and this return also skips
					// resetAlign.
					return;
				}
				int version = pi.versionCode;
				// Written as one decimal line, which is what restore_D reads back with readLine
				// and Integer.decode.
				PrintWriter pw = new PrintWriter(version_file);
				pw.println(""+version);
				pw.close();
			} 
			catch (FileNotFoundException e) 
			{
				e.printStackTrace();
			}
		}
        ListFileMapper.resetAlign();
	}

	/**
	 * A file counts as installed only if it exists with exactly sz bytes; its contents are not
	 * checked.
	 */
	private static boolean _check_installed(Context ctx, String file_name, int sz) 
	{
		File cache = ctx.getCacheDir();
		cache.mkdirs();
		File outFile = new File(cache, file_name);
		return outFile.exists() && outFile.length() == sz;
	}

}
