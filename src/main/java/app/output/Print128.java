/*
 * Prints the fixed number 128 on its own line to standard output.
 */
package app.output;

public class Print128 {
    public final void printNumber() {
        System.out.println(128);
    }
}
