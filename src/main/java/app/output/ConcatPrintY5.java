/*
 * Prints two fixed string literals, joined, as one line to standard output.
 */
package app.output;

public class ConcatPrintY5 {
    public final void printString() {
        System.out.println("ohhqaokoxtibfdlz" + "iffctokjbagywpjr");
    }
}
