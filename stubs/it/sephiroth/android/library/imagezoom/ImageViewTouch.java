// Stand-in for outside code that this build can't have; the class comment says what it does (README, "Stand-ins").
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Stand-in for the image-zoom library's touch view, with the members this app calls: one finger
 * pans, two fingers zoom and, when enabled, rotate.
 */
public class ImageViewTouch extends ImageViewTouchBase {

	protected boolean mScaleEnabled = true;
	protected boolean mRotationEnabled = false;
	protected boolean mDoubleTapEnabled = true;
	private float lastX, lastY, lastDist, lastAngle;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScaleEnabled(boolean enabled) {
		mScaleEnabled = enabled;
	}

	public void SetRotationEnable(boolean enabled) {
		mRotationEnabled = enabled;
	}

	/**
	 * The flag is only stored, and no double tap ever zooms in this stub; the image-zoom library's
	 * view zooms on one.
	 */
	public void setDoubleTapToZoomEnabled(boolean enabled) {
		mDoubleTapEnabled = enabled;
	}

	/** Multiplies the zoom by scale. */
	public void changeScale(float scale) {
		zoomToWithoutCenter(getScale() * scale, 0);
	}

	public void changeRotation(float degrees) {
		postRotation(degrees);
	}

	public void rotation(float degrees) {
		postRotation(degrees);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getDrawable() == null) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			lastDist = distance(event);
			lastAngle = angle(event);
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() >= 2) {
				float dist = distance(event);
				float ang = angle(event);
				if (mScaleEnabled && lastDist > 10) {
					zoomToWithoutCenter(getScale() * dist / lastDist, 0);
				}
				if (mRotationEnabled) {
					postRotation(ang - lastAngle);
				}
				lastDist = dist;
				lastAngle = ang;
			} else {
				postTranslate(event.getX() - lastX, event.getY() - lastY);
				lastX = event.getX();
				lastY = event.getY();
			}
			break;
		default:
			break;
		}
		return true;
	}

	private static float distance(MotionEvent e) {
		return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
	}

	private static float angle(MotionEvent e) {
		return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
	}
}
