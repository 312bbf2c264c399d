/*
 * Prints two fixed string literals, joined, as one line to standard output.
 */
package app.output;

public class ConcatPrintZ0 {
    public final void printString() {
        System.out.println("dmdotvbrjhicdssh" + "zbxsalzjwsvaddff");
    }
}
