/*
 * Collects files whose names end with a suffix into a caller-supplied list, optionally descending
 * into subdirectories.
 */
package com.lanbelor.generalpurpose.utils.filesystem;

import java.io.File;
import java.util.List;

public class FileSystemUtil
{

	public static void listFiles(File dir, String suffix, List<File> files, boolean recursive)
	{
		// The dir argument must be a readable directory, since listFiles returns null otherwise.
		for(File file : dir.listFiles())
		{
			// When not recursive, directories fall through to the isFile check and are skipped.
			if(file.isDirectory() && recursive)
			{
				listFiles(file, suffix, files, true);
			}
			else if(file.isFile() && file.getName().endsWith(suffix))
			{
				files.add(file);
			}
		}
	}
}
