package com.tordatix.utils.rom

import android.os.Build

/**
 * Tells the phone maker's ROM from Build.MANUFACTURER and Build.BRAND (KeepAliveUtil imports it as
 * RomUtils).
 */
object a {
    private fun isRom(vararg names: String): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase()
        val brand = Build.BRAND.lowercase()
        return names.any { manufacturer.contains(it) || brand.contains(it) }
    }

    /** Xiaomi */
    fun B(): Boolean = isRom("xiaomi", "redmi")

    /** Huawei and Honor */
    fun n(): Boolean = isRom("huawei", "honor")

    /** OPPO and realme */
    fun v(): Boolean = isRom("oppo", "realme")

    /** vivo */
    fun A(): Boolean = isRom("vivo")

    /** Meizu */
    fun r(): Boolean = isRom("meizu")

    /** Samsung */
    fun x(): Boolean = isRom("samsung")

    /** LeEco */
    fun p(): Boolean = isRom("letv", "leeco")

    /** Smartisan */
    fun y(): Boolean = isRom("smartisan", "deltainno")

    /** 360 */
    fun i(): Boolean = isRom("360", "qiku")

    /** OnePlus */
    fun u(): Boolean = isRom("oneplus")
}
