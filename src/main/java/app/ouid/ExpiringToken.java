/*
 * Pairs a string value with an absolute expiry time in epoch milliseconds. isValid rejects the
 * token once that time has passed, or when the time remaining exceeds the maximum lifetime
 * CodeResolver returns for the argument.
 */
package app.ouid;

public class ExpiringToken {
    public String value; public long expiresAt;

    public ExpiringToken(String v, long exp) { value=v; expiresAt=exp; }

    public boolean isValid(String s) {
        long now = System.currentTimeMillis();
        if (now >= expiresAt) {
            Log2.info("invalid");
            return false;
        }
        long remaining = Math.abs(expiresAt - now);
        long maxLifetime = CodeResolver.maxLifetime(s);
        if (remaining > maxLifetime) {
            Log2.info("invalid");
            return false;
        }
        return true;
    }
}
