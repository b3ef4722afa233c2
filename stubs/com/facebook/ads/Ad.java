// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package com.facebook.ads;

/**
 * Stand-in for the Facebook ad network's ad type.
 */
public interface Ad {
}
