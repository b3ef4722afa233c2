package app.keepalive;

import android.content.Context;

/**
 * Stand-in for an outside keep-alive job scheduler: starts nothing.
 */
public class JobStarter {

	public static void startAll(Context context) {
	}
}
