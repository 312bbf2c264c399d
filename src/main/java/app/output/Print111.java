/*
 * Prints the fixed number 111 on its own line to standard output.
 */
package app.output;

public class Print111 {
    public final void printNumber() {
        System.out.println(111);
    }
}
