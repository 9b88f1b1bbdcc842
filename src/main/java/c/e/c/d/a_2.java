package c.e.c.d;

import c.e.c.b.a.h_2;
import c.e.c.b.s;

/**
 * Promotes the pending name token to the matching string value token.
 */
public final class a_2 extends s {

    @Override
    public void a(b_2 reader) {
        b_2 wrapped = reader;
        if (wrapped instanceof h_2) {
            h_2 typedJsonReader = ((h_2)wrapped);
            typedJsonReader.I();
            return;
        }
        int p = wrapped.i;
        // A value of 0 is first replaced by o(); only 12, 13 and 14 are mapped, and anything else
        // throws before i is written.
        if (p == 0) {
            p = wrapped.o();
        }
        if (p == 13) {
            p = 9;
        } else if (p == 12) {
            p = 8;
        } else if (p == 14) {
            p = 10;
        } else {
            throw new IllegalStateException(
                    "Expected a name but was " + wrapped.peek() + wrapped.u());
        }
        wrapped.i = p;
    }
}
