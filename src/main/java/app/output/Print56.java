/*
 * Prints the fixed number 56 on its own line to standard output.
 */
package app.output;

public class Print56 {
    public final void printNumber() {
        System.out.println(56);
    }
}
