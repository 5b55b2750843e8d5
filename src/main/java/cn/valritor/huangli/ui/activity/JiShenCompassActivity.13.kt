package cn.valritor.huangli.ui.activity

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.valritor.common.base.BaseActivity
import cn.valritor.huangli.R
import cn.valritor.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route

// Rotates the compass layout and the direction labels on orientation sensor readings.
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(),
    SensorEventListener {

    // 记录罗盘旋转角度
    private var currentDegree = 0f

    /**
     * Throws if the event is null; the listener contract always passes one.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        val ss = event!!.sensor
        if (ss.type == Sensor.TYPE_ORIENTATION) {
            // For the orientation sensor, values[0] is the azimuth in degrees, 0 to 360, with 0 at
            // magnetic north.
            val degree = event.values[0]
            // The dial turns opposite to the heading and pivots on its own center. Example:
            // heading 90 rotates the dial from the last angle to -90.
            val rotateAnimation = RotateAnimation(
                currentDegree, -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )

            rotateAnimation.duration = 200
            findViewById<ConstraintLayout>(R.id.ClCompass).startAnimation(rotateAnimation)

            // The labels get +degree, the opposite sign of the dial's rotation.
            findViewById<TextView>(R.id.tvEastNorth1).rotation = degree
            findViewById<TextView>(R.id.tvEastNorth2).rotation = degree
            findViewById<TextView>(R.id.tvEastNorth3).rotation = degree
            findViewById<TextView>(R.id.tvEastSouth1).rotation = degree
            findViewById<TextView>(R.id.tvEastSouth2).rotation = degree
            findViewById<TextView>(R.id.tvEastSouth3).rotation = degree

            findViewById<TextView>(R.id.tvWestSouth1).rotation = degree
            findViewById<TextView>(R.id.tvWestSouth2).rotation = degree
            findViewById<TextView>(R.id.tvWestSouth3).rotation = degree
            findViewById<TextView>(R.id.tvWestNorth1).rotation = degree
            findViewById<TextView>(R.id.tvWestNorth2).rotation = degree
            findViewById<TextView>(R.id.tvWestNorth3).rotation = degree

            findViewById<TextView>(R.id.tvEast1).rotation = degree
            findViewById<TextView>(R.id.tvEast2).rotation = degree
            findViewById<TextView>(R.id.tvEast3).rotation = degree
            findViewById<TextView>(R.id.tvSouth1).rotation = degree
            findViewById<TextView>(R.id.tvSouth2).rotation = degree
            findViewById<TextView>(R.id.tvSouth3).rotation = degree

            findViewById<TextView>(R.id.tvWest1).rotation = degree
            findViewById<TextView>(R.id.tvWest2).rotation = degree
            findViewById<TextView>(R.id.tvWest3).rotation = degree
            findViewById<TextView>(R.id.tvNorth1).rotation = degree
            findViewById<TextView>(R.id.tvNorth2).rotation = degree
            findViewById<TextView>(R.id.tvNorth3).rotation = degree

            // Stores the end angle so the next animation starts where this one stopped.
            currentDegree = -degree
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
