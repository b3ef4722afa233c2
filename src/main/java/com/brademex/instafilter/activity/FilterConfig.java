/*
 * Cache keys shared by screens; CPUFilterActivity loads and saves under SWAP_FILE_KEY.
 */
package com.brademex.instafilter.activity;

public class FilterConfig {
    public static final String SWAP_FILE_KEY = "SWAP_FILTER_FILE";
    public static final String SWAP_TONE_KEY = "SWAP_TONE_FILE";
}
