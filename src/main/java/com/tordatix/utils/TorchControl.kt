/*
 * Switches the camera torch on or off through CameraManager for camera id "0" and remembers the
 * last successfully applied state in isOn.
 */
package com.tordatix.utils

class TorchControl {
    companion object {
        private val manager = Utils.app.getSystemService(android.content.Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager

        const val TAG = "TorchControl"
        /**
         * Changes only after setTorchMode returns without throwing, so a failed call leaves the
         * previous value and the method returns false.
         */
        var isOn = false
            private set

        fun turnOff(): Boolean {
            try {
                manager.setTorchMode("0", false)
                isOn = false
                return true
            } catch (e: Throwable) {
            }
            return false
        }

        fun turnOn(): Boolean {
            try {
                manager.setTorchMode("0", true)
                isOn = true
                return true
            } catch (e: Throwable) {
            }
            return false
        }
    }
}
