/*
 * Stand-in for the consent service: the callback of one consent request.
 */
package consent;

public final class ConsentCallback {
    public final ConsentCallback outer;

    public ConsentCallback() {
        this(null);
    }

    public ConsentCallback(ConsentCallback outer) {
        this.outer = outer;
    }
}
