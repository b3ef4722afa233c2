// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package app.keepalive;

import android.content.Context;

/**
 * Stand-in for an outside keep-alive job scheduler: starts nothing.
 */
public class JobStarter {

	public static void startAll(Context context) {
	}
}
