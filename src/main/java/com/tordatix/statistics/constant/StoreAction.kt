/*
 * Store action names as string constants, each value matching its name.
 */
package com.tordatix.statistics.constant

class StoreAction {
    companion object {
        const val ACTIVATION = "ACTIVATION"
        const val REGISTER = "REGISTER"
        const val PAY = "PAY"
    }
}
