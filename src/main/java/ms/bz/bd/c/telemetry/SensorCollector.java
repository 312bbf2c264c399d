/*
 * Samples the default accelerometer on demand and keeps a window of recent readings. readSample
 * registers this object as a listener and waits up to about ten seconds for onSensorChanged to
 * flag a reading. It then packs the three latest values into a JSONArray and unregisters again.
 * recordSample stores that array, and buildSampleString flattens the stored arrays into one
 * string. listenerCount counts registrations, so the listener is added for the first caller and
 * removed when the count returns to zero.
 */
package ms.bz.bd.c.telemetry;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

/**
 * 传感器收集工具
 */
public final class SensorCollector implements SensorEventListener {

    /**
     * Stays null when the context has no application context; registerSensor and unregisterSensor
     * then do nothing, though readSample still waits and returns lastValues.
     */
    public SensorManager sensorManager = null;
    /**
     * Set to 1 by onSensorChanged and reset to 0 after each readSample; the waiting loop polls it.
     */
    public int hasNewReading = 0;
    public int listenerCount;
    /**
     * Replaced by each event's values array. It starts as zeros, so a sample taken before any
     * event reports 0.00 three times.
     */
    public float[] lastValues = new float[3];// 最后一个采集到的值

    static {
        new DecimalFormat((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
    }

    /**
     * Holds JSONArrays of three values each; recordSample trims it back to 50 entries once it
     * passes 100.
     */
    public ArrayList samples = new ArrayList(); // 采样的数据, 滑动窗口

    public static volatile SensorCollector instance = null;

    public SensorCollector(Context context) {
        Context applicationContext = context.getApplicationContext();

        if (applicationContext != null) {
            sensorManager = (SensorManager) applicationContext.getSystemService((String)com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        }

    }

    /**
     * Double-checked locking on the volatile instance; the context passed on any later call is
     * ignored.
     */
    public static SensorCollector getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorCollector.class) {
                if (instance == null) {
                    instance = new SensorCollector(context);
                }
            }
        }

        return instance;
    }

    /**
     * 记录采集到的传感器数据, 方便之后搜集
     */
    public final synchronized void recordSample() {
        JSONArray sensorData = readSample();
        if (sensorData != null) {
            samples.add(sensorData);

            try {
                int size = samples.size();
                if (size > 100) {
                    // Example: at 101 entries, indices 51 to 100 are copied and become the new
                    // list.
                    ArrayList newList = new ArrayList(samples.subList(size - 50, size));
                    samples.clear();
                    samples = newList;
                }
                return;
            } catch (Throwable e) {
                return;
            }
        }
    }

    /**
     * Decrements the count and removes the listener only when the count reaches zero.
     */
    public final synchronized void unregisterSensor() {
        try {
            if (sensorManager != null) {
                int newListenerCount = --listenerCount;
                if (newListenerCount == 0) {
                    sensorManager.unregisterListener(this);
                }
            }
        } catch (Exception e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        }

    }

    /**
     * Returns null when there are no samples. Otherwise it joins the three values of each of the
     * last 50 or fewer samples with separators from the calls below and deletes the final
     * character. An exception partway through returns whatever was built so far.
     */
    public final synchronized String buildSampleString() {
        StringBuilder stringBuilder = new StringBuilder();
        int size = samples.size();
        if (size <= 0) {
            return null;
        }

        try {
            int fromIndex = size - 50;
            if (fromIndex <= 0) {
                fromIndex = 0;
            }

            // 最多取最后50个元素
            List subList = samples.subList(fromIndex, size);
            if (subList.size() > 0) {
                Iterator iterator = subList.iterator();

                while (iterator.hasNext()) {
                    JSONArray jsonArray = (JSONArray) iterator.next();
                    if (jsonArray != null) {
                        stringBuilder.append(jsonArray.get(0).toString());
                        stringBuilder.append((String)com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                        stringBuilder.append(jsonArray.get(1).toString());
                        stringBuilder.append((String)com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                        stringBuilder.append(jsonArray.get(2).toString());
                        stringBuilder.append((String)com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                    }
                }
            }

            if (stringBuilder.length() > 0) {
                // 删除最后一个字符
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            }
        } catch (Throwable e) {

        }

        return stringBuilder.toString();
    }

    /**
     * Only the first registration goes to SensorManager, using type 1 (the accelerometer) at delay
     * 3 (the normal rate). A failed registration leaves the count unchanged.
     */
    public final synchronized void registerSensor() {
        try {
            if (sensorManager != null) {
                if (listenerCount == 0) {
                    Sensor defaultSensor = sensorManager.getDefaultSensor(1);
                    if (!sensorManager.registerListener(this, defaultSensor, 3)) {
                        return;
                    }
                }

                listenerCount++;
                return;
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Returns null when DeviceInfo reports no sensor source or that check throws. Otherwise it
     * always returns a three-value array, even when no reading arrived.
     */
    public final JSONArray readSample() {
        try {
            if (DeviceInfo.getSensorSource() == null) {
                return null;
            }
        } catch (Throwable e) {
            return null;
        }

        registerSensor();

        JSONArray sample;
        try {
            synchronized (this) {
                int count = 0;
                // Waits in 1-second steps, at most 10 times, until onSensorChanged sets the flag;
                // wait releases the monitor, so other synchronized methods can run meanwhile.
                while (hasNewReading == 0 && count < 10) {
                    ++count;
                    wait(1000L);
                }

            }
        } catch (Exception e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        } finally {
            sample = new JSONArray();
            // Each value is rounded to two decimals with mode 4, which is half-up.
            sample.put((new BigDecimal((double) lastValues[0])).setScale(2, 4));
            sample.put((new BigDecimal((double) lastValues[1])).setScale(2, 4));
            sample.put((new BigDecimal((double) lastValues[2])).setScale(2, 4));
            unregisterSensor(); // 这里会把传感器停掉
            // Cleared so the next readSample waits for a fresh event.
            hasNewReading = 0;
        }
        return sample;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Keeps a reference to the event's array rather than a copy.
        lastValues = event.values;
        hasNewReading = 1;
    }

}
