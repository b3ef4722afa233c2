package com.facebook.ads;

/**
 * Stand-in for the Facebook ad network's ad type.
 */
public interface Ad {
}
