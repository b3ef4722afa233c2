package com.brademex.lib.filter.cpu;

/**
 * The filters computed on the pixels.
 */
public enum CPUFilterType {
	/**
	 * The names double as the names of the picker resources, so renaming a constant renames its
	 * resource.
	 */
	NOFILTER, GRAY, SEPIA, INVERT, BRIGHT, VIGNETTE
}
