/*
 * Fixed flags: isEnabled always returns true, isDisabled always false.
 */
package flags;

/**
 * Instant层开关-防守
 */

public class Switches {

    public static boolean isEnabled(){

        return true;
    }

    public static boolean isDisabled(){
        return false;
    }
}
